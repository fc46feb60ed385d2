package app.storage;

import com.blankj.utilcode.util.PathUtils;

/**
 * The folders the app writes to, under its own files and cache folders.
 */
public class StoragePaths {

    public static final String basePath = PathUtils.getInternalAppFilesPath();

    public static final String cacheDir = PathUtils.getInternalAppCachePath();

    public static final String downloadDir = basePath + "/download";
}
