package com.dorrotor.hlbaselibrary.debug.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;

import app.network.ApiConfig;
import app.user.UserManager;

/**
 * 调试: the interface environment in use; 切换环境 lists ApiConfig.hosts, and the one picked is
 * stored ("api"/"host"), the hosts are read again and both API holders rebuild their client
 * (event 37).
 */
public class DebugActivity extends HLBaseActivity {

    public TextView tvHost;

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    public void initView() {
        tvHost.setText(ApiConfig.currentHost);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_switch_host) {
            new AlertDialog.Builder(mContext)
                    .setTitle("切换环境")
                    .setItems(ApiConfig.hosts, (dialog, which) -> {
                        UserManager.switchHost(ApiConfig.hosts[which]);
                        tvHost.setText(ApiConfig.currentHost);
                    })
                    .show();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
