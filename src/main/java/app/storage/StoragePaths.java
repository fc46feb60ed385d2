package app.storage;

import com.blankj.utilcode.util.PathUtils;

/**
 * The folders the app writes to, under its own files and cache folders.
 */
public class StoragePaths {

    public static String basePath = PathUtils.getInternalAppFilesPath();

    public static String cacheDir = PathUtils.getInternalAppCachePath();

    public static String downloadDir = basePath + "/download";

    public static String imageDir = basePath + "/picture";
}
