/*
 * Opens the login screen that matches the running app package and replaces the current task.
 * toLoginActivity builds and starts the intent with the Context given to the constructor.
 * onDestroy nulls that Context, so toLoginActivity must run before onDestroy or startActivity
 * throws NullPointerException.
 */
package com.dorrotor.hlbaselibrary.util;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;

/**
 * 根据app跳转至相应的登录页面
 */
public class LogoutUtil {

    public Context context;

    public LogoutUtil(Context context) {
        this.context = context;
    }

    public void onDestroy() {
        this.context = null;
    }

    public LogoutUtil toLoginActivity() {
        Intent intent = new Intent();
        if ("com.dorrotor.jppt.vehicle".equals(AppUtils.getAppPackageName())) {
            //车货运
            intent.setClassName(context, "com.dorrotor.jppt.vehicle.user.ui.activity.TruckLoginActivity");
        } else if ("com.dorrotor.jppt.cargo".equals(AppUtils.getAppPackageName())) {
            //货物
            intent.setClassName(context, "com.dorrotor.jppt.cargo.user.ui.activity.CargoLoginActivity");
        } else if ("com.dorrotor.jppt.ship".equals(AppUtils.getAppPackageName())) {
            //船货运
            intent.setClassName(context, "com.dorrotor.jppt.ship.user.ui.activity.ShipLoginActivity");
        } else if ("com.norvano.beidou".equals(AppUtils.getAppPackageName())) {
            //北斗项目
            intent.setClassName(context, "com.norvano.beidou.activity.BeidouLoginActivity");
        } else if ("com.norvano.zyjh".equals(AppUtils.getAppPackageName())) {
            intent.setClassName(context, "com.norvano.zyjh.ui.activity.ZyjhLoginActivity");
        }
        // NEW_TASK with CLEAR_TASK finishes every activity already in the task, so Back cannot
        // return to screens from the signed-out session. NEW_TASK also lets a non-Activity context
        // start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        return this;
    }
}
