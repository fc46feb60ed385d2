/*
 * Runs the driver certification screen. It collects a driver licence photo, name, licence number,
 * gender, permitted driving type and licence validity dates, plus optional qualification
 * certificate data, and submits them. initView reads the gender and driving-type dictionaries,
 * builds two single-slot picture grids, and loads earlier data: vehicle proofread data for user
 * type 5, or the latest driver application for other users. Listener classes get this activity and
 * reach its state through the public static accessors and setters. Photos come back in
 * onActivityResult and are uploaded. loadDriverIdentify and onDriverIdentifyResult fill the form
 * from recognised licence fields. onViewClicked validates the form, then submits it and opens
 * follow-up dialogs.
 */
package com.dorrotor.hlbaselibrary.certification;

import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.adapter.UploadPicAdapter;
import com.dorrotor.hlbaselibrary.dialog.DictListBottomDialog;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.request.DriverRequest;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.DriverIdentifyResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.model.result.LatestDriverResult;
import com.dorrotor.hlbaselibrary.model.result.PersonCreditResult;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.util.ConversionTimeUtil;
import com.dorrotor.hlbaselibrary.util.DictHelper;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;
import com.dorrotor.hlbaselibrary.util.UploadManager;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.user.UserManager;

import app.storage.StoragePaths;

import app.certification.driver.listener.ActivityViewClickListener;
import app.certification.driver.listener.AddBankCardDialogClickListener;
import app.certification.driver.listener.AddCarInfoDialogClickListener;
import app.certification.driver.listener.CancelExitDialogClickListener;
import app.certification.driver.listener.DocumentEndTimePickerClickListener;
import app.certification.driver.listener.DocumentEndTimeSelectListener;
import app.certification.driver.listener.DocumentStartTimeSelectListener;
import app.certification.driver.listener.DriverCertificationUploadListener;
import app.certification.driver.listener.DriverDetailResponseConsumer;
import app.certification.driver.listener.ExitDialogClickListener;
import app.certification.driver.listener.LatestDriverResponseConsumer;
import app.certification.driver.listener.LogoutDialogClickListener;
import app.certification.driver.listener.PhotoItemClickListener;
import app.certification.driver.listener.PhotoPermissionRequestListener;
import app.certification.driver.listener.QualificationEndTimePickerClickListener;
import app.certification.driver.listener.QualificationEndTimeSelectListener;
import app.certification.driver.listener.QualificationStartTimeSelectListener;

import app.network.ApiConfig;
import app.network.ApiServiceHolder;

import app.util.ParamsHelper;

import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import com.luck.picture.lib.config.PictureConfig;
import app.util.OcrCameraHelper;

/**
 * 注：提交驾驶证过程中，驾驶证主键id放在"driverLicenseId"字段中,不是"driverId"
 */
@SuppressWarnings("ConstantConditions")
public class DriverCertificationActivity extends HLBaseActivity {

    @BindView(R2.id.cvCreditCode)
    public CommonInputView cvCreditCode;//证号
    @BindView(R2.id.tvDocumentStartTime)
    public TextView tvDocumentStartTime;//证件有效时间
    @BindView(R2.id.tvDocumentEndTime)
    public TextView tvDocumentEndTime;
    @BindView(R2.id.cvName)
    public CommonInputView cvName;//名字
    @BindView(R2.id.cvGender)
    public CommonInputView cvGender;//性别
    @BindView(R2.id.cvDrivingModels)
    public CommonInputView cvDrivingModels;//准驾车型
    @BindView(R2.id.tvQualificationStartTime)
    public TextView tvQualificationStartTime;//从业资格证有效时间
    @BindView(R2.id.tvQualificationEndTime)
    public TextView tvQualificationEndTime;
    @BindView(R2.id.cvQualificationNumber)
    public CommonInputView cvQualificationNumber;//从业资格号
    /**
     * Grid holding driverAdapter; it shows one driver licence cell in a three-column layout.
     */
    @BindView(R2.id.rvDriver)
    public RecyclerView rvDriver;
    @BindView(R2.id.rvWarrant)
    public RecyclerView rvWarrant;
    @BindView(R2.id.toolbar)
    public HLCommonToolbar toolbar;
    @BindView(R2.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R2.id.tvTip)
    public TextView tvTip;
    /**
     * llDriver and llQualification are shown or hidden by fillLatestDriver, onDriverIdentifyResult
     * and onDriverIdentifyError.
     */
    @BindView(R2.id.llDriver)
    public LinearLayout llDriver;
    @BindView(R2.id.llQualification)
    public LinearLayout llQualification;
    public UploadPicAdapter qualificationAdapter;//资格证图片
    /**
     * Backed by driverFiles; index 0 is the one cell the driver grid shows, either a blank
     * placeholder or driverFile.
     */
    public UploadPicAdapter driverAdapter;
    public DictListBottomDialog dictDialog;//字典选择弹框

    public List<DictionaryResult.Dictionary> genderOptions;//性别字典
    public List<DictionaryResult.Dictionary> drivingTypeOptions;//准驾车型字典

    /**
     * Set from the dictionary dialog, from fillLatestDriver, or from a recognised-label match in
     * onDriverIdentifyResult; at submit it is turned into a request value by
     * DriverRequest.getCommmitGender.
     */
    public DictionaryResult.Dictionary selectedGender;
    public DictionaryResult.Dictionary selectedDrivingType;

    /**
     * Holds exactly one element from initView on; later code replaces index 0 with set(0, ...)
     * rather than adding, so the grid never grows.
     */
    public List<FileResult> driverFiles;

    public TimePickerView documentStartTimePicker;//证件有效时间选择器
    /**
     * Rebuilt on every click of its field; listeners reach it through getDocumentEndTimePicker.
     */
    public TimePickerView documentEndTimePicker;
    public TimePickerView qualificationStartTimePicker;//从业资格证 证件有效时间选择器
    public TimePickerView qualificationEndTimePicker;

    public List<FileResult> qualificationFiles;
    /**
     * Null means no driver picture is attached, and the submit check rejects the form with a toast
     * in that case.
     */
    public FileResult driverFile;//驾驶证图片
    /**
     * Sent through DriverRequest.getCommitQualifyCertId at submit; it is not required by
     * validation.
     */
    public FileResult qualificationFile;//从业资格证图片

    /**
     * Starts at -1; the driver grid click sets it to 0, setClickedPosition lets listeners change
     * it, and getClickedPosition lets them read it.
     */
    public int clickedPosition = -1;

    /**
     * Filled from the boolean intent extra "isFirstAuthenticateCarOwner", false when absent, and
     * read by listeners through isFirstAuthenticateCarOwner.
     */
    public boolean firstAuthenticateCarOwner = false;//是否为第一次认证车主

    // 以下静态方法供外部监听类访问本页面的状态
    public static int getClickedPosition(DriverCertificationActivity activity) {
        return activity.clickedPosition;
    }

    public static FileResult getQualificationFile(DriverCertificationActivity activity) {
        return activity.qualificationFile;
    }

    public static List<FileResult> getQualificationFiles(DriverCertificationActivity activity) {
        return activity.qualificationFiles;
    }

    public static UploadPicAdapter getQualificationAdapter(DriverCertificationActivity activity) {
        return activity.qualificationAdapter;
    }

    public static boolean isFirstAuthenticateCarOwner(DriverCertificationActivity activity) {
        return activity.firstAuthenticateCarOwner;
    }

    public static void requestAddVehicleDialog(DriverCertificationActivity activity) {
        activity.showAddVehicleDialog();
    }

    public static Activity getHostActivity(DriverCertificationActivity activity) {
        return activity.mActivity;
    }

    public static void requestProtocolDialog(DriverCertificationActivity activity) {
        activity.showProtocolDialog();
    }

    public static TimePickerView getDocumentEndTimePicker(DriverCertificationActivity activity) {
        return activity.documentEndTimePicker;
    }

    public static TimePickerView getQualificationEndTimePicker(DriverCertificationActivity activity) {
        return activity.qualificationEndTimePicker;
    }

    public static Activity getCurrentActivity(DriverCertificationActivity activity) {
        // getHostActivity and getCurrentActivity return the same mActivity field.
        return activity.mActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_driver_certification;
    }

    @Override
    public void initView() {
   /*
            1、初始化数据源
            *
            2、初始化recyclerView
            *
            3、数据接口获取
            *
            4、填充组件、回调监听
            *
        */
        firstAuthenticateCarOwner = getIntent().getBooleanExtra("isFirstAuthenticateCarOwner", false);

        cvCreditCode.setInputType(1);
        cvQualificationNumber.setInputType(6);

        // If a dictionary is not available, its options list stays null; onDriverIdentifyResult
        // checks it with ListUtil.isEmpty before matching recognised text against it.
        DictionaryResult genderDict = DictHelper.getInstance().get("Gender");
        if (genderDict != null) {
            genderOptions = genderDict.getItems();
        }

        DictionaryResult drivingTypeDict = DictHelper.getInstance().get("DrivingType");
        if (drivingTypeDict != null) {
            drivingTypeOptions = drivingTypeDict.getItems();
        }

        // One bottom dialog is shared by the gender and driving-type fields; each click swaps in
        // its own items and selection callback.
        dictDialog = new DictListBottomDialog(mContext);

        //驾驶证
        driverFiles = new ArrayList<>();
        // A blank FileResult is the placeholder slot at index 0. fillLatestDriver and
        // onDriverIdentifyResult replace it with set(0, ...), which needs the element to exist.
        driverFiles.add(new FileResult());
        driverAdapter = new UploadPicAdapter(driverFiles);

        rvDriver.setLayoutManager(new GridLayoutManager(this, 3));
        rvDriver.setAdapter(driverAdapter);
        driverAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // Marks the driver picture as the target of the next pick, for listeners that read
            // getClickedPosition.
            clickedPosition = 0;

            // An already uploaded picture (non-empty URL) opens the preview with request code 19
            // instead of the chooser; that code is handled in onActivityResult.
            if (driverFile != null && !TextUtils.isEmpty(driverFile.getUrl())) {
                PreviewActivity.jump(mActivity, driverFile, 19);
                return;
            }

            // The chooser shows a sample image whose URL is ApiConfig.currentFileHost followed by
            // ApiConfig.driverLicenseImage. Choosing a photo source is handed to
            // PhotoPermissionRequestListener.
            ChoosePictureDialogFragment chooserDialog = ChoosePictureDialogFragment.createWithUrls("驾驶证", ApiConfig.currentFileHost
                    + ApiConfig.driverLicenseImage);
            chooserDialog.setPhotoClickListener(new PhotoPermissionRequestListener(DriverCertificationActivity.this));
            chooserDialog.showIn(this, getSupportFragmentManager());
        }); //顺带就是添加驾驶证图已注册点击事件

        //从业资格证
        qualificationFiles = new ArrayList<>();
        qualificationFiles.add(new FileResult());
        qualificationAdapter = new UploadPicAdapter(qualificationFiles);
        rvWarrant.setLayoutManager(new GridLayoutManager(this, 3));
        rvWarrant.setAdapter(qualificationAdapter);
        // Qualification grid clicks go to PhotoItemClickListener, which gets this activity and can
        // use the qualification accessors above.
        qualificationAdapter.setOnItemClickListener(new PhotoItemClickListener(DriverCertificationActivity.this));

        //最新认证的详情
        if (5 == UserManager.getUserInfo().getUserType()) {
            rxDisposable.add(ApiServiceHolder.getApi().getVehicleProofreadData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DriverDetailResponseConsumer(this), this::handleNetworkError));
        } else {
            rxDisposable.add(ApiServiceHolder.getApi().getLatestDriverApply(UserManager.getUserInfo().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LatestDriverResponseConsumer(DriverCertificationActivity.this), this::handleNetworkError));
        }

        // The same user type check picks the toolbar mode. Type 5 gets a visible right-hand "跳过"
        // action and the button text "提交"; other types hide the right text.
        if (5 == UserManager.getUserInfo().getUserType()) {
            toolbar.setRightText("跳过");
            toolbar.setTitleText("驾驶员信息");
            toolbar.setRightTextVisible(true);
            tvSubmit.setText("提交");
        } else {
            toolbar.setTitleText("驾驶员认证");
            toolbar.setRightTextVisible(false);
            tvSubmit.setText("提交认证");
        }

        // The right text only shows for user type 5, so in practice this listener fires only for
        // that type.
        toolbar.setOnRightTextClickListener(new ActivityViewClickListener(DriverCertificationActivity.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no intent changes nothing, for example when a picker or preview closes
        // without returning data.
        if (data == null) {
            return;
        }

        FileResult tempResult;
        // Request code 19 is the driver preview started in the driver grid click; the 20 branch
        // clears the qualification picture instead.
        if (19 == requestCode || 20 == requestCode) {
            // The preview returns its pictures under "extra_photos". A missing or empty list is
            // treated as a blank FileResult.
            List<FileResult> photos = (List<FileResult>) data.getSerializableExtra("extra_photos");

            if (ListUtil.isEmpty(photos)) {
                tempResult = new FileResult();
            } else {
                tempResult = photos.get(0);
            }

            // Only a blank URL is acted on. It clears driverFile or qualificationFile and resets
            // slot 0 to the placeholder. A returned picture that still has a URL leaves the state
            // as it was.
            if (TextUtils.isEmpty(tempResult.getUrl())) {
                if (19 == requestCode) {
                    driverFile = null;
                    driverAdapter.setData(0, tempResult);
                } else {
                    qualificationFile = null;
                    qualificationAdapter.setData(0, tempResult);
                }
            }

            // Returning here keeps preview results away from the upload branches below.
            return;
        }

        String localPicPath = null;
        LocalMedia originMedia;
        // Gallery and camera results come from PictureSelector, and only the first selected media
        // item is used.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            //相机相册图片
            originMedia = PictureSelector.obtainMultipleResult(data).get(0);

            // Path preference: compressed path, then cropped path, then original. Each is used
            // only if its flag is set and the path is non-empty. Example: isCompressed true but
            // compressPath empty, isCut true with a cutPath, gives the cutPath.
            if (originMedia.isCompressed() && !TextUtils.isEmpty(originMedia.getCompressPath())) {
                localPicPath = originMedia.getCompressPath();
            } else if (originMedia.isCut() && !TextUtils.isEmpty(originMedia.getCutPath())) {
                localPicPath = originMedia.getCutPath();
            } else {
                localPicPath = originMedia.getPath();
            }

            //开始上传
            ProgressDialogManager.startProgressBar(mContext);
            // The upload result is handled by DriverCertificationUploadListener, which gets this
            // activity.
            UploadManager.startUpload(localPicPath, new DriverCertificationUploadListener(this));
        } else if (requestCode == OcrCameraHelper.REQUEST_CODE_CAMERA) {
            String pictureType = data.getStringExtra("contentType");
            // The OCR camera always writes to pic.jpg in StoragePaths.imageDir, so the upload path
            // is fixed rather than read from the intent.
            localPicPath = new File(StoragePaths.imageDir, "pic.jpg").getAbsolutePath();

            // Without a non-empty "contentType" extra, nothing is uploaded and no progress dialog
            // is shown.
            if (TextUtils.isEmpty(pictureType)) {
                return;
            }

            ProgressDialogManager.startProgressBar(mContext);
            UploadManager.startUpload(localPicPath, new DriverCertificationUploadListener(this));

        }
    }

    @OnClick({R2.id.cvGender, R2.id.tvDocumentStartTime, R2.id.tvDocumentEndTime, R2.id.tvSubmit, R2.id.tvQualificationStartTime, R2.id.tvQualificationEndTime,
            R2.id.cvDrivingModels})
    public void onViewClicked(View view) {
        // One handler serves every bound field, dispatching on the clicked view id.
        if (R.id.cvDrivingModels == view.getId()) {//准驾车型

            dictDialog.setItems(drivingTypeOptions);
            // The callback reads drivingTypeOptions by the tapped position. For example, position
            // 2 selects drivingTypeOptions.get(2) and writes its text into the field.
            dictDialog.setOnItemSelectedListener((bottomDialog, position, item) -> {
                selectedDrivingType = drivingTypeOptions.get(position);
                cvDrivingModels.setText(selectedDrivingType.getText());
                bottomDialog.dismiss();
            });
            dictDialog.show();
        } else if (R.id.tvQualificationStartTime == view.getId()) {// 从业资格证，证件有效时间选择器——>开始

            // The picker is rebuilt on each click, and the selection is handled by
            // QualificationStartTimeSelectListener, which gets this activity.
            qualificationStartTimePicker = TimePickerBuilderHelper.getInstance().initTimePicker(mContext, new QualificationStartTimeSelectListener(this));
            qualificationStartTimePicker.show();
        } else if (R.id.tvQualificationEndTime == view.getId()) {//从业资格证，证件有效时间选择器——>结束

            // End-date pickers also take a click listener; those listeners can reach this picker
            // through getQualificationEndTimePicker.
            qualificationEndTimePicker = TimePickerBuilderHelper.getInstance().initTimePicker(mContext, new QualificationEndTimeSelectListener(this),
                    new QualificationEndTimePickerClickListener(this));
            qualificationEndTimePicker.show();
        } else if (R.id.tvSubmit == view.getId()) {

            //上传逻辑验证
            String inputError = null;

            // Checks run in a fixed order and the first failure decides the toast: picture, name,
            // number, gender, driving type, then both licence dates. Qualification fields are
            // optional and never block submission.
            if (driverFile == null) {
                // 驾驶证没有上传
                inputError = "请上传驾驶证";
            } else if (cvName.isEmpty()) {
                inputError = "请输入名字";
            } else if (cvCreditCode.isEmpty()) {
                inputError = "请输入证号";
            } else if (cvGender.isEmpty()) {
                inputError = "请选择性别";
            } else if (cvDrivingModels.isEmpty()) {
                inputError = "请选择准驾车型";
            } else if (ParamsHelper.isEmpty(tvDocumentStartTime) || ParamsHelper.isEmpty(tvDocumentEndTime)) {
                inputError = "请选择驾驶证有效期";
            }
            if (TextUtils.isEmpty(inputError)) {

                DriverRequest driverRequest = new DriverRequest();

                // Dates are read from the view tags, not from the displayed text. The tags hold
                // Long values in every place this class sets them, and the cast needs that.
                driverRequest.setDriverEffDate((Long) tvDocumentStartTime.getTag());
                driverRequest.setDriverExpDate((Long) tvDocumentEndTime.getTag());
                driverRequest.setDriverLicenseId(driverFile.getId());
                // Gender and driving type come from the selected dictionary entries through
                // DriverRequest helpers, not from the field text.
                driverRequest.setDrivingType(driverRequest.getCommitDrivingType(selectedDrivingType));
                driverRequest.setGender(driverRequest.getCommmitGender(selectedGender));
                driverRequest.setQualifyCertId(driverRequest.getCommitQualifyCertId(qualificationFile));
                // The qualification number is sent only when entered; the qualification dates
                // below are sent only when their tags were set.
                if (!TextUtils.isEmpty(cvQualificationNumber.getInputValue())) {
                    driverRequest.setQualifyCertNo(cvQualificationNumber.getInputValue());
                }
                driverRequest.setName(cvName.getInputValue());


                if (tvQualificationStartTime.getTag() != null) {
                    driverRequest.setQualifyEffDate((Long) tvQualificationStartTime.getTag());
                }
                if (tvQualificationEndTime.getTag() != null) {
                    driverRequest.setQualifyExpDate((Long) tvQualificationEndTime.getTag());
                }
                driverRequest.setDriverLicenseNo(cvCreditCode.getInputValue());
                // Every response and error path below stops this progress dialog.
                ProgressDialogManager.startProgressBar(mContext);

                if (5 == UserManager.getUserInfo().getUserType()) {
                    // User type 5 submits through authorizeDriver with the uid read from the
                    // "userModule" MMKV store. Other types submit through registerDriver with the
                    // logged-in user id.
                    driverRequest.setUid(MMKVHelper.getInstance("userModule").getString("uid"));
                    rxDisposable.add(ApiServiceHolder.getApi().authorizeDriver(driverRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                ProgressDialogManager.stopProgressBar();

                                // On success, the message is shown and showProtocolDialog runs. On
                                // failure, only the code "HL0500101001" still leads to
                                // showProtocolDialog; any other failure just shows the message.
                                if (response.codeSuccess()) {
                                    showToast(response.getErrorMessage());

                                    showProtocolDialog();
                                } else {
                                    if ("HL0500101001".equals(response.getCode())) {
                                        showProtocolDialog();
                                    } else {
                                        showToast(response.getErrorMessage());
                                    }
                                }
                            }, error -> {
                                ProgressDialogManager.stopProgressBar();
                                handleNetworkError(error);
                            }));
                } else {
                    driverRequest.setUid(UserManager.getUserInfo().getUserId());

                    rxDisposable.add(ApiServiceHolder.getApi().registerDriver(driverRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {

                                ProgressDialogManager.stopProgressBar();
                                // The server message is shown whether or not registration
                                // succeeded; the follow-up below runs only on success.
                                showToast(response.getErrorMessage());

                                if (response.codeSuccess()) {
                                    //查询银行卡
                                    Map<String, Object> param = ParamsHelper.createParams(this);
                                    param.put("page", 1);
                                    param.put("pageSize", 20);
                                    rxDisposable.add(ApiServiceHolder.getApi().searchBankCards(param)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(cardResponse -> {

                                                ProgressDialogManager.stopProgressBar();
                                                ToastUtils.showShort(cardResponse.getErrorMessage());

                                                // Only a successful reply with an empty card list
                                                // opens the bind-card dialog. A failed reply or an
                                                // existing card posts MessageEvent(18) and closes
                                                // the screen.
                                                if (cardResponse.codeSuccess() && ListUtil.isEmpty(cardResponse.getData().getList())) {//没有银行卡

                                                    new AlertDialog.Builder(DriverCertificationActivity.this)
                                                            .setTitle("银行卡绑定")
                                                            .setMessage("立即绑定银行卡")
                                                            .setPositiveButton("确定", new AddBankCardDialogClickListener(DriverCertificationActivity.this))
                                                            .setNegativeButton("跳过", new ExitDialogClickListener(DriverCertificationActivity.this))
                                                            .show();
                                                } else {
                                                    EventBus.getDefault().post(new MessageEvent(18));

                                                    //否则直接退出
                                                    finish();
                                                }
                                            }, cardError -> {
                                                // A network error on the card query ends the same
                                                // way as having cards: the event is posted and the
                                                // screen finishes.
                                                ProgressDialogManager.stopProgressBar();
                                                EventBus.getDefault().post(new MessageEvent(18));
                                                finish();
                                            }));

                                }
                            }, error -> {
                                ProgressDialogManager.stopProgressBar();
                                handleNetworkError(error);
                            }));
                }
            } else {
                showToast(inputError);
            }

        } else if (R.id.tvDocumentStartTime == view.getId()) {//证件有效时间选择器开始
            documentStartTimePicker = TimePickerBuilderHelper.getInstance().initTimePicker(mContext, new DocumentStartTimeSelectListener(this));
            documentStartTimePicker.show();
        } else if (R.id.tvDocumentEndTime == view.getId()) {//证件有效时间选择器结束

            documentEndTimePicker = TimePickerBuilderHelper.getInstance().initTimePicker(mContext, new DocumentEndTimeSelectListener(this), new DocumentEndTimePickerClickListener(this));
            documentEndTimePicker.show();
        } else if (R.id.cvGender == view.getId()) {

            dictDialog.setItems(genderOptions);
            dictDialog.setOnItemSelectedListener((bottomDialog, position, item) -> {
                selectedGender = genderOptions.get(position);
                cvGender.setText(selectedGender.getText());
                bottomDialog.dismiss();
            });
            dictDialog.show();
        }
    }

    /**
     * Each of these setters returns the value it stored, so a listener can assign and use it in
     * one expression.
     */
    public static int setClickedPosition(DriverCertificationActivity activity, int position) {
        activity.clickedPosition = position;
        return position;
    }

    /**
     * showToastMessage and showToastText both forward to showToast.
     */
    public static void showToastMessage(DriverCertificationActivity activity, String message) {
        activity.showToast(message);
    }

    public static FileResult setQualificationFile(DriverCertificationActivity activity, FileResult file) {
        activity.qualificationFile = file;
        return file;
    }

    public static FileResult setDriverFile(DriverCertificationActivity activity, FileResult file) {
        activity.driverFile = file;
        return file;
    }

    public static void showToastText(DriverCertificationActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * 查询车辆，如果没有车辆，则提示添加车辆
     */
    public final void showAddVehicleDialog() {
        // Queries the owner's cars with page 1, pageSize 20 and tabStatus 0; listeners trigger it
        // through requestAddVehicleDialog.
        Map<String, Object> param = ParamsHelper.createParams(this);
        param.put("page", 1);
        param.put("pageSize", 20);
        param.put("tabStatus", 0);
        rxDisposable.add(ApiServiceHolder.getApi().searchCarsByOwner(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vehicleResponse -> {
                    ProgressDialogManager.stopProgressBar();
                    // The reply message is shown in every case; the add-vehicle prompt appears
                    // only when the query succeeds and returns an empty list.
                    ToastUtils.showShort(vehicleResponse.getErrorMessage());

                    if (vehicleResponse.codeSuccess()) {
                        if (ListUtil.isEmpty(vehicleResponse.getData().getList())) {//没有车辆
                            new AlertDialog.Builder(DriverCertificationActivity.this)
                                    .setTitle("提示")
                                    .setMessage("你还没有添加车辆，不添加车辆可能会影响后续流程")
                                    .setPositiveButton("添加", new AddCarInfoDialogClickListener(DriverCertificationActivity.this))
                                    .setNegativeButton("跳过", new CancelExitDialogClickListener(DriverCertificationActivity.this))
                                    .show();
                        }
                    }
                }, error -> {
                    ProgressDialogManager.stopProgressBar();
                    handleNetworkError(error);
                }));
    }

    /**
     * 最新一条数据填充
     */
    public static void fillLatestDriver(DriverCertificationActivity activity, LatestDriverResult driverResult) {

        // Loaded data shows the driver section and hides the qualification section.
        activity.llDriver.setVisibility(View.VISIBLE);
        activity.llQualification.setVisibility(View.GONE);

        // The driver picture is restored only when both its id and URL are non-empty. Otherwise
        // slot 0 stays the placeholder, and driverFile stays null unless it was set earlier, so
        // submit still asks for a picture.
        if (!TextUtils.isEmpty(driverResult.getDriverLicenseId()) && !TextUtils.isEmpty(driverResult.getDriverLicenseUrl())) {
            activity.driverFile = new FileResult();
            activity.driverFile.setUrl(driverResult.getDriverLicenseUrl());
            activity.driverFile.setId(driverResult.getDriverLicenseId());
            activity.driverFiles.set(0, activity.driverFile);
            activity.driverAdapter.notifyItemChanged(0);
        }

        if (!TextUtils.isEmpty(driverResult.getQualifyCertId()) && !TextUtils.isEmpty(driverResult.getQualifyCertUrl())) {
            activity.qualificationFile = new FileResult();
            activity.qualificationFile.setUrl(driverResult.getQualifyCertUrl());
            activity.qualificationFile.setId(driverResult.getQualifyCertId());
            activity.qualificationFiles.set(0, activity.qualificationFile);
            activity.qualificationAdapter.notifyItemChanged(0);
        }

        activity.cvName.setText(driverResult.getName());
        activity.cvCreditCode.setText(driverResult.getDriverLicenseNo());

        // The gender entry is built from the stored code and label instead of being looked up in
        // genderOptions. It needs a code above 0 and a non-empty label.
        if (driverResult.getGender() > 0 && !TextUtils.isEmpty(driverResult.getGender_())) {
            activity.selectedGender = new DictionaryResult.Dictionary(String.valueOf(driverResult.getGender()), driverResult.getGender_());
            activity.cvGender.setText(driverResult.getGender_());
        }

        // The driving type entry is built in the same way from the stored code and label, without
        // a dictionary lookup.
        if (!TextUtils.isEmpty(driverResult.getDrivingType()) && !TextUtils.isEmpty(driverResult.getDrivingType_())) {
            activity.selectedDrivingType = new DictionaryResult.Dictionary(String.valueOf(driverResult.getDrivingType()), driverResult.getDrivingType_());
            activity.cvDrivingModels.setText(driverResult.getDrivingType_());
        }

        // Each licence date gets display text and a Long tag; submit reads only the tag.
        activity.tvDocumentStartTime.setText(ConversionTimeUtil.dateToString(Long.valueOf(driverResult.getDriverEffDate())));
        activity.tvDocumentStartTime.setTag(Long.valueOf(driverResult.getDriverEffDate()));
        activity.tvDocumentEndTime.setText(ConversionTimeUtil.dateToString(Long.valueOf(driverResult.getDriverExpDate())));
        activity.tvDocumentEndTime.setTag(Long.valueOf(driverResult.getDriverExpDate()));

        activity.cvQualificationNumber.setText(driverResult.getQualifyCertNo());

        // Status 2 shows the audit memo in tvTip; other statuses leave the tip as it is.
        if (driverResult.getApplyStatus() == 2) {
            activity.tvTip.setVisibility(View.VISIBLE);
            activity.tvTip.setText(driverResult.getApplyAuditMemo());
        }

        // Each qualification date is filled only when above 0 and is wrapped in its own try, so a
        // failure on the start date does not skip the end date. Exceptions are printed and
        // ignored.
        try {
            if (driverResult.getQualifyEffDate() > 0) {
                activity.tvQualificationStartTime.setText(ConversionTimeUtil.dateToString(Long.valueOf(driverResult.getQualifyEffDate())));
                activity.tvQualificationStartTime.setTag(Long.valueOf(driverResult.getQualifyEffDate()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (driverResult.getQualifyExpDate() > 0) {
                activity.tvQualificationEndTime.setText(ConversionTimeUtil.dateToString(Long.valueOf(driverResult.getQualifyExpDate())));
                activity.tvQualificationEndTime.setTag(Long.valueOf(driverResult.getQualifyExpDate()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载驾驶识别信息、资格证
     */
    public static void loadDriverIdentify(DriverCertificationActivity activity) {

        // Does nothing when no driver picture is attached. The result and error go to
        // onDriverIdentifyResult and onDriverIdentifyError on the main thread.
        if (activity.driverFile != null) {
            activity.rxDisposable.add(ApiServiceHolder.getApi().getDriverLicenseInfo(activity.driverFile.getId(), UserManager.getUserInfo().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> activity.onDriverIdentifyResult(response), error -> activity.onDriverIdentifyError(error)));
        }

    }

    /**
     * 驾驶证识别结果处理
     */
    public void onDriverIdentifyResult(CommonResponse<DriverIdentifyResult> response) {

        // Stops the progress dialog before either outcome is handled.
        ProgressDialogManager.stopProgressBar();

        // Success needs both a success code and non-null data; anything else goes to the else
        // branch, which drops driverFile.
        if (response.codeSuccess() && response.getData() != null) {

            // Puts the current driverFile into slot 0 so the grid shows it.
            driverFiles.set(0, driverFile);
            driverAdapter.notifyItemChanged(0);

            llDriver.setVisibility(View.VISIBLE);
            llQualification.setVisibility(View.GONE);

            DriverIdentifyResult data = response.getData();

            cvName.setText(data.getName());
            cvCreditCode.setText(data.getLicenseNumber());//证号
            // The recognised start date and getVaildYear are stored as tags as they come, and
            // submit later casts those tags to Long.
            tvDocumentStartTime.setText(ConversionTimeUtil.dateToString(data.getStartDate()));//有效开始期
            tvDocumentStartTime.setTag(data.getStartDate());
            tvDocumentEndTime.setText(ConversionTimeUtil.dateToString(data.getVaildYear()));//有效结束期
            tvDocumentEndTime.setTag(data.getVaildYear());

            //性别
            if (TextUtils.isEmpty(data.getSex()) || ListUtil.isEmpty(genderOptions)) {
                cvGender.setText("");
            } else {
                for (DictionaryResult.Dictionary dic : genderOptions) {
                    if (data.getSex().equals(dic.getText())) {
                        cvGender.setText(data.getSex());
                        selectedGender = dic;
                        break;
                    }
                }
            }

            //准驾车型
            if (TextUtils.isEmpty(data.getLevel()) || ListUtil.isEmpty(drivingTypeOptions)) {
                cvDrivingModels.setText("");
            } else {
                for (DictionaryResult.Dictionary dic : drivingTypeOptions) {
                    if (data.getLevel().equals(dic.getText())) {
                        cvDrivingModels.setText(data.getLevel());
                        selectedDrivingType = dic;
                        break;
                    }
                }
            }

            // A second progress dialog covers the credit query, which is keyed by the recognised
            // province code, licence number and name.
            ProgressDialogManager.startProgressBar(mContext);

            rxDisposable.add(ApiServiceHolder.getApi().queryPersonCredit(data.getProvinceCode(), data.getLicenseNumber(), data.getName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response1 -> {

                        ProgressDialogManager.stopProgressBar();

                        // Only the first qualification certificate entry is used. Its number and
                        // two date strings, parsed with Long.valueOf, fill the qualification
                        // fields and tags.
                        if (response1.codeSuccess() && response1.getData().getBody() != null && !ListUtil.isEmpty(response1.getData().getBody()
                                .getQualificationCertificateInformation())) {

                            PersonCreditResult.BodyBean.QualificationCertificateInformationBean bean = response1.getData().getBody()
                                    .getQualificationCertificateInformation().get(0);
                            //驾驶资格证
                            String certNo = bean.getQualificationCertificateNumber();
                            cvQualificationNumber.setText(certNo);
                            tvQualificationStartTime.setText(ConversionTimeUtil.dateToString(Long.valueOf(bean.getLicenseInitialCollectionDate())));//资格证开始日期
                            tvQualificationStartTime.setTag(Long.valueOf(bean.getLicenseInitialCollectionDate()));
                            tvQualificationEndTime.setText(ConversionTimeUtil.dateToString(Long.valueOf(bean.getPeriodEndDate())));//结束日期
                            tvQualificationEndTime.setTag(Long.valueOf(bean.getPeriodEndDate()));
                        }
                    }, creditError -> {
                        ProgressDialogManager.stopProgressBar();
                        handleNetworkError(creditError);
                    }));
        } else {
            // On failure the message is shown, both sections are hidden and driverFile is cleared,
            // so submit asks for a picture again.
            showToast(response.getErrorMessage());

            llDriver.setVisibility(View.GONE);
            llQualification.setVisibility(View.GONE);

            driverFile = null;
        }
    }

    /**
     * 显示重要提示框，告知用户登录账号，登录密码以短信形式发送
     */
    public final void showProtocolDialog() {
        Map<String, Object> map = new HashMap<>();
        // Confirms the vehicle whose id is stored as "vehicleId" in the "userModule" MMKV store;
        // the dialog appears only if that call succeeds.
        map.put("vehicleId", MMKVHelper.getInstance("userModule").getString("vehicleId"));
        rxDisposable.add(ApiServiceHolder.getApi().confirmVehicle(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ProgressDialogManager.stopProgressBar();
                    if (result.codeSuccess()) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.hlbase_view_protocol, null);

                        TextView tvProtocol = view.findViewById(R.id.tvProtocol);
                        // The account text puts the stored "vehiclePhone" in red at size 14, with
                        // the true flag passing the size to SpanUtils as dp.
                        SpanUtils.with(tvProtocol)
                                .append("尊敬的车辆会员您好，请您牢记您的登录账号：")
                                .append(MMKVHelper.getInstance("userModule").getString("vehiclePhone"))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                                .setFontSize(14, true)
                                .append(",登录密码以短信形式发您手机上")
                                .create();

                        // The dialog cannot be cancelled, so the only way out is the confirm
                        // button handled by LogoutDialogClickListener.
                        new AlertDialog.Builder(mContext)
                                .setMessage("重要提示")
                                .setCancelable(false)
                                .setView(view)
                                .setPositiveButton("确定", new LogoutDialogClickListener(DriverCertificationActivity.this))
                                .show();
                    } else {
                        showToast(result.getErrorMessage());
                    }
                }, error -> {
                    ProgressDialogManager.stopProgressBar();
                    handleNetworkError(error);
                }));
    }

    /**
     * 驾驶证识别请求失败处理
     */
    public void onDriverIdentifyError(Throwable error) {
        // Stops the progress dialog and hides both sections.
        ProgressDialogManager.stopProgressBar();

        llDriver.setVisibility(View.GONE);
        llQualification.setVisibility(View.GONE);

        // Unlike the failed-response path, this also resets slot 0 to a blank placeholder, so the
        // grid no longer shows the picture.
        driverFile = null;
        driverAdapter.setData(0, new FileResult());

        handleNetworkError(error);
    }
}
