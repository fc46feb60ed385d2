package app.api;

import app.base.net.client.NetworkClient;

import com.dorrotor.hlbaselibrary.model.events.MessageEvent;

import k.a.a.d_2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApiClient {
    public static ApiClient instance;
    public ApiService api;

    public ApiClient() {
        d_2.a().b(this);
        api = NetworkClient.getInstance(1).retrofit.create(ApiService.class);
    }

    /**
     * Builds the shared client on the first call; later calls reuse it until release clears it.
     */
    public static ApiService getApi() {
        synchronized (ApiClient.class) {
            if (instance == null) {
                instance = new ApiClient();
            }
        }
        return instance.api;
    }

    /**
     * Key 1 matches the key the constructor passes to NetworkClient.getInstance.
     */
    public void release() {
        instance = null;
        api = null;
        NetworkClient.instanceCache.remove(1);
        d_2.a().c(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Only event 37 releases the client; all other events are ignored.
        if (event.what == 37) {
            release();
        }
    }
}
