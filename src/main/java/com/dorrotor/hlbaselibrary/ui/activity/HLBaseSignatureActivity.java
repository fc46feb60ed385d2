/*
 * Handwritten-signature screen that first fetches the current user's details, then fills in the
 * agreement text, the declaration and the date, and finally saves the drawn signature and returns
 * its path to the caller. initView shows a progress dialog, requests the user detail on an IO
 * thread and handles the answer on the main thread, closing the screen on any failure. onClick
 * either clears the pad or, once the pad was touched, runs the save step off the main thread. A
 * successful save finishes with result code 211 and the signPath extra. Both subscriptions are
 * added to rxDisposable.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.widget.SignatureView;

import app.user.UserManager;
import app.storage.StoragePaths;
import app.network.ApiServiceHolder;
import app.activity.listener.HLBaseSignatureSaveFunction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;

/**
 * 手写签名页
 */

public class HLBaseSignatureActivity extends HLBaseActivity {

    /**
     * Fixed location of the saved signature image under StoragePaths.basePath. It is the value
     * returned to the caller in the signPath extra, so every save reports the same path.
     */
    public static final String signFilePath = StoragePaths.basePath + "/sign.jpg";

    @BindView(R2.id.signatureView)
    public SignatureView signatureView;
    @BindView(R2.id.tvContent)
    public TextView tvContent;
    @BindView(R2.id.tvDeclaration)
    public TextView tvDeclaration;
    @BindView(R2.id.tvTime)
    public TextView tvTime;
    @BindView(R2.id.llSign)
    public LinearLayout llSign;


    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_signature;
    }

    @Override
    public void initBeforeSetContentView(){
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void initView() {
        // Without a launching Intent there is no name extra for the agreement text, so the screen
        // closes right away.
        if (getIntent() == null) {
            finish();
            return;
        }

        ProgressDialogManager.startProgressBar(mContext);
        rxDisposable.add(ApiServiceHolder.getApi().getCurrentUserDetail()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressDialogManager.stopProgressBar();
                    if (response.codeSuccess() && response.getData() != null) {
                        UserManager.saveLoginUser(response.getData());
                        // The date shown comes from the server's timestamp, read as milliseconds
                        // since the epoch, so it follows the server clock rather than the device.
                        tvTime.setText(TimeUtils.millis2String(Long.parseLong(response.getTimestamp()), new SimpleDateFormat("yyyy年MM月dd日")));

                        // The name extra is the ship name or plate number that is substituted into
                        // the agreement text.
                        String carNo = getIntent().getStringExtra("name");
                        if (UserManager.getLoginUser().getUserInfo() != null) {
                            // userClassify 0 gives 本人 and 1 gives 本公司; any other value keeps the
                            // default 本人.
                            String userFlag = "本人";
                            if (UserManager.getLoginUser().getUserInfo().getUserClassify() == 0) {
                                userFlag = "本人";
                            } else if (UserManager.getLoginUser().getUserInfo().getUserClassify() == 1) {
                                userFlag = "本公司";
                            }
                            String content = "";
                            // The agreement text is chosen by the running app's package: the ship
                            // package fills the template with ship wording and the vehicle package
                            // with plate wording, while any other package leaves content empty.
                            // The template receives ten arguments: the label, the name extra, the
                            // object word, userFlag three times, the certificate number, then
                            // userFlag three more times.
                            if ("com.dorrotor.jppt.ship".equals(AppUtils.getAppPackageName())) {
                                content = getString(R.string.hlbase_signature_content, "船名", carNo, "船舶", userFlag, userFlag, userFlag, UserManager.getLoginUser().getUserInfo().getCertNo(), userFlag, userFlag, userFlag);
                            } else if ("com.dorrotor.jppt.vehicle".equals(AppUtils.getAppPackageName())) {
                                content = getString(R.string.hlbase_signature_content, "车牌号", carNo, "车辆", userFlag, userFlag, userFlag, UserManager.getLoginUser().getUserInfo().getCertNo(), userFlag, userFlag, userFlag);
                            }
                            tvContent.setText(content);
                            String statement = getString(R.string.hlbase_signature_statement, UserManager.getLoginUser().getRealname());
                            tvDeclaration.setText(statement);
                        }
                    }else{
                        // A failed code or missing data shows the server message and closes the
                        // screen, so the user cannot sign without fresh details.
                        showToast(response.getErrorMessage());
                        finish();
                    }
                }, throwable -> {
                    // Network and other stream errors go to the base class handler and also close
                    // the screen.
                    handleNetworkError(throwable);
                    finish();
                }));

    }

    @OnClick({R2.id.tvRename, R2.id.tvSave})
    public void onClick(View view) {
        // Both buttons share this handler and are told apart by view id.
        int id = view.getId();
        if (id == R.id.tvRename) {
            signatureView.clear();
        } else if (id == R.id.tvSave) {
            // getTouched keeps an untouched pad from being saved; in that case a prompt is shown
            // instead.
            if (signatureView.getTouched()) {
                ProgressDialogManager.startProgressBar(mContext);
                // The single empty-string item only triggers the save step on an IO thread.
                // HLBaseSignatureSaveFunction maps it to a flag that decides between success and
                // failure, and the result is handled on the main thread.
                rxDisposable.add(Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .map(new HLBaseSignatureSaveFunction(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(flag -> {
                            ProgressDialogManager.stopProgressBar();
                            if (flag) {
                                Intent data = new Intent();
                                data.putExtra("signPath", signFilePath);
                                // On success the caller receives result code 211 with the signPath
                                // extra. A failed save keeps the screen open, so the user can try
                                // again.
                                setResult(211,data);
                                finish();
                            } else {
                                ToastUtils.showShort("保存失败");
                            }

                        }));
            } else {
                ToastUtils.showShort("请先签名");
            }
        }
    }
}
