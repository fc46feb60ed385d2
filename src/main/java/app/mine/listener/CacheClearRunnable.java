/*
 * When run, deletes everything inside the app cache directory and inside the Pictures folder under
 * the base storage path, while the two folders themselves are kept.
 */
package app.mine.listener;

import app.storage.StoragePaths;

import com.blankj.utilcode.util.FileUtils;
import com.norvano.beidou.fragment.MineFragment;

public class CacheClearRunnable implements Runnable {

    public CacheClearRunnable(MineFragment fragment) {
    }

    @Override
    public void run() {
        FileUtils.deleteAllInDir(StoragePaths.cacheDir);
        FileUtils.deleteAllInDir(StoragePaths.basePath + "/Pictures");
    }
}
