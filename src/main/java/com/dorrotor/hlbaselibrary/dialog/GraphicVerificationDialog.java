/*
 * Slide-captcha dialog. loadCaptcha fetches an image sized captchaHeight by captchaWidth. Glide
 * loads its shade image into a GraphicCaptchaImageCallback, and a CaptchaSeekBarListener built
 * from the same GraphicResult goes onto the seek bar. verifyCaptcha sends the request id and the
 * result's y to the server: success dismisses and posts a MessageEvent carrying a VerifyEvent, and
 * a rejection loads a new captcha. Every request is added to captchaDisposables, which
 * onDestroyView clears.
 */
package com.dorrotor.hlbaselibrary.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.GraphicResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.verify.model.VerifyEvent;

import app.user.UserManager;
import com.bumptech.glide.Glide;
import app.network.ApiServiceHolder;
import app.ui.dialog.GraphicCaptchaImageCallback;
import app.ui.dialog.CaptchaSeekBarListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class GraphicVerificationDialog extends DialogFragment {
    @BindView(R2.id.swipeCaptchaView)
    public ImageView swipeCaptchaView;
    @BindView(R2.id.shadow)
    public ImageView shadow;
    @BindView(R2.id.dragBar)
    public SeekBar mSeekBar;
    public Unbinder unbinder;
    /**
     * clear() rather than dispose() keeps it usable, so a recreated view can add new requests.
     */
    private final CompositeDisposable captchaDisposables = new CompositeDisposable();
    public Activity activity;
    /**
     * From the "type" argument; returned inside the VerifyEvent on success.
     */
    public int verifyType;
    public int swipePosition;
    public double swipeDistance;
    /**
     * Computed once at class load. On a 1080 px screen at density 3, 1080 − 192 = 888 px, or 296
     * dp, and the height is (int)(296 × 0.62) = 183 dp. Later screen-width changes are not picked
     * up.
     */
    public static int captchaWidth = ConvertUtils.px2dp(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64));
    public static int captchaHeight = (int) (ConvertUtils.px2dp(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64)) * 0.62);

    public static int getSwipePosition(GraphicVerificationDialog dialog) {
        return dialog.swipePosition;
    }

    public static Activity getAttachedActivity(GraphicVerificationDialog dialog) {
        return dialog.activity;
    }

    public static double getSwipeDistance(GraphicVerificationDialog dialog) {
        return dialog.swipeDistance;
    }

    public static int setSwipePosition(GraphicVerificationDialog dialog, int swipePosition) {
        dialog.swipePosition = swipePosition;
        return swipePosition;
    }

    public static double setSwipeDistance(GraphicVerificationDialog dialog, double swipeDistance) {
        dialog.swipeDistance = swipeDistance;
        return swipeDistance;
    }

    @SuppressLint("CheckResult")
    public final void loadCaptcha() {
        // Both images carry the will-not-draw flag until a new captcha arrives.
        swipeCaptchaView.setWillNotDraw(true);
        shadow.setWillNotDraw(true);
        ProgressDialogManager.startProgressBar(activity);
        // The API takes height before width, both as strings.
        captchaDisposables.add(ApiServiceHolder.getApi().getSlideCaptchaImage(String.valueOf(captchaHeight), String.valueOf(captchaWidth))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(ProgressDialogManager::stopProgressBar)
                .subscribe(response -> {
                    ProgressDialogManager.stopProgressBar();
                    if (response.getData() != null) {
                        // Resetting to 0 starts the slider over for the new image.
                        mSeekBar.setProgress(0);
                        GraphicResult graphicResult = response.getData();
                        swipeCaptchaView.setWillNotDraw(false);
                        shadow.setWillNotDraw(false);
                        GraphicCaptchaImageCallback callback = new GraphicCaptchaImageCallback(GraphicVerificationDialog.this, graphicResult);
                        // Glide.with(this) ties the load to this fragment's lifecycle.
                        Glide.with(this).asBitmap().load(UserManager.getImageUrl(graphicResult.getShadeImage())).into(callback);
                        // Replacing the listener binds the slider to the newest result only.
                        mSeekBar.setOnSeekBarChangeListener(new CaptchaSeekBarListener(GraphicVerificationDialog.this, graphicResult));
                    } else {
                        // With no data, the images keep their will-not-draw flag and only the
                        // server message is shown.
                        ToastUtils.showShort(response.getErrorMessage());
                    }
                }, e -> {
                    // On error the progress bar is stopped and the error is only logged.
                    ProgressDialogManager.stopProgressBar();
                    LogUtils.d(e.toString());
                }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hlbase_dialog_graphic_verification, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Throws if the dialog was created without newInstance, since getArguments() is then null.
        this.verifyType = getArguments().getInt("type");
        setCancelable(false);
        loadCaptcha();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing pending requests here stops their callbacks from touching views that unbind is
        // about to null.
        captchaDisposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null) {
            // Drops the Activity reference after detach.
            activity = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Centered at content width with a transparent background.
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @OnClick({R2.id.ivClose, R2.id.ivRefresh})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivClose) {
            dismiss();
        } else if (id == R.id.ivRefresh) {
            swipeCaptchaView.setWillNotDraw(true);
            shadow.setWillNotDraw(true);
            loadCaptcha();
        }
    }

    public static GraphicVerificationDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        GraphicVerificationDialog fragment = new GraphicVerificationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the request id, the given type and the result's y; the event posted on success uses
     * dialog.verifyType, not the type argument.
     */
    public static void verifyCaptcha(GraphicVerificationDialog dialog, GraphicResult result, int type) {
        ProgressDialogManager.startProgressBar(dialog.activity);
        dialog.captchaDisposables.add(ApiServiceHolder.getApi()
                .checkSlideCaptcha(result.getRequestId(), String.valueOf(type), String.valueOf(result.getY()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The seek bar is re-enabled in both callbacks, whatever the result.
                    dialog.mSeekBar.setEnabled(true);
                    ProgressDialogManager.stopProgressBar();
                    // Boolean.TRUE.equals treats null data as a rejection.
                    if (Boolean.TRUE.equals(response.getData())) {
                        dialog.dismiss();
                        // The dialog is dismissed before the MessageEvent with code 1 is posted.
                        EventBus.getDefault().post(new MessageEvent(1, new VerifyEvent(result.getRequestId(), dialog.verifyType)));
                    } else {
                        // A rejected slide fetches a fresh captcha; the network-error branch below
                        // does not.
                        dialog.loadCaptcha();
                        ToastUtils.showShort("验证失败");
                    }
                }, e -> {
                    dialog.mSeekBar.setEnabled(true);
                    ProgressDialogManager.stopProgressBar();
                    LogUtils.d(e.toString());
                }));
    }
}
