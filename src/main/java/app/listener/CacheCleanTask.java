package app.listener;

import com.blankj.utilcode.util.FileUtils;
import com.norvano.beidou.activity.BeidouMainActivity;

import d.i.a.a.a_2;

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
        // Clears the contents of a_2.b, then the Pictures folder under a_2.c. The folders
        // themselves remain.
        FileUtils.deleteAllInDir(a_2.b);
        // Pictures 子目录
        FileUtils.deleteAllInDir(a_2.c + "/Pictures");
    }
}
