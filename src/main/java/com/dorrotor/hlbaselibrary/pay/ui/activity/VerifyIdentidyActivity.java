/*
 * Verifies the user's identity with a verification code before a password action. It shows the
 * masked phone number, and tapping the code button opens a graphic verification dialog. A
 * MessageEvent with what 1 carrying a VerifyEvent of type 1 supplies a requestId, which is used to
 * request a code with modType 11. Submitting the entered code calls requestAuthzCode, and
 * responses and errors go to listener classes. A Handler built with the activity has its what-0
 * messages removed in onDestroy.
 */
package com.dorrotor.hlbaselibrary.pay.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrotor.baselibrary.utils.StringUtil;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.verify.model.VerifyEvent;

import app.user.UserManager;
import app.util.ParamsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.network.ApiServiceHolder;
import app.pay.ui.listener.VerifyCodeCountdownHandler;
import app.pay.ui.listener.VerifyCodeSendConsumer;
import app.pay.ui.listener.VerifyIdentityErrorConsumer;
import app.pay.ui.listener.VerifyIdentityResultConsumer;
import app.pay.ui.listener.VerifyIdentityThrowableConsumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyIdentidyActivity extends HLBaseActivity {
    /**
     * Despite its name, this field shows the masked phone number. The code button acts only when
     * ParamsHelper.isEmpty reports it as not empty.
     */
    @BindView(R2.id.changePasswordOldPasswordET)
    public TextView changePasswordOldPasswordET;

    @BindView(R2.id.edCode)
    public EditText edCode;

    @BindView(R2.id.tvCode)
    public TextView tvCode;

    /**
     * Built with this activity; onDestroy clears its queued what-0 messages.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new VerifyCodeCountdownHandler(this);

    /**
     * Taken from the VerifyEvent just before the code request is sent.
     */
    public String requestId;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_verify_identidy;
    }

    @Override
    public void initView() {
        setTitle("验证身份");
        // UserManager.getUserInfo() must return non-null here, since getPhone is called on it
        // directly.
        changePasswordOldPasswordET.setText(StringUtil.hiddenPhoneNumPd(UserManager.getUserInfo().getPhone()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate pairs with unregistration in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing pending messages keeps delayed callbacks from reaching a destroyed activity.
        handler.removeMessages(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Only what 1 with a type-1 VerifyEvent starts a code request; other events and types are
        // ignored here.
        if (event.what == 1) {
            VerifyEvent verifyEvent = (VerifyEvent) event.obj;
            if (verifyEvent.getType() == 1) {
                requestId = verifyEvent.getRequestId();
                ProgressDialogManager.startProgressBar(mContext);
                Map<String, String> map = new HashMap<>();
                // Both the code request and the submit send modType 11.
                map.put("modType", "11");
                map.put("requestId", requestId);
                rxDisposable.add(ApiServiceHolder.getApi().requestAuthzVerifyCode(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VerifyCodeSendConsumer(this), new VerifyIdentityErrorConsumer(this)));
            }
        }
    }

    @OnClick({R2.id.tvCode, R2.id.tvSubmit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvCode) {
            if (!ParamsHelper.isEmpty(changePasswordOldPasswordET)) {
                // Opens the graphic check. The code itself is requested only when the event
                // reaches onMessageReceived.
                GraphicVerificationDialog dialog = GraphicVerificationDialog.newInstance(1);
                dialog.show(getSupportFragmentManager(), "");
            }
        } else if (id == R.id.tvSubmit) {
            // An empty code is rejected with a toast, and no request is made.
            if (TextUtils.isEmpty(edCode.getText().toString())) {
                showToast("请输入验证码");
            } else {
                ProgressDialogManager.startProgressBar(mContext);
                Map<String, String> map = new HashMap<>();
                map.put("modType", "11");
                map.put("verifyCode", edCode.getText().toString());
                // The submit request sends only modType and the code; requestId is not included.
                rxDisposable.add(ApiServiceHolder.getApi().requestAuthzCode(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VerifyIdentityResultConsumer(this), new VerifyIdentityThrowableConsumer(this)));
            }
        }
    }
}
