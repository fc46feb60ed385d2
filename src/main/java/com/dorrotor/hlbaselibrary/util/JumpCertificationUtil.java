/*
 * Sends the user to a certification screen chosen by the package name of the app this library runs
 * in. jump() compares that name with four known packages. For the vehicle package it also reads
 * the current user's type: type 5 opens CarOwnerInfoActivity from this library, and any other type
 * opens the host app's member type screen. Any other package opens nothing.
 */
package com.dorrotor.hlbaselibrary.util;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;

import app.user.UserManager;

public class JumpCertificationUtil {

    public static void jump() {
        if ("com.dorrotor.jppt.vehicle".equals(AppUtils.getAppPackageName())) {
            //车货运
            if (UserManager.getUserInfo() != null && 5 == UserManager.getUserInfo().getUserType()) {
                ActivityUtils.startActivity(CarOwnerInfoActivity.class);
            } else {
                ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                        "com.dorrotor.jppt.vehicle.certification.TruckMemberTypeActivity");
            }
        } else if ("com.dorrotor.jppt.cargo".equals(AppUtils.getAppPackageName())) {
            //货物
            ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                    "com.dorrotor.jppt.cargo.certification.CargoMemberTypeActivity");
        } else if ("com.dorrotor.jppt.ship".equals(AppUtils.getAppPackageName())) {
            //船货运
            ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                    "com.dorrotor.jppt.ship.certification.ShipMemberTypeActivity");
        } else if ("com.norvano.beidou".equals(AppUtils.getAppPackageName())) {
            //北斗项目
            ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                    "com.norvano.beidou.activity.BeidouMemberTypeActivity");
        }
    }

}
