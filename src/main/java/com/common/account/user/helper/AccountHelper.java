package com.common.account.user.helper;

import android.content.Context;
import android.content.Intent;

import com.norvano.beidou.activity.ServiceExpiredActivity;

/**
 * The account's service management: the cars whose service runs out.
 */
public class AccountHelper {

    public static void openServiceManage(Context context) {
        context.startActivity(new Intent(context, ServiceExpiredActivity.class));
    }
}
