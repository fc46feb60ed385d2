/*
 * Consent screen shown before an app can be used: it renders an agreement sentence with two
 * colored, tappable links and offers Cancel and Agree. Cancel only explains in a dialog that
 * consent is required, and it leaves the screen open. Agree records consent under "policy" in
 * MMKVHelper's "common" instance. It then picks a start screen from the running app's package name
 * and whether the user is logged in, and finishes. The links' behavior lives in the two
 * clickable-span classes, which receive this activity.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;

import app.user.UserManager;
import app.config.AppKeyProvider;
import app.activity.listener.PrivacyPolicyPrivacyClickableSpan;
import app.activity.listener.PrivacyPolicyServiceClickableSpan;

public class PrivacyPolicyActivity extends HLBaseActivity {
    @BindView(R2.id.tvPolicy)
    public TextView tvPolicy;

    /**
     * Static accessor to the inherited mContext of a given instance, for code that holds the
     * activity.
     */
    public static Context getPolicyContext(PrivacyPolicyActivity activity) {
        return activity.mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initView() {
        // Alpha 00 makes the highlight fully transparent, so tapping a link shows no colored
        // background.
        tvPolicy.setHighlightColor(Color.parseColor("#00FFFFFF"));
        // Each setForegroundColor and setClickSpan applies to the segment appended just before it,
        // so only the two bracketed titles are colored and clickable; create() applies the built
        // text to tvPolicy.
        SpanUtils.with(tvPolicy)
                .append("如您同意")
                .append("《服务协议》")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setClickSpan(new PrivacyPolicyServiceClickableSpan(this))
                .append("和")
                .append("《隐私政策》")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setClickSpan(new PrivacyPolicyPrivacyClickableSpan(this))
                .append("，请点击“同意”开始接受我们的产品和服务。")
                .create();
    }

    @OnClick({R2.id.tvCancel, R2.id.tvAgree})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvCancel) {
            // Back presses and outside taps can't dismiss the dialog; only its button can. No flag
            // is stored, so the user stays here until agreeing.
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("为了保证您正常、安全的使用星桥app，您需要阅读并同意《服务协议》和《隐私政策》方可使用本软件。")
                    .setCancelable(false)
                    .setPositiveButton("确定", (dialogInterface, i) -> dialogInterface.dismiss())
                    .show();
        } else if (viewId == R.id.tvAgree) {
            // The flag is written before the package switch, so it is saved even when no case
            // matches; in that case nothing is started and this activity stays open.
            MMKVHelper.getInstance("common")
                    .put("policy", true);
            // Each destination is named by a class string, so renaming or moving it breaks
            // navigation only at run time, with no compile error.
            switch (AppUtils.getAppPackageName()) {
                case "com.dorrotor.jppt.vehicle":
                    // the stored flag is read but its value is not used
                    MMKVHelper.getInstance("common").getBoolean(AppKeyProvider.PolicyKey.guideKey, false);
                    if (UserManager.isLoggedIn()) {
                        ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                                "com.dorrotor.jppt.vehicle.ui.activity.TruckMainActivity");
                    } else {
                        ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                                "com.dorrotor.jppt.vehicle.user.ui.activity.TruckLoginActivity");
                    }
                    // Finishing removes the consent screen, so going back from the next screen
                    // doesn't return here.
                    finish();
                    break;
                case "com.dorrotor.jppt.ship":
                    MMKVHelper.getInstance("common").getBoolean(AppKeyProvider.PolicyKey.guideKey, false);
                    if (UserManager.isLoggedIn()) {
                        ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                                "com.dorrotor.jppt.ship.ui.activity.ShipMainActivity");
                    } else {
                        ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                                "com.dorrotor.jppt.ship.user.ui.activity.ShipLoginActivity");
                    }
                    finish();
                    break;
                case "com.dorrotor.jppt.cargo":
                    MMKVHelper.getInstance("common")
                            .getBoolean(AppKeyProvider.PolicyKey.guideKey, false);
                    if (UserManager.isLoggedIn()) {
                        ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                                "com.dorrotor.jppt.cargo.ui.activity.CargoMainActivity");
                    } else {
                        ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                                "com.dorrotor.jppt.cargo.user.ui.activity.CargoLoginActivity");
                    }
                    finish();
                    break;
                // Unlike the three cases above, this one doesn't read the guide key before
                // choosing the screen.
                case "com.norvano.beidou":
                    if (UserManager.isLoggedIn()) {
                        ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                                "com.norvano.beidou.activity.BeidouMainActivity");
                    } else {
                        ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                                "com.norvano.beidou.activity.BeidouLoginActivity");
                    }
                    finish();
                    break;
            }
        }
    }
}
