package app.base.library.common.config;

/**
 * What each app of the family tells the shared library about itself: the prefix of its anonymous
 * Authorization value, the face SDK licence id and file, and its name.
 */
public interface CustomConstant {

    String getPrefix();

    String getAppId();

    String getLicenseFileName();

    String getAppName();
}
