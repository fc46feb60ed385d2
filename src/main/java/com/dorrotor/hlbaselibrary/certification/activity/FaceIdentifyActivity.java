/*
 * Runs the face-verification step of a certification flow on top of a liveness-detection base
 * activity, then chains the server calls that follow it. onCreate reads a request object and
 * several flags from the intent, and then either asks for the camera permission to start liveness
 * capture or, with faceSwitch off, calls verifyFace(null) at once. A captured image is saved as a
 * PNG and uploaded through FaceUploadListener, and verifyFace sends an uploaded file id with the
 * identity number and name for a similarity score. From there userType, authenticateIdentity and
 * the user's classification choose a chain of role registration, bank card, vehicle and
 * billing-info checks. Each call subscribes on an io thread, handles results on the main thread
 * and shares one progress dialog, and dialog buttons hand control to listener classes that receive
 * this activity.
 */
package com.dorrotor.hlbaselibrary.certification.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.bankcard.activity.AddBillingInfoActivity;
import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.model.request.CompanyCertificationRequest;
import com.dorrotor.hlbaselibrary.certification.model.request.IndividualCertificationRequest;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.request.OwnerRequest;
import com.dorrotor.hlbaselibrary.model.request.PoliceVerifyRequest;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.LogoutUtil;
import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;

import app.user.UserManager;
import app.network.ApiServiceHolder;
import app.certification.callback.FaceConfirmClickListener;
import app.certification.callback.RolesResponseConsumer;
import app.certification.callback.CertErrorConsumer;
import app.certification.callback.FaceIdentifyClickListener;
import app.certification.callback.AddBankCardClickListener;
import app.certification.callback.FaceIdentifyRetryClickListener;
import app.certification.callback.FaceIdentifyBankCardDialogListener;
import app.certification.callback.FaceIdentifyDismissDialogListener;
import app.certification.callback.FaceIdentifyBillingInfoDialogListener;
import app.certification.callback.FaceIdentifyRetryDialogListener;
import app.certification.callback.FaceIdentifyDialogListener;
import app.certification.callback.CameraPermissionCallback;
import app.certification.callback.FaceUploadListener;
import app.certification.callback.FaceIdentifyStartListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields are public and mutable, so listener classes and the flow methods all read the same
 * values. The request objects and flags are set once in onCreate, while idNo and userName are
 * refilled on every verifyFace call.
 */
public class FaceIdentifyActivity extends FaceLivenessActivity {

    /**
     * Identity number sent for the face comparison; verifyFace fills it from whichever source it
     * finds first, and it stays null if none of them has one.
     */
    public String idNo;
    /**
     * Name sent with idNo; for a logged-in user with classification 1 it is the business name,
     * otherwise the real name.
     */
    public String userName;

    /**
     * Set only when the "data" extra is a CompanyCertificationRequest; at most one of this field
     * and individualRequest is non-null.
     */
    public CompanyCertificationRequest companyRequest;
    /**
     * Set only when the "data" extra is an IndividualCertificationRequest; if the extra is missing
     * or of another type, both request fields stay null.
     */
    public IndividualCertificationRequest individualRequest;
    /**
     * When true, a passing face check submits the held certification request instead of calling
     * submitFaceVerification; intent default false.
     */
    public boolean verified = false;
    /**
     * Chooses which routing switch runs after a successful submission: true sends the user into
     * role registration, false goes straight to the bank card, invoice or role status checks;
     * intent default true.
     */
    public boolean authenticateIdentity = true;
    /**
     * True runs the camera liveness capture; false skips capture and enters verifyFace with no
     * image, and it also mutes the timeout toast. Intent default true.
     */
    public boolean faceSwitch = true;
    /**
     * Role code read by every routing switch; the default -1 matches no case, so after a
     * submission nothing further runs and the screen stays open.
     */
    public int userType = -1;

    // 供对话框与回调监听器调用
    public static void accessVerifyFace(FaceIdentifyActivity activity, FileResult result) {
        // The access methods only forward to the public final methods of the same name, so they
        // share those methods' behaviour and preconditions.
        activity.verifyFace(result);
    }

    public static void accessCheckVehicleList(FaceIdentifyActivity activity) {
        activity.checkVehicleList();
    }

    public static void accessCheckInvoiceInfo(FaceIdentifyActivity activity) {
        activity.checkInvoiceInfo();
    }

    public static void accessFinishWithFailure(FaceIdentifyActivity activity) {
        activity.finishWithFailure();
    }

    public static void accessSubmitFaceVerification(FaceIdentifyActivity activity, List<String> stringList) {
        activity.submitFaceVerification(stringList);
    }

    public static void accessCheckBankCard(FaceIdentifyActivity activity, int certType) {
        activity.checkBankCard(certType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Portrait orientation is fixed before the base class sets up its views and camera, so the
        // capture screen is not laid out in another orientation first.
        ScreenUtils.setPortrait(this);
        super.onCreate(savedInstanceState);
        // The single "data" extra is checked with instanceof instead of being cast directly, so a
        // missing or unexpected object leaves both request fields null rather than throwing.
        Serializable o = getIntent().getSerializableExtra("data");
        if (o instanceof CompanyCertificationRequest) {
            companyRequest = (CompanyCertificationRequest) o;
        } else if (o instanceof IndividualCertificationRequest) {
            individualRequest = (IndividualCertificationRequest) o;
        }
        verified = getIntent().getBooleanExtra("verified", false);
        authenticateIdentity = getIntent().getBooleanExtra("authenticateIdentity", true);
        userType = getIntent().getIntExtra("userType", -1);
        faceSwitch = getIntent().getBooleanExtra("faceSwitch", true);
        // With capture on, the title is hidden and the camera permission is requested through
        // CameraPermissionCallback. With capture off, verifyFace(null) submits the held request
        // only when verified is true, and otherwise it just shows an unknown-flow toast.
        if (faceSwitch) {
            tvTitle.setVisibility(View.GONE);
            PermissionUtils.permission(PermissionConstants.CAMERA)
                    .callback(new CameraPermissionCallback(this))
                    .request();
        } else {
            verifyFace(null);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        // The base class handles the status first; this override only adds a toast for the three
        // timeout statuses, and only when capture mode is on.
        super.onLivenessCompletion(status, message, base64ImageMap);
        if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            if (faceSwitch) {
                ToastUtils.showShort("活体检测采集超时");
            }
        }
    }

    @Override
    public void saveImage(HashMap<String, String> base64ImageMap) {
        // A null image map does nothing, so no upload starts and the progress dialog is not shown.
        if (base64ImageMap != null) {
            // Only the "bestImage0" entry of the map is used; it is Base64-decoded to bytes and
            // then to a Bitmap.
            Bitmap bitmap = ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(base64ImageMap.get("bestImage0")));
            // The file name is the current time in milliseconds, so two captures in the same
            // millisecond would write to the same cache file.
            File file = new File(getApplicationContext().getCacheDir(), System.currentTimeMillis() + ".png");
            // The progress dialog starts only after the PNG is written, and FaceUploadListener
            // takes over once the upload finishes; a failed save shows a toast and leaves the
            // screen as it is.
            if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG, false)) {
                ProgressDialogManager.startProgressBar(this);
                UploadManager.startUpload(file, new FaceUploadListener(this));
            } else {
                ToastUtils.showShort("图片保存失败");

            }
        }
    }

    @SuppressLint("CheckResult")
    public final void verifyFace(FileResult result) {
        // Identity source order: the individual request's ID card info, then the company request's
        // business ID card info, then the logged-in user. Both fields are overwritten on each
        // call.
        if (individualRequest != null && individualRequest.getIdCardInfo() != null) {
            idNo = individualRequest.getIdCardInfo().getIdNo();
            userName = individualRequest.getIdCardInfo().getName();
        }
        else if (companyRequest != null && companyRequest.getBizIdCardInfo() != null) {
            idNo = companyRequest.getBizIdCardInfo().getIdNo();
            userName = companyRequest.getBizIdCardInfo().getName();
        } else {
            // A logged-in user with classification 1 gets the business name and, if the enterprise
            // info has a business ID card, its number. Every other user gets the real name and the
            // user info cert number, which can leave idNo null.
            if (UserManager.getLoginUser().getUserInfo() != null && 1 == UserManager.getLoginUser().getUserInfo().getUserClassify()) {
                userName = UserManager.getLoginUser().getUserInfo().getBizName();
                if (UserManager.getLoginUser().getEntExtInfo() != null && UserManager.getLoginUser().getEntExtInfo().getBizIdCardInfo() != null) {
                    idNo = UserManager.getLoginUser().getEntExtInfo().getBizIdCardInfo().getIdNo();
                }
            } else {
                userName = UserManager.getLoginUser().getRealname();
                if (UserManager.getLoginUser().getUserInfo() != null) {
                    idNo = UserManager.getLoginUser().getUserInfo().getCertNo();
                }
            }
        }
        // Without an uploaded file the server comparison is skipped; only a verified flow
        // continues, submitting the held request with no face id list attached.
        if (result != null) {
            ApiServiceHolder.getApi()
                    .verifyFacePerson(new PoliceVerifyRequest(idNo,
                            result.getId(),
                            userName))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((integerCommonResponse) -> {
                        // 相似度大于85视为验证通过
                        if (integerCommonResponse.codeSuccess() && integerCommonResponse.getData() > 85) {
                            // Worked example: a response of 86 with a success code passes and the
                            // score is shown, while 85 or any failed code falls to the else
                            // branch.
                            ToastUtils.showShort("验证成功 相似度为" + integerCommonResponse.getData());
                            // The list always holds exactly one entry, the id of the uploaded face
                            // image, and it is attached to the certification or sent on its own.
                            List<String> stringList = new ArrayList<>();
                            stringList.add(result.getId());
                            // In a verified flow the list is written into the held request's ID
                            // card info before submitting. If neither request is set, nothing is
                            // submitted and the progress dialog stays up.
                            if (verified) {
                                if (null != companyRequest) {
                                    companyRequest.getBizIdCardInfo().setFaceVerifiedGidList(stringList);
                                    submitCompanyCertification(companyRequest);
                                } else if (null != individualRequest) {
                                    individualRequest.getIdCardInfo().setFaceVerifiedGidList(stringList);
                                    submitIndividualCertification(individualRequest);
                                }
                            } else {
                                submitFaceVerification(stringList);
                            }
                        } else {
                            // A low score or failed code ends the screen with finish(), so unlike
                            // finishWithFailure no failure event is posted.
                            ToastUtils.showShort("人脸验证失败相似度为" + integerCommonResponse.getData());
                            ProgressDialogManager.stopProgressBar();
                            finish();
                        }
                    }, (throwable) -> {
                        // A network error also ends the screen without the failure event, after
                        // logging the message and passing the throwable to the shared handler.
                        ProgressDialogManager.stopProgressBar();
                        finish();
                        LogUtils.e("faceIdentify---验证失败t" + throwable.getMessage());
                        NetworkErrorHandler.handleThrowable(throwable);

                    });
        } else if (verified) {
            // Reached when faceSwitch is off and verified is true; the company request takes
            // priority when both could be set.
            if (companyRequest != null) {
                submitCompanyCertification(companyRequest);
            } else if (individualRequest != null) {
                submitIndividualCertification(individualRequest);
            }
        } else {
            ToastUtils.showShort("未知流程");
        }
    }

    @SuppressLint("CheckResult")
    public final void submitIndividualCertification(IndividualCertificationRequest requestData) {
        // The progress dialog is started here and stopped in both the response and error handlers
        // of this call.
        ProgressDialogManager.startProgressBar(this);
        ApiServiceHolder.getApi()
                .submitPersonalRealname(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((booleanCommonResponse) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(booleanCommonResponse.getErrorMessage());
                    // On success the user details are refreshed and event 16 is posted before
                    // routing, and the refresh runs in parallel rather than being awaited.
                    if (booleanCommonResponse.codeSuccess()) {
                        refreshUserInfo();
                        EventBus.getDefault().post(new MessageEvent(16));
                        // With role authentication off, types 1, 3 and 4 go to the bank card check
                        // (certType 0), type 0 goes to the role status query and type 5 to the login.
                        if (!authenticateIdentity) {
                            switch (userType) {
                                case 1:
                                    checkBankCard(0);
                                    break;
                                case 0:
                                    requestAuthStatus();
                                    break;
                                case 3:
                                    checkBankCard(0);
                                    break;
                                case 4:
                                    checkBankCard(0);
                                    break;
                                case 5:
                                    // This app's user already holds a Beidou role: the next login
                                    // reads the verified identity.
                                    UserManager.clearLoginInfo();
                                    // The saved login is cleared first, so the login screen opened
                                    // next starts without a session.
                                    new LogoutUtil(this).toLoginActivity().onDestroy();
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // Role registration per type: 0 owner, 4 submitCargoCertification, 3
                            // submitBankCardCertification, 5 the real-name check, and 1 opens
                            // DriverCertificationActivity, posts event 17 and finishes. Type 2 and
                            // any other value match no case here and leave the screen open.
                            switch (userType) {
                                case 0:
                                    submitOwnerCertification();
                                    break;
                                case 4:
                                    submitCargoCertification();
                                    break;
                                case 3:
                                    submitBankCardCertification();
                                    break;
                                case 5:
                                    submitRealnameCheck();
                                    break;
                                case 1:
                                    startActivity(new Intent(FaceIdentifyActivity.this, DriverCertificationActivity.class));
                                    EventBus.getDefault().post(new MessageEvent(17));
                                    finish();
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // A rejected submission finishes the screen and then repeats the server's
                        // error message, which was already shown above.
                        finish();
                        ToastUtils.showShort(booleanCommonResponse.getErrorMessage());
                    }
                }, (throwable) -> {
                    // Errors stop the dialog and finish without posting the failure event.
                    ProgressDialogManager.stopProgressBar();
                    finish();
                    NetworkErrorHandler.handleThrowable(throwable);
                });
    }

    @SuppressLint("CheckResult")
    public final void submitCompanyCertification(CompanyCertificationRequest dataRequest) {
        // Mirrors submitIndividualCertification for the enterprise request, using certType 1 for
        // the bank-account check.
        ProgressDialogManager.startProgressBar(this);
        ApiServiceHolder.getApi()
                .submitEnterpriseRealname(dataRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CommonResponse) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(CommonResponse.getErrorMessage());
                    if (CommonResponse.codeSuccess()) {
                        refreshUserInfo();
                        EventBus.getDefault().post(new MessageEvent(16));
                        // Without role authentication: types 2 and 4 check bank accounts with
                        // certType 1, and type 3 goes to the invoice check; other types do
                        // nothing.
                        if (!authenticateIdentity) {
                            switch (userType) {
                                case 2:
                                    checkBankCard(1);
                                    break;
                                case 3:
                                    checkInvoiceInfo();
                                    break;
                                case 4:
                                    checkBankCard(1);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // With role authentication: type 3 submitInvoiceCertification, type 2
                            // the enterprise owner registration, type 4
                            // submitBankAccountCertification.
                            switch (userType) {
                                case 3:
                                    submitInvoiceCertification();
                                    break;
                                case 2:
                                    submitCargoOwnerCertification();
                                    break;
                                case 4:
                                    submitBankAccountCertification();
                                    break;
                                default:
                                    break;

                            }
                        }
                    } else {
                        ToastUtils.showShort(CommonResponse.getErrorMessage());
                        finish();
                    }
                }, (throwable) -> {
                    ProgressDialogManager.stopProgressBar();
                    finish();
                    NetworkErrorHandler.handleThrowable(throwable);
                });
    }

    @SuppressLint("CheckResult")
    public final void refreshUserInfo() {
        // Called without waiting on its result right after a successful submission, so it runs
        // alongside the next step's request; its response also stops the shared progress dialog.
        ApiServiceHolder.getApi()
                .getCurrentUserDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    ProgressDialogManager.stopProgressBar();
                    // The stored user is replaced only when the response succeeds and carries
                    // data; otherwise the cached user stays as it was and an error toast is shown.
                    if (response.codeSuccess() && response.getData() != null) {
                        UserManager.saveUserInfo(response.getData());
                    } else {
                        ToastUtils.showShort(response.getErrorMessage());
                    }
                }, NetworkErrorHandler::handleThrowable);
    }

    @SuppressLint("CheckResult")
    public final void submitRealnameCheck() {
        Map<String, String> params = new HashMap<>();
        // All three values come from the cached login user, so they reflect the state before
        // refreshUserInfo, if that has not finished yet.
        params.put("id", UserManager.getLoginUser().getUserId());
        params.put("account", UserManager.getLoginUser().getPhone());
        params.put("realname", UserManager.getLoginUser().getRealname());
        ProgressDialogManager.startProgressBar(this);
        ApiServiceHolder.getApi()
                .addBdPersonalAuth(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(response.getErrorMessage());
                    // On success the session is cleared and the user is sent to the login screen
                    // rather than continuing the flow; any failure ends with finishWithFailure.
                    if (response.codeSuccess()) {
                        LogoutUtil logoutUtil = new LogoutUtil(this);
                        UserManager.clearLoginInfo();
                        logoutUtil.toLoginActivity().onDestroy();
                    } else {
                        finishWithFailure();
                    }
                }, (throwable) -> {
                    finishWithFailure();
                    NetworkErrorHandler.handleThrowable(throwable);

                });
    }

    @SuppressLint("CheckResult")
    public final void submitOwnerCertification() {
        ProgressDialogManager.startProgressBar(this);
        ApiServiceHolder.getApi()
                .registerPersonalOwner(new OwnerRequest(UserManager.getLoginUser().getUserId(), 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(response.getErrorMessage());
                    if (response.codeSuccess()) {
                        // Success chains into the role status query, whose handling is done by
                        // RolesResponseConsumer and CertErrorConsumer.
                        requestAuthStatus();
                    } else {
                        finishWithFailure();
                    }
                }, (throwable) -> {
                    finishWithFailure();
                    NetworkErrorHandler.handleThrowable(throwable);
                });
    }

    @SuppressLint("CheckResult")
    public final void submitCargoOwnerCertification() {
        ProgressDialogManager.startProgressBar(this);
        ApiServiceHolder.getApi()
                .registerEnterpriseOwner(new OwnerRequest(UserManager.getLoginUser().getUserId(), 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(response.getErrorMessage());
                    if (response.codeSuccess()) {
                        // A successful enterprise owner registration moves on to the bank-account
                        // check (certType 1).
                        checkBankCard(1);
                    } else {
                        finishWithFailure();
                    }
                }, (throwable) -> {
                    finishWithFailure();
                    NetworkErrorHandler.handleThrowable(throwable);
                });
    }

    @SuppressLint("CheckResult")
    public final void submitCargoCertification() {
        Map<String, String> params = new HashMap<>();
        // The request carries only the user id under the key "uid".
        params.put("uid", UserManager.getLoginUser().getUserId());
        ProgressDialogManager.startProgressBar(this);
        ApiServiceHolder.getApi()
                .registerVesselOwner(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(response.getErrorMessage());
                    if (response.codeSuccess()) {
                        // Success leads to the personal bank card check (certType 0); a failed
                        // code or error posts the failure event and finishes.
                        checkBankCard(0);
                    } else {
                        finishWithFailure();
                    }
                }, (throwable) -> {
                    finishWithFailure();
                    NetworkErrorHandler.handleThrowable(throwable);
                });
    }

    @SuppressLint("CheckResult")
    public final void submitBankCardCertification() {
        // Same request shape as submitCargoCertification, sent to registerJpConsignor.
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserManager.getLoginUser().getUserId());
        ProgressDialogManager.startProgressBar(this);
        ApiServiceHolder.getApi()
                .registerJpConsignor(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(response.getErrorMessage());
                    if (response.codeSuccess()) {
                        // Success continues with the certType 0 bank card check.
                        checkBankCard(0);
                    } else {
                        finishWithFailure();
                    }
                }, (throwable) -> {
                    finishWithFailure();
                    NetworkErrorHandler.handleThrowable(throwable);
                });
    }

    @SuppressLint("CheckResult")
    public final void submitInvoiceCertification() {
        Map<String, String> params = new HashMap<>();
        // Sends the same uid map to the same endpoint as submitBankCardCertification, but success
        // leads to the invoice check instead of the bank card check.
        params.put("uid", UserManager.getLoginUser().getUserId());
        ProgressDialogManager.startProgressBar(this);
        ApiServiceHolder.getApi()
                .registerJpConsignor(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(response.getErrorMessage());
                    if (response.codeSuccess()) {
                        checkInvoiceInfo();
                    } else {
                        finishWithFailure();
                    }
                }, (throwable) -> {
                    finishWithFailure();
                    NetworkErrorHandler.handleThrowable(throwable);
                });
    }

    @SuppressLint("CheckResult")
    public final void submitBankAccountCertification() {
        Map<String, String> params = new HashMap<>();
        // Sends the uid map to registerVesselOwner as submitCargoCertification does, then
        // continues with the certType 1 bank-account check.
        params.put("uid", UserManager.getLoginUser().getUserId());
        ProgressDialogManager.startProgressBar(this);
        ApiServiceHolder.getApi()
                .registerVesselOwner(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(response.getErrorMessage());
                    if (response.codeSuccess()) {
                        checkBankCard(1);
                    } else {
                        finishWithFailure();
                    }
                }, (throwable) -> {
                    finishWithFailure();
                    NetworkErrorHandler.handleThrowable(throwable);
                });
    }

    @SuppressLint("CheckResult")
    public final void submitFaceVerification(List<String> stringList) {
        // The body holds the user id and the one-element face id list built in verifyFace, or the
        // list held by the retry dialog.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getLoginUser().getUserId());
        params.put("faceVerifiedGidList", stringList);
        ProgressDialogManager.startProgressBar(this);
        ApiServiceHolder.getApi()
                .submitFaceVerifyImprove(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BooleanResponse) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(BooleanResponse.getErrorMessage());
                    if (BooleanResponse.codeSuccess()) {
                        // When role authentication is off, a successful face submission ends with
                        // finishWithFailure, so the failure event is posted even on success.
                        if (authenticateIdentity) {
                            switch (userType) {
                                case 0:
                                    submitOwnerCertification();
                                    break;
                                case 1:
                                    startActivity(new Intent(this, DriverCertificationActivity.class));
                                    EventBus.getDefault().post(new MessageEvent(17));
                                    finish();
                                    break;
                                case 2:
                                    submitCargoOwnerCertification();
                                    break;
                                case 3:
                                    // Type 3 uses classification 0 for the bank card registration
                                    // and 1 for the invoice registration; any other value or
                                    // missing user info only shows a toast and leaves the screen
                                    // open.
                                    if (UserManager.getLoginUser().getUserInfo() != null) {
                                        if (UserManager.getLoginUser().getUserInfo().getUserClassify() == 0) {
                                            submitBankCardCertification();
                                        } else if (UserManager.getLoginUser().getUserInfo().getUserClassify() == 1) {
                                            submitInvoiceCertification();
                                        } else {
                                            ToastUtils.showShort("用户未实名，无法认证货方");
                                        }
                                    } else {
                                        ToastUtils.showShort("用户未实名，无法认证货方");
                                    }
                                    break;
                                case 4:
                                    // Type 4 uses classification 0 for submitCargoCertification
                                    // and 1 for submitBankAccountCertification, with the same
                                    // toast-only fallback.
                                    if (UserManager.getLoginUser().getUserInfo() != null) {
                                        if (UserManager.getLoginUser().getUserInfo().getUserClassify() == 0) {
                                            submitCargoCertification();
                                        } else if (UserManager.getLoginUser().getUserInfo().getUserClassify() == 1) {
                                            submitBankAccountCertification();
                                        } else {
                                            ToastUtils.showShort("用户未实名，无法认证船方");
                                        }
                                    } else {
                                        ToastUtils.showShort("用户未实名，无法认证船方");
                                    }
                                    break;
                                case 5:
                                    // Type 5 proceeds only for classification 0; classification 1
                                    // and users without info get a toast and no further call.
                                    if (UserManager.getLoginUser().getUserInfo() != null) {
                                        if (UserManager.getLoginUser().getUserInfo().getUserClassify() == 0) {
                                            submitRealnameCheck();
                                        } else if (UserManager.getLoginUser().getUserInfo().getUserClassify() == 1) {
                                            ToastUtils.showShort("无法认证北斗公司用户");
                                        } else {
                                            ToastUtils.showShort("用户未实名，无法认证北斗用户");
                                        }
                                    } else {
                                        ToastUtils.showShort("用户未实名，无法认证北斗用户");
                                    }
                                    break;
                            }
                        } else {
                            finishWithFailure();
                        }
                    } else {
                        // A failed code and a network error both open the retry dialog with the
                        // same list, so a retry sends the same face id again.
                        showRetryDialog(stringList);
                    }
                }, (throwable) -> {
                    showRetryDialog(stringList);
                    NetworkErrorHandler.handleThrowable(throwable);
                });
    }

    /**
     * The dialog cannot be dismissed with back or an outside touch, so one of the two listener
     * buttons must run. The confirm listener is given the same face id list.
     */
    public final void showRetryDialog(List<String> stringList) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("人脸提交失败是否重新提交")
                .setCancelable(false)
                .setPositiveButton("确定", new FaceConfirmClickListener(this, stringList))
                .setNegativeButton("取消", new FaceIdentifyStartListener(this))
                .show();
    }

    @SuppressLint("CheckResult")
    public final void requestAuthStatus() {
        // No progress dialog is started here; the argument "1" is passed unchanged, and success
        // and error are handled by the two consumer classes built with this activity.
        ApiServiceHolder.getApi()
                .getMemberInfo("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RolesResponseConsumer(this),
                        new CertErrorConsumer(this));
    }

    // 查询银行卡列表，为空时提示绑定
    @SuppressLint("CheckResult")
    public final void checkBankCard(int certType) {
        // Only the first page of 20 cards is requested, and only whether it is empty matters.
        Map<String, Object> params = new HashMap<>();
        ProgressDialogManager.startProgressBar(this);
        params.put("page", 1);
        params.put("pageSize", 20);
        ApiServiceHolder.getApi()
                .searchBankCards(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(response.getErrorMessage());
                    // The bind prompt appears only for a successful response with an empty list;
                    // getData() is dereferenced only after codeSuccess() is true.
                    if (response.codeSuccess() && ListUtil.isEmpty(response.getData().getList())) {
                        // certType 0 prompts for a personal bank card, and any other value prompts
                        // for a bank account; neither dialog can be dismissed without a button.
                        if (certType == 0) {
                            new AlertDialog.Builder(this)
                                    .setTitle("银行卡绑定")
                                    .setMessage("立即绑定银行卡")
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new AddBankCardClickListener(this))
                                    .setNegativeButton("跳过", new FaceIdentifyClickListener(this))
                                    .show();
                        } else {
                            new AlertDialog.Builder(this)
                                    .setTitle("银行账户绑定")
                                    .setMessage("立即绑定银行账户")
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new FaceIdentifyBankCardDialogListener(this))
                                    .setNegativeButton("跳过", new FaceIdentifyRetryClickListener(this))
                                    .show();
                        }
                    } else {
                        // A non-empty list, a failed response and a network error all take the
                        // same path. Type 0 checks vehicles only in the "com.dorrotor.jppt.vehicle"
                        // app and ends otherwise; type 1 moves on to billing info.
                        if (certType == 0) {
                            if ("com.dorrotor.jppt.vehicle".equals(AppUtils.getAppPackageName())) {
                                checkVehicleList();
                            } else {
                                finishWithFailure();
                            }
                        } else {
                            checkInvoiceInfo();
                        }
                    }
                }, (throwable) -> {
                    // The error path repeats the else branch of the success handler before passing
                    // the throwable to the shared handler.
                    if (certType == 0) {
                        if ("com.dorrotor.jppt.vehicle".equals(AppUtils.getAppPackageName())) {
                            checkVehicleList();
                        } else {
                            finishWithFailure();
                        }
                    } else {
                        checkInvoiceInfo();
                    }
                    NetworkErrorHandler.handleThrowable(throwable);
                });
    }

    @SuppressLint("CheckResult")
    public final void checkVehicleList() {
        // First page of 20 vehicles with tabStatus 0; as with cards, only emptiness is checked.
        Map<String, Object> params = new HashMap<>();
        ProgressDialogManager.startProgressBar(this);
        params.put("page", 1);
        params.put("pageSize", 20);
        params.put("tabStatus", 0);
        ApiServiceHolder.getApi()
                .searchCarsByOwner(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(response.getErrorMessage());
                    // Unlike the bank card dialogs, this one keeps the default cancelable setting,
                    // so backing out closes only the dialog and leaves the activity open.
                    if (response.codeSuccess() && ListUtil.isEmpty(response.getData().getList())) {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("你还没有添加车辆，不添加车辆可能会影响后续流程")
                                .setPositiveButton("添加", new FaceIdentifyDialogListener(this))
                                .setNegativeButton("跳过", new FaceIdentifyRetryDialogListener(this))
                                .show();
                    } else {
                        // Having vehicles already, or a failed response, ends the flow through
                        // finishWithFailure.
                        finishWithFailure();
                    }
                }, (throwable) -> {
                    finishWithFailure();
                    NetworkErrorHandler.handleThrowable(throwable);
                });
    }

    @SuppressLint("CheckResult")
    public final void checkInvoiceInfo() {
        // First page of 20 billing records, checked only for emptiness.
        Map<String, Object> params = new HashMap<>();
        ProgressDialogManager.startProgressBar(this);
        params.put("page", 1);
        params.put("pageSize", 20);
        ApiServiceHolder.getApi()
                .searchBillingInfos(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((InvoicePageResponse) -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort(InvoicePageResponse.getErrorMessage());
                    if (InvoicePageResponse.codeSuccess() && ListUtil.isEmpty(InvoicePageResponse.getData().getList())) {
                        // In the "com.dorrotor.jppt.cargo" app an empty invoice list skips the
                        // prompt. It goes straight to adding billing info with fromCertification
                        // set and finishes this screen.
                        if ("com.dorrotor.jppt.cargo".equals(AppUtils.getAppPackageName())) {
                            Intent intent = new Intent(this, AddBillingInfoActivity.class);
                            intent.putExtra("fromCertification", true);
                            startActivity(intent);
                            finish();
                        } else {
                            // Outside that package the user chooses in a dialog that can still be
                            // dismissed, since setCancelable is not called.
                            new AlertDialog.Builder(this)
                                    .setTitle("开票信息绑定")
                                    .setMessage("立即绑定开票信息")
                                    .setPositiveButton("确定", new FaceIdentifyBillingInfoDialogListener(this))
                                    .setNegativeButton("跳过", new FaceIdentifyDismissDialogListener(this))
                                    .show();
                        }
                    } else {
                        // Existing billing info, a failed code or an error all end with
                        // finishWithFailure.
                        finishWithFailure();
                    }
                }, (throwable) -> {
                    finishWithFailure();
                    NetworkErrorHandler.handleThrowable(throwable);
                });
    }

    /**
     * Posts event 18 before finish(), and is also used where the checks simply find nothing
     * missing, so a listener for the event cannot tell a failure from a normal end.
     */
    public final void finishWithFailure() {
        EventBus.getDefault().post(new MessageEvent(18));
        finish();
    }
}
