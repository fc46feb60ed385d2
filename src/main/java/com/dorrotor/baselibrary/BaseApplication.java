package com.dorrotor.baselibrary;

import android.app.Application;

/**
 * The application base: keeps the running instance and sets up the SDKs when the app starts.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initSdks();
    }

    /**
     * Sets up the SDKs the app uses; applications override it.
     */
    public void initSdks() {
    }
}
