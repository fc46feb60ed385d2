/*
 * Collects the vehicle owner's mobile number and confirms it with a verification code. initView
 * loads proofreading data. A tap on tvCode opens a verification dialog, and EventBus event 1
 * carries a VerifyEvent whose request id is sent with the number to request a code and start the
 * countdown. A tap on tvSubmit validates the number and looks up the owner by mobile; the error
 * path of that lookup goes on to submitVerification. The first call to submitVerification reveals
 * the code row, and a later call sends the number and code for checking. Every request is added to
 * rxDisposable.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.dorrotor.baselibrary.utils.StringUtil;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.verify.model.VerifyEvent;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.dorrotor.hlbaselibrary.widget.CountdownTextView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import app.network.ApiServiceHolder;
import app.activity.listener.CarOwnerPhoneCheckConsumer;
import app.activity.listener.CarOwnerPhoneSubmitConsumer;
import app.activity.listener.CarOwnerPhoneLookupConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车主手机号
 */
public class CarOwnerPhoneActivity extends HLBaseActivity {
    @BindView(2610)
    public HLCommonToolbar toolbar;
    @BindView(2211)
    public CommonInputView cvPhone;
    @BindView(2382)
    public LinearLayout llCode;
    @BindView(2243)
    public EditText edCode;
    @BindView(2637)
    public CountdownTextView tvCode;

    /**
     * Set from each VerifyEvent just before the code request; the latest value stays here
     * afterwards.
     */
    public String requestId;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_car_owner_phone;
    }

    @Override
    public void initView() {
        toolbar.setBackVisible(false);
        cvPhone.setInputType(4);
        // The phone field accepts at most 11 characters.
        cvPhone.setMaxLength(11);

        TextView titleView = toolbar.getTitleView();
        // Builds the toolbar title from two segments; only the second, bracketed one gets font
        // size 14, and the first keeps the view's own size.
        SpanUtils.with(titleView)
                .append("车主信息")
                .append("（实际收款人）").setFontSize(14, true)
                .create();

        // The error handler below stops this progress bar.
        ProgressDialogManager.startProgressBar(mContext);
        rxDisposable.add(ApiServiceHolder.getApi().getVehicleProofreadData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarOwnerPhoneCheckConsumer(this), throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    handleNetworkError(throwable);
                }));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy; without registration onMessageReceived is never
        // called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Timers are cancelled before super.onDestroy, which runs rxDisposable.add().
        tvCode.cancelTimers();
        // super.onDestroy clears rxDisposable, disposing any request still in flight before
        // EventBus is unregistered.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so views and rxDisposable are touched directly. Only what
     * values 1 and 40 act; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        switch (event.what) {
            case 1:
                // For what 1, obj must be a VerifyEvent, or this cast throws ClassCastException.
                VerifyEvent verifyEvent = (VerifyEvent) event.obj;
                requestId = verifyEvent.getRequestId();
                Map<String, String> params = new HashMap<>();
                params.put("mobile", cvPhone.getInputValue() + "");
                params.put("requestId", requestId);
                rxDisposable.add(ApiServiceHolder.getApi().requestMobileBindVerifyCode(params)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseResponse -> {
                            // On success the server message is still shown as a toast. The
                            // countdown then starts from the server's seconds, or from 60 when
                            // data is null; for example, data with seconds 90 counts down from 90.
                            if (baseResponse.codeSuccess()) {
                                showToast(baseResponse.getErrorMessage());
                                if (baseResponse.getData() != null) {
                                    tvCode.startCountdown(baseResponse.getData().getSeconds());
                                } else {
                                    tvCode.startCountdown(60);
                                }
                            } else {
                                showToast(baseResponse.getErrorMessage());
                            }
                        }, this::handleNetworkError));
                break;
            case 40:
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick({2680, 2637})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvSubmit) {
            // An invalid number only shows a toast, with no request and no progress bar.
            if (!StringUtil.isMobileNumber(cvPhone.getInputValue())) {
                showToast("请输入正确的手机号");
            } else {
                ProgressDialogManager.startProgressBar(mContext);
                rxDisposable.add(ApiServiceHolder.getApi().matchVehicleOwnerByMobile(cvPhone
                        .getInputValue())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CarOwnerPhoneLookupConsumer(this), throwable -> {
                            ProgressDialogManager.stopProgressBar();
                            handleNetworkError(throwable);
                            // After a failed lookup is reported, the flow still continues to
                            // submitVerification, so the code row appears, or the code is checked,
                            // even when the lookup request fails.
                            submitVerification(this);
                        }));

            }
        } else if (id == R.id.tvCode) {
            GraphicVerificationDialog.newInstance(3).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Static and given the activity explicitly. With llCode hidden it only makes the row visible.
     * With the row visible it sends mobile and verCode to checkVehicleOwnerVerifyCode. So the
     * first submit shows the code row and a second submit checks the code.
     */
    public static void submitVerification(CarOwnerPhoneActivity carOwnerPhoneActivity) {
        if (carOwnerPhoneActivity.llCode.getVisibility() == View.VISIBLE) {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", carOwnerPhoneActivity.cvPhone.getInputValue());
            // The code is sent as typed, including empty text; nothing here checks its length.
            params.put("verCode", carOwnerPhoneActivity.edCode.getText().toString());
            carOwnerPhoneActivity.rxDisposable.add(ApiServiceHolder.getApi().checkVehicleOwnerVerifyCode(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CarOwnerPhoneSubmitConsumer(carOwnerPhoneActivity), throwable -> {
                        // Stops the progress bar that the tvSubmit branch started.
                        ProgressDialogManager.stopProgressBar();
                        carOwnerPhoneActivity.handleNetworkError(throwable);
                    }));
        } else {
            carOwnerPhoneActivity.llCode.setVisibility(View.VISIBLE);
        }
    }
}
