package app.listener;

import com.blankj.utilcode.util.FileUtils;
import com.norvano.beidou.activity.BeidouMainActivity;

import app.storage.StoragePaths;

/**
 * 清除缓存目录的任务
 */
public class CacheCleanTask implements Runnable {

    /**
     * The activity argument is not stored.
     */
    public CacheCleanTask(BeidouMainActivity activity) {
    }

    @Override
    public void run() {
        // Clears the contents of the cache folder, then the Pictures folder under the files folder. The folders
        // themselves remain.
        FileUtils.deleteAllInDir(StoragePaths.cacheDir);
        // Pictures 子目录
        FileUtils.deleteAllInDir(StoragePaths.basePath + "/Pictures");
    }
}
