/*
 * Keeps one shared ApiService, created lazily from ApiClient instance 1. When an EventBus message
 * with what 37 arrives, it drops that service, so the next getApi call builds a new one.
 */
package app.network;

import com.dorrotor.hlbaselibrary.model.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApiServiceHolder {

    public static ApiServiceHolder instance;

    public ApiService api;

    public ApiServiceHolder() {
        // Each holder registers itself with the default EventBus so that onMessageReceived can
        // release it.
        api = ApiClient.getInstance(1).retrofit.create(ApiService.class);
        EventBus.getDefault().register(this);
    }

    /**
     * 获取 ApiService 实例.
     *
     * @return ApiService实例.
     */
    public static ApiService getApi() {
        synchronized (ApiServiceHolder.class) {
            if (instance == null) {
                instance = new ApiServiceHolder();
            }
            return instance.api;
        }
    }

    /**
     * 释放 ApiService 实例.
     */
    public void release() {
        synchronized (ApiServiceHolder.class) {
            instance = null;
            api = null;
        }
        // Removing cache entry 1 makes the next holder get a new ApiClient instead of the cached
        // one. ApiService references already returned by getApi are not cleared.
        ApiClient.instanceCache.remove(1);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 消息处理.
     *
     * @param messageEvent 传递对象.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent messageEvent) {
        if (messageEvent.what == 37) {
            release();
        }
    }
}
