/*
 * Appends network error text to a file in the app's external files directory. A single, lazily
 * created instance owns that file. Its constructor creates the file if it is missing, and only
 * logs when creation fails.
 */
package app.common;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;

/**
 * log记录工具
 */

public class NetworkErrorLogger {

    public static NetworkErrorLogger instance;

    public File logFile;

    public NetworkErrorLogger() {
        logFile = new File(Utils.getApp().getExternalFilesDir(null), "NetworkErrorLog.txt");
        if (!logFile.exists()) {
            try {
                //按照指定的路径创建文件
                logFile.createNewFile();
            } catch (IOException e) {
                //文件创建过程失败
                LogUtils.e("LogFileHelper    创建文件失败");
            }
        }
    }

    public static synchronized NetworkErrorLogger getInstance() {
        if (instance == null) {
            instance = new NetworkErrorLogger();
        }
        return instance;
    }

    /**
     * Each entry is appended with a leading newline, so entries sit on separate lines.
     * Synchronized writes keep concurrent entries from interleaving, and the result reports
     * whether the write succeeded.
     */
    public synchronized boolean writeLog(String log) {
        //加锁避免同时写入导致内容错乱
        return FileIOUtils.writeFileFromString(logFile, '\n' + log, true);
    }
}
