package com.norvano.beidou;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.activity.BeidouLoginActivity;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiClient;
import app.storage.StoragePaths;
import app.user.UserManager;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test harness: runs the stand-in server and points the app's hosts at it through the JVM proxy
 * settings, and clears what the app keeps in static fields between tests.
 */
public class Backend {

    public static StubServer server;

    /**
     * Starts a fresh server (fresh data) and forgets the stores and session of the last test.
     */
    public static StubServer start() {
        stop();
        server = StubServer.start();
        server.proxyJvm();
        if (ApiClient.httpClient != null) {
            ApiClient.httpClient.connectionPool().evictAll();
        }
        MMKVHelper.MMKV_HELPER_MAP.clear();
        // utilcode keeps the first application it saw (toasts, dialling, starting screens); Android has
        // one a process, Robolectric one a test.
        Utils.init(RuntimeEnvironment.getApplication());
        UserManager.loginInfo = null;
        // The app's folders are fixed once per JVM; each test has its own.
        StoragePaths.basePath = RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath();
        StoragePaths.cacheDir = RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath();
        StoragePaths.downloadDir = StoragePaths.basePath + "/download";
        StoragePaths.imageDir = StoragePaths.basePath + "/picture";
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Logs in by password (123456) on the login screen as a user does, and takes the screen it
     * opens off the queue: what the login leaves in the stores is what the next screens read.
     */
    public static void login(String name) throws Exception {
        BeidouLoginActivity login = Robolectric.buildActivity(BeidouLoginActivity.class).setup().get();
        Debounce.reset();
        if (login.loginType == 0) login.findViewById(R.id.hlBaseLoginTVSwitch).performClick();
        login.hlBaseLoginETUserName.setText(name);
        login.hlBaseLoginETPassword.setText("123456");
        Debounce.reset();
        login.findViewById(R.id.hlBaseLoginBTSubmit).performClick();
        await(10000, () -> nextStarted() != null);
    }

    /**
     * The next screen the app asked to open, from whichever context it used.
     */
    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs the main looper until the condition holds, for at most the given time.
     */
    public static void await(long millis, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + millis + " ms");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
