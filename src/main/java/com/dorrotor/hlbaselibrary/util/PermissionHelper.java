/*
 * A single shared instance turns utilcode's permission callback into three outcomes for the
 * listener.
 */
package com.dorrotor.hlbaselibrary.util;

import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * Asks for run-time permissions (utilcode's PermissionUtils) and reports the answer: all granted,
 * refused, or refused for good.
 */
public class PermissionHelper {

    public static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The listener receives one of onPass, onRefuse or onAlwaysRefuse.
     */
    public void checkPermission(Context context, OnPermissionListener listener, String... permissions) {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                listener.onPass();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // Even one permission denied for good wins. For example, one denied for good and
                // one merely denied gives onAlwaysRefuse.
                if (deniedForever.isEmpty()) {
                    listener.onRefuse();
                } else {
                    listener.onAlwaysRefuse();
                }
            }
        }).request();
    }

    public interface OnPermissionListener {
        void onPass();

        void onRefuse();

        void onAlwaysRefuse();
    }
}
