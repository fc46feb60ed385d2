/*
 * Serves an about screen: initView turns tvProtocol into two clickable coloured links on separate
 * lines, and onViewClicked routes taps on three views to a web page, an image preview or the phone
 * dialer. The static accessors hand out mContext through an explicit activity argument.
 */
package com.dorrotor.hlbaselibrary.mine.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.web.ui.WebActivity;

import app.network.ApiConfig;
import mine.activity.listeners.PrivacyPolicySpanListener;
import mine.activity.listeners.UserAgreementSpanListener;
import app.util.ParamsHelper;

public class AboutActivity extends HLBaseActivity {

    @BindView(R2.id.tvProtocol)
    public TextView tvProtocol;

    public static Context contextOf(AboutActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the same mContext as contextOf.
     */
    public static Context contextFor(AboutActivity activity) {
        return activity.mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_about;
    }

    @Override
    public void initView() {
        String userAgreement = "服务协议";
        // The leading newline puts the privacy-policy link on its own line, and each
        // setForegroundColor and setClickSpan call applies to the segment appended just before it.
        String privacyPolicy = "\n隐私政策";

        //富文本展示《服务协议》和《隐私政策》
        SpanUtils.with(tvProtocol)

                .append(userAgreement).setForegroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setClickSpan(new UserAgreementSpanListener(this))
                .append(privacyPolicy)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setClickSpan(new PrivacyPolicySpanListener(this))
                .create();

    }

    @OnClick({R2.id.aboutCompanyHistory, R2.id.aboutPartner,R2.id.tv_call})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids are compared with R ids in an if chain rather than a switch because R ids in a
        // library module are not compile-time constants, which is also why the annotations use R2.
        if (id == R.id.aboutCompanyHistory) {
            WebActivity.start(mContext, "http://www.portal.example/portal/companyHistory.html", "");
        } else if (id == R.id.aboutPartner) {
            // The image address is built from ApiConfig.currentFileHost plus a fixed path, so it
            // follows whatever host that field holds when the view is tapped.
            PreviewActivity.jump(mActivity,new FileResult("",ParamsHelper.concat(new StringBuilder(), ApiConfig.currentFileHost, "jp/partner_pic.png")),true);
        } else {
            if (id == R.id.tv_call) {
                //联系电话
                PhoneUtils.dial(getString(R.string.phone));
            }
        }
    }

    @Override
    public void setStatusBar() {
        // Dark status-bar text, with 0.2f as the status-bar alpha where dark text is unsupported;
        // titleBar keeps the toolbar clear of the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).titleBar(R.id.toolbar).init();
    }
}
