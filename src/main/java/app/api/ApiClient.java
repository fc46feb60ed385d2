/*
 * Lazily builds one ApiService from the network client cached under key 1, and drops it when the
 * event bus delivers a MessageEvent whose what is 37. getApi creates and reads the shared instance
 * under the class lock. release clears the static instance, its service and that cache entry
 * inside the same lock, then unregisters from the bus.
 */
package app.api;

import com.dorrotor.hlbaselibrary.model.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApiClient {
    public static ApiClient instance;
    public ApiService api;

    public ApiClient() {
        // Registering here is what lets onMessageReceived run release on the main thread.
        EventBus.getDefault().register(this);
        api = app.network.ApiClient.getInstance(1).retrofit.create(ApiService.class);
    }

    public static ApiService getApi() {
        synchronized (ApiClient.class) {
            if (instance == null) {
                instance = new ApiClient();
            }
            return instance.api;
        }
    }

    public void release() {
        synchronized (ApiClient.class) {
            instance = null;
            api = null;
            app.network.ApiClient.instanceCache.remove(1);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        if (event.what == 37) {
            release();
        }
    }
}
