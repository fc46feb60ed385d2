/*
 * Runs the company certification screen: it collects a business license photo, both sides of the
 * legal person's ID card, an optional warrant file and the form fields, then hands everything to
 * face identification. Each photo tile records its slot in pendingPictureIndex before opening a
 * preview or a picture chooser. onActivityResult turns a picker or camera result into a file path
 * and calls uploadPicture with a slot index. The recognize methods send an uploaded file's id to
 * OCR endpoints and fill the form from the reply. Address picks arrive as EventBus messages.
 * Submit checks the fields in a fixed order and builds a CompanyCertificationRequest.
 */
package com.dorrotor.hlbaselibrary.certification.activity;

import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.adapter.UploadPicAdapter;
import com.dorrotor.hlbaselibrary.address.activity.AddressActivity;
import com.dorrotor.hlbaselibrary.address.model.Address;
import com.dorrotor.hlbaselibrary.certification.model.request.CompanyCertificationRequest;
import com.dorrotor.hlbaselibrary.certification.model.request.IdCardInfoBean;
import com.dorrotor.hlbaselibrary.dialog.DictListBottomDialog;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.AddressBean;
import com.dorrotor.hlbaselibrary.model.result.BackIdentityResult;
import com.dorrotor.hlbaselibrary.model.result.BusinessLicensePicResult;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.model.result.FrontIdentityResult;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.util.ConversionTimeUtil;
import com.dorrotor.hlbaselibrary.util.DictHelper;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;
import com.dorrotor.hlbaselibrary.util.UploadManager;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.certification.callback.CompanyAlbumChooseListener;
import app.certification.callback.CompanyAuthorizationItemClickListener;
import app.certification.callback.CompanyBirthdayTimeSelectListener;
import app.certification.callback.CompanyBusinessLicenseConsumer;
import app.certification.callback.CompanyBusinessLicenseErrorConsumer;
import app.certification.callback.CompanyCameraChooseListener;
import app.certification.callback.CompanyDetailInfoConsumer;
import app.certification.callback.CompanyEndTimeSelectListener;
import app.certification.callback.CompanyStartTimeSelectListener;
import app.certification.callback.CompanyTimePickerLayoutListener;
import app.certification.callback.CompanyEndTimePickerLayoutListener;
import app.certification.callback.CompanyUploadListener;
import app.certification.callback.DocumentEndTimeSelectListener;
import app.certification.callback.DocumentStartTimeSelectListener;
import app.network.ApiConfig;
import app.network.ApiServiceHolder;

import app.user.UserManager;
import app.util.ParamsHelper;
import com.bigkoo.pickerview.view.TimePickerView;
import app.storage.StoragePaths;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.luck.picture.lib.config.PictureConfig;
import app.util.OcrCameraHelper;

/**
 * 企业认证
 */
public class CompanyCertificationActivity extends HLBaseActivity {
  //页面参数，由Intent传入
  public boolean faceSwitch = true;
  /**
   * Defaults to true, and is replaced by the "authenticateIdentity" extra in initView; it is only
   * forwarded to FaceIdentifyActivity.
   */
  public boolean authenticateIdentity = true;
  /**
   * Read from the "verified" extra in initView and only forwarded on submit.
   */
  public boolean verified = true;
  /**
   * Read from the "userType" extra, defaulting to 0 when absent, and forwarded unchanged on
   * submit.
   */
  public int userType;
  @BindView(R2.id.cvCompanyName)
  public CommonInputView cvCompanyName;
  @BindView(R2.id.cvCreditCode)
  public CommonInputView cvCreditCode;
  @BindView(R2.id.cvCompanyType)
  public CommonInputView cvCompanyType;
  @BindView(R2.id.tvCompanyStartTime)
  public TextView tvCompanyStartTime;
  @BindView(R2.id.tvCompanyEndTime)
  public TextView tvCompanyEndTime;
  @BindView(R2.id.cvCompanyAddress)
  public CommonInputView cvCompanyAddress;
  @BindView(R2.id.cvCompanyDetailAddress)
  public CommonInputView cvCompanyDetailAddress;
  @BindView(R2.id.cvLegalPerson)
  public CommonInputView cvLegalPerson;
  @BindView(R2.id.llBusinessLicense)
  public LinearLayout llBusinessLicense;
  @BindView(R2.id.llIDCardFront)
  public LinearLayout llIDCardFront;
  @BindView(R2.id.llIDCardNegative)
  public LinearLayout llIDCardNegative;
  @BindView(R2.id.rvLlBusinessLicense)
  public RecyclerView rvLlBusinessLicense;

  /**
   * Holds the two ID card tiles: slot 0 is the portrait side and slot 1 the emblem side, in the
   * order of idCardLabels.
   */
  @BindView(R2.id.rvCard)
  public RecyclerView idCardRecyclerView;
  @BindView(R2.id.cvName)
  public CommonInputView cvName;
  @BindView(R2.id.cvGender)
  public CommonInputView cvGender;
  @BindView(R2.id.cvNation)
  public CommonInputView cvNation;
  @BindView(R2.id.cvIDCard)
  public CommonInputView cvIDCard;
  @BindView(R2.id.cvBirthday)
  public CommonInputView cvBirthday;
  @BindView(R2.id.cvAddress)
  public CommonInputView cvAddress;
  @BindView(R2.id.llIDCardInfo)
  public LinearLayout llIDCardInfo;
  @BindView(R2.id.cvIssuingAuthority)
  public CommonInputView cvIssuingAuthority;
  @BindView(R2.id.tvDocumentStartTime)
  public TextView tvDocumentStartTime;
  @BindView(R2.id.tvDocumentEndTime)
  public TextView tvDocumentEndTime;
  @BindView(R2.id.cvDetailAddress)
  public CommonInputView cvDetailAddress;
  /**
   * 认证委托书图片
   */
  @BindView(R2.id.rvWarrant)
  public RecyclerView rvWarrant;
  @BindView(R2.id.tvSubmit)
  public TextView tvSubmit;
  /**
   * 身份证两面的label，依次是人像、国徽
   */
  public String[] idCardLabels = new String[] {"（人像）", "（国徽）"};
  /**
   * 2：代表选择营业执照，0：身份证（人像），1：身份证（国徽），-1：无效
   */
  public int pendingPictureIndex = -1;
  /**
   * 营业执照List
   */
  public List<FileResult> businessLicenseFiles;
  /**
   * 营业执照
   */
  public UploadPicAdapter businessLicenseAdapter;
  /**
   * 选中的营业执照
   */
  public FileResult businessLicenseFile;
  /**
   * 身份证List
   */
  public List<FileResult> idCardFiles;
  /**
   * Adapter over idCardFiles; OCR success replaces a slot in idCardFiles and refreshes only that
   * row.
   */
  public UploadPicAdapter idCardAdapter;
  /**
   * 选中的身份证（人像）面
   */
  public FileResult idCardFrontFile;
  /**
   * 选中的身份证（国徽）面
   */
  public FileResult idCardBackFile;
  /**
   * 选中的公司类型
   */
  public DictionaryResult.Dictionary selectedCompanyType;
  /**
   * 选中的公司地址
   */
  public Address companyAddress;
  /**
   * 时间选择器
   */
  public TimePickerView companyStartTimePicker, companyEndTimePicker;
  /**
   * Each picker is rebuilt on every click, so these fields only hold the most recent instance.
   */
  public TimePickerView documentStartTimePicker, documentEndTimePicker;
  public TimePickerView birthdayPicker;
  /**
   * Stays null when the "EntType" dictionary is missing; OCR matching treats null like an empty
   * list.
   */
  public List<DictionaryResult.Dictionary> companyTypeItems;
  /**
   * 选中的性别
   */
  public DictionaryResult.Dictionary selectedGender;
  /**
   * 选中的民族
   */
  public DictionaryResult.Dictionary selectedNation;
  /**
   * Filled from the "Gender" dictionary in initView and matched against OCR text by exact display
   * string.
   */
  public List<DictionaryResult.Dictionary> genderItems;
  /**
   * Filled from the "Nationality" dictionary; null when that dictionary is absent.
   */
  public List<DictionaryResult.Dictionary> nationItems;
  /**
   * 选中的地址
   */
  public Address idCardAddress;
  /**
   * A single bottom dialog shared by company type, gender and nation; its items and listener are
   * replaced each time it opens.
   */
  public DictListBottomDialog dictListDialog;
  /**
   * 认证委托书
   */
  public List<FileResult> warrantFiles;
  /**
   * Adapter over warrantFiles, which starts with one blank placeholder tile.
   */
  public UploadPicAdapter warrantAdapter;
  /**
   * Optional: submit does not require it, and its id is sent only when it is set.
   */
  public FileResult warrantFile;

  @Override
  public int getLayoutId() {
    // Layout used by the base activity; every @BindView field must exist in it.
    return R.layout.hlbase_activity_company_certification;
  }

  @Override
  public void initView() {
    // The credit code field and the ID number field use the same input type.
    cvCreditCode.setInputType(6);
    cvIDCard.setInputType(6);

    // Missing extras fall back to userType 0 and true for the three flags, matching the field
    // defaults.
    userType = getIntent().getIntExtra("userType", 0);
    authenticateIdentity = getIntent().getBooleanExtra("authenticateIdentity", true);
    verified = getIntent().getBooleanExtra("verified", true);
    faceSwitch = getIntent().getBooleanExtra("faceSwitch", true);

    // Only the button label depends on faceSwitch; submit opens FaceIdentifyActivity in both
    // cases.
    tvSubmit.setText(faceSwitch ? "人脸识别" : "提交");

    //初始化字典
    DictionaryResult genders = DictHelper.getInstance().get("Gender");
    // A missing dictionary leaves the item list null rather than empty.
    if (genders != null) {
      genderItems = genders.getItems();
    }
    DictionaryResult nations = DictHelper.getInstance().get("Nationality");
    if (nations != null) {
      nationItems = nations.getItems();
    }
    DictionaryResult companyTypes = DictHelper.getInstance().get("EntType");
    if (companyTypes != null) {
      companyTypeItems = companyTypes.getItems();
    }

    // Created once and reused by every dictionary field, so it must exist before any click handler
    // runs.
    dictListDialog = new DictListBottomDialog(mContext);

    //营业执照
    businessLicenseFiles = new ArrayList<>();
    // A blank FileResult is the placeholder tile that the adapter shows before any upload.
    businessLicenseFiles.add(new FileResult());
    businessLicenseAdapter = new UploadPicAdapter(businessLicenseFiles);
    // Three columns; with one placeholder only the first cell is used.
    rvLlBusinessLicense.setLayoutManager(new GridLayoutManager(this, 3));
    rvLlBusinessLicense.setAdapter(businessLicenseAdapter);
    businessLicenseAdapter.setOnItemClickListener((adapter, view, position) -> {
      // Slot 2 is recorded before either branch, so later result handling knows the business
      // license was the target.
      pendingPictureIndex = 2;
      // A file with a non-empty URL counts as already uploaded and opens the preview under request
      // 17; otherwise the chooser opens with a sample image built from currentFileHost plus the
      // license path.
      if (businessLicenseFile != null && !TextUtils.isEmpty(businessLicenseFile.getUrl())) {
        PreviewActivity.jump(mActivity, businessLicenseFile, 17);
      } else {
        ChoosePictureDialogFragment
            .createWithUrls("营业执照",
                ApiConfig.currentFileHost + ApiConfig.businessLicenseImage)
            .showIn(this, getSupportFragmentManager());
      }
    });

    //身份证
    idCardFiles = new ArrayList<>();
    // One placeholder per label, so slot 0 carries "（人像）" and slot 1 "（国徽）"; positions in this
    // list line up with the switch below.
    for (int i = 0; i < idCardLabels.length; i++) {
      FileResult file = new FileResult();
      file.setTitle(idCardLabels[i]);
      idCardFiles.add(file);
    }
    idCardAdapter = new UploadPicAdapter(idCardFiles);
    idCardRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    idCardRecyclerView.setAdapter(idCardAdapter);
    // Positions other than 0 and 1 fall through the switch and do nothing.
    idCardAdapter.setOnItemClickListener((adapter, view, position) -> {
      switch (position) {
        case 0:
          pendingPictureIndex = 0;
          if (idCardFrontFile != null && !TextUtils.isEmpty(idCardFrontFile.getUrl())) {
            // Both ID card sides preview under request 18; onActivityResult tells them apart by
            // pendingPictureIndex, not by request code.
            PreviewActivity.jump(mActivity, idCardFrontFile, 18);
          } else {
            ChoosePictureDialogFragment
                .createWithUrls("人像",
                    ApiConfig.currentFileHost + ApiConfig.idCardFrontImage)
                .setPhotoClickListener(new CompanyCameraChooseListener(this))
                .showIn(this, getSupportFragmentManager());
          }
          break;
        case 1:
          pendingPictureIndex = 1;
          if (idCardBackFile != null && !TextUtils.isEmpty(idCardBackFile.getUrl())) {
            PreviewActivity.jump(mActivity, idCardBackFile, 18);
          } else {
            ChoosePictureDialogFragment
                .createWithUrls("国徽",
                    ApiConfig.currentFileHost + ApiConfig.idCardBackImage)
                .setPhotoClickListener(new CompanyAlbumChooseListener(this))
                .showIn(this, getSupportFragmentManager());
          }
          break;
      }
    });

    //认证委托书
    warrantFiles = new ArrayList<>();
    // The warrant list also starts with one blank placeholder;
    // CompanyAuthorizationItemClickListener handles its taps.
    warrantFiles.add(new FileResult());
    warrantAdapter = new UploadPicAdapter(warrantFiles);
    rvWarrant.setLayoutManager(new GridLayoutManager(this, 3));
    rvWarrant.setAdapter(warrantAdapter);
    warrantAdapter.setOnItemClickListener(new CompanyAuthorizationItemClickListener(this));

    // Loads the user's detail info once the views exist; the result goes to
    // CompanyDetailInfoConsumer on the main thread, and errors go to handleNetworkError.
    rxDisposable
        .add(ApiServiceHolder.getApi()
            .getDetailUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CompanyDetailInfoConsumer(this), this::handleNetworkError));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A null Intent, such as from a cancelled picker, is ignored for every request code.
    if (data == null) return;
    // OCR camera results carry the side in the "contentType" extra instead of returning image
    // data.
    if (requestCode == OcrCameraHelper.REQUEST_CODE_CAMERA) {
      final String contentType = data.getStringExtra("contentType");
      // A camera capture is always read back from the fixed file pic.jpg in StoragePaths.imageDir.
      // contentType "IDCardFront" uploads to slot 0 and "IDCardBack" to slot 1. Any other value
      // uploads nothing.
      String filePath = new File(StoragePaths.imageDir, "pic.jpg").getAbsolutePath();
      if (TextUtils.isEmpty(contentType)) return;
      if ("IDCardFront".equals(contentType)) { //身份证正面（人像）
        uploadPicture(0, filePath);
      } else if ("IDCardBack".equals(contentType)) { //身份证反面（国徽）
        uploadPicture(1, filePath);
      }
    } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
      // Only the first selected item is used, even if several are returned.
      List<LocalMedia> selectedPhotos = PictureSelector.obtainMultipleResult(data);
      LocalMedia localMedia = selectedPhotos.get(0);

      // Path priority: the compressed path if the item was compressed and has one, else the
      // cropped path if it was cropped and has one, else the original path.
      String filePath = localMedia.isCompressed() && !TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getCompressPath() :
          localMedia.isCut() && !TextUtils.isEmpty(localMedia.getCutPath()) ? localMedia.getCutPath() : localMedia.getPath();

      // Album picks upload as slot 2, the business license slot in uploadPicture's contract.
      uploadPicture(2, filePath);
    } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
      List<LocalMedia> selectedPhotos = PictureSelector.obtainMultipleResult(data);
      LocalMedia localMedia = selectedPhotos.get(0);

      String filePath = localMedia.isCompressed() && !TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getCompressPath() :
          localMedia.isCut() && !TextUtils.isEmpty(localMedia.getCutPath()) ? localMedia.getCutPath() : localMedia.getPath();

      // Camera captures from PictureSelector pass index 3 to the upload listener.
      uploadPicture(3, filePath);
    } else if (requestCode == 17) { //营业执照预览结果
      // The preview returns its photo list under "extra_photos"; a missing or empty list is
      // treated the same as a deleted photo.
      List<FileResult> list = (List<FileResult>) data.getSerializableExtra("extra_photos");
      FileResult file;
      if (ListUtil.isEmpty(list)) {
        file = new FileResult();
      } else {
        file = list.get(0);
      }
      //预览中图片被删除时，清空已选文件
      if (TextUtils.isEmpty(file.getUrl())) {
        businessLicenseFile = null;
        businessLicenseAdapter.setData(0, file);
      }
    } else if (requestCode == 18) { //身份证预览结果
      List<FileResult> list = (List<FileResult>) data.getSerializableExtra("extra_photos");
      FileResult file;
      if (ListUtil.isEmpty(list)) {
        file = new FileResult();
      } else {
        file = list.get(0);
      }
      // pendingPictureIndex was set when the tile was tapped, so it picks which side this preview
      // result belongs to; any other value ignores the result.
      if (pendingPictureIndex == 0) {
        //预览中图片被删除时，清空已选文件
        if (TextUtils.isEmpty(file.getUrl())) {
          idCardFrontFile = null;
          // The blank replacement needs its label back, or the tile would lose its "（人像）" caption.
          file.setTitle(idCardLabels[0]);
          idCardAdapter.setData(0, file);
        }
      } else if (pendingPictureIndex == 1) {
        //预览中图片被删除时，清空已选文件
        if (TextUtils.isEmpty(file.getUrl())) {
          idCardBackFile = null;
          // Same reset for the emblem side, restoring the label of slot 1.
          file.setTitle(idCardLabels[1]);
          idCardAdapter.setData(1, file);
        }
      }
    } else if (requestCode == 19) { //委托书预览结果
      List<FileResult> list = (List<FileResult>) data.getSerializableExtra("extra_photos");
      FileResult file;
      if (ListUtil.isEmpty(list)) {
        file = new FileResult();
      } else {
        file = list.get(0);
      }
      // Same deletion handling for the single warrant slot under request 19.
      if (TextUtils.isEmpty(file.getUrl())) {
        warrantFile = null;
        warrantAdapter.setData(0, file);
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration here pairs with unregistration in onDestroy, so address and close messages only
    // reach a live activity.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * 17、18：关闭本界面；1008：公司地址选择结果；1007：身份证地址选择结果
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageReceived(MessageEvent event) {
    // event.what 17 and 18 close this screen, while 1008 and 1007 carry an Address in event.obj.
    switch (event.what) {
      case 17:
      case 18:
        this.finish();
        break;
      case 1008:
        // This replaces any address built from OCR. A later recognition with a complete address
        // replaces this pick in turn.
        companyAddress = (Address) event.obj;
        // The display text joins province, city and county names with no separator; each part must
        // be non-null.
        cvCompanyAddress.setText(
            companyAddress.getProvince().getName()
                + companyAddress.getCity().getName()
                + companyAddress.getCounty().getName());
        break;
      // Fills the ID card address; like the company case, a later complete OCR address replaces
      // this pick.
      case 1007:
        idCardAddress = (Address) event.obj;
        cvAddress.setText(
            idCardAddress.getProvince().getName()
                + idCardAddress.getCity().getName()
                + idCardAddress.getCounty().getName());
        break;
    }
  }


  @OnClick({
      R2.id.cvCompanyType, R2.id.cvCompanyAddress, R2.id.tvCompanyStartTime, R2.id.tvCompanyEndTime,
      R2.id.cvGender, R2.id.cvNation, R2.id.cvBirthday, R2.id.cvAddress, R2.id.tvDocumentStartTime,
      R2.id.tvDocumentEndTime,
      R2.id.tvSubmit
  })
  public void onViewClicked(View view) {
    // Runtime ids are compared against R, since the R2 constants are only for the ButterKnife
    // annotations.
    int id = view.getId();
    if (id == R.id.tvCompanyStartTime) {
      // A new picker is built on every click; CompanyStartTimeSelectListener receives the activity
      // and handles the chosen date.
      companyStartTimePicker = TimePickerBuilderHelper.getInstance()
          .initTimePicker(mContext, new CompanyStartTimeSelectListener(this));
      companyStartTimePicker.show();

    } else if (id == R.id.tvCompanyEndTime) {
      // The end-date picker also takes a layout listener, CompanyEndTimePickerLayoutListener,
      // which the start picker does not.
      companyEndTimePicker = TimePickerBuilderHelper.getInstance()
          .initTimePicker(mContext, new CompanyEndTimeSelectListener(this),
              new CompanyEndTimePickerLayoutListener(this));
      companyEndTimePicker.show();

    } else if (id == R.id.cvCompanyType) {
      // Items and listener are set together, so the position the listener receives indexes the
      // same list just passed in.
      dictListDialog.setItems(companyTypeItems);
      dictListDialog.setOnItemSelectedListener((dialog, position, item) -> {
        selectedCompanyType = companyTypeItems.get(position);
        cvCompanyType.setText(selectedCompanyType.getText());
        dialog.dismiss();
      });
      dictListDialog.show();

    } else if (id == R.id.cvCompanyAddress) {
      // 1008 is the same code that onMessageReceived handles for the company address, so the pick
      // comes back as an EventBus message, not through onActivityResult.
      AddressActivity.start(mContext, "选择地址", 1, false, null,
          1008, false);

    } else if (id == R.id.tvDocumentStartTime) {
      documentStartTimePicker = TimePickerBuilderHelper.getInstance()
          .initTimePicker(mContext, new DocumentStartTimeSelectListener(this));
      documentStartTimePicker.show();

    } else if (id == R.id.tvDocumentEndTime) {
      documentEndTimePicker = TimePickerBuilderHelper.getInstance()
          .initTimePicker(mContext, new DocumentEndTimeSelectListener(this),
              new CompanyTimePickerLayoutListener(this));
      documentEndTimePicker.show();

    } else if (id == R.id.cvGender) {
      dictListDialog.setItems(genderItems);
      dictListDialog.setOnItemSelectedListener((dialog, position, item) -> {
        selectedGender = genderItems.get(position);
        cvGender.setText(selectedGender.getText());
        dialog.dismiss();
      });
      dictListDialog.show();

    } else if (id == R.id.cvNation) {
      dictListDialog.setItems(nationItems);
      dictListDialog.setOnItemSelectedListener((dialog, position, item) -> {
        selectedNation = nationItems.get(position);
        cvNation.setText(selectedNation.getText());
        dialog.dismiss();
      });
      dictListDialog.show();

    } else if (id == R.id.cvAddress) {
      // 1007 routes this pick to the ID card address case in onMessageReceived.
      AddressActivity.start(mContext, "选择地址", 1, false, null, 1007,
          false);

    } else if (id == R.id.cvBirthday) {
      birthdayPicker = TimePickerBuilderHelper.getInstance()
          .initTimePicker(mContext, new CompanyBirthdayTimeSelectListener(this));
      birthdayPicker.show();

    } else if (id == R.id.tvSubmit) {
      // The checks run in a fixed order and only the first failure is shown: the three uploads,
      // then company fields, then ID card fields. The warrant is never checked.
      String errorMsg = null;
      if (businessLicenseFile == null) {
        errorMsg = "请上传营业执照";
      } else if (idCardFrontFile == null) {
        errorMsg = "请上传身份证（人像）";
      } else if (idCardBackFile == null) {
        errorMsg = "请上传身份证（国徽）";
      } else if (cvCompanyName.isEmpty()) {
        errorMsg = "请输入公司名称";
      } else if (cvCreditCode.isEmpty()) {
        errorMsg = "请输入统一社会信用代码";
      } else if (cvCompanyType.isEmpty()) {
        errorMsg = "请选择公司类型";
      } else if (cvCompanyAddress.isEmpty()) {
        errorMsg = "请选择公司地址";
      } else if (cvCompanyDetailAddress.isEmpty()) {
        errorMsg = "请输入详细地址";
      } else if (cvLegalPerson.isEmpty()) {
        errorMsg = "请输入法人";
      } else if (ParamsHelper.isEmpty(tvCompanyStartTime) || ParamsHelper
          .isEmpty(tvCompanyEndTime)) {
        errorMsg = "请选择营业有效期";
      } else if (cvName.isEmpty()) {
        errorMsg = "请输入姓名";
      } else if (cvIDCard.isEmpty()) {
        errorMsg = "请输入身份证号";
      } else if (cvGender.isEmpty()) {
        errorMsg = "请选择性别";
      } else if (cvNation.isEmpty()) {
        errorMsg = "请选择民族";
      } else if (cvBirthday.isEmpty()) {
        errorMsg = "请选择出生年月";
      } else if (cvAddress.isEmpty()) {
        errorMsg = "请选择地址";
      } else if (cvDetailAddress.isEmpty()) {
        errorMsg = "请输入详细地址";
      } else if (cvIssuingAuthority.isEmpty()) {
        errorMsg = "请输入签发机关";
      } else if (ParamsHelper.isEmpty(tvDocumentStartTime)
          || ParamsHelper.isEmpty(tvDocumentEndTime)) {
        errorMsg = "请选择证件有效期";
      }
      if (!TextUtils.isEmpty(errorMsg)) {
        showToast(errorMsg);
        return;
      }
      CompanyCertificationRequest registerIDCardRequest = new CompanyCertificationRequest();
      // The user id comes from the logged-in user, not from any form field.
      registerIDCardRequest.setUserId(UserManager.getUserInfo().getLongUserId());
      //生成entInfo
      CompanyCertificationRequest.EntInfoBean entInfoBean = new CompanyCertificationRequest.EntInfoBean();
      entInfoBean.setCreditCode(cvCreditCode.getInputValue());
      // Date fields hold their numeric value in the view tag, set beside the text by OCR, so the
      // cast expects a Long or null.
      entInfoBean.setEffectiveDate((Long) tvCompanyStartTime.getTag());
      entInfoBean.setExpiredDate((Long) tvCompanyEndTime.getTag());
      // getCommitEntType yields a string that is parsed to int; a non-numeric string throws
      // NumberFormatException here.
      entInfoBean.setEntType(Integer.parseInt(entInfoBean.getCommitEntType(selectedCompanyType)));
      entInfoBean.setLicenseImgId(entInfoBean.getCommitLicenseImgId(businessLicenseFile));
      entInfoBean.setName(cvCompanyName.getInputValue());
      // Region codes are only sent when an Address object exists; the non-empty text check above
      // does not guarantee one.
      if (companyAddress != null) {
        entInfoBean.setProvince(companyAddress.getProvince().getCode());
        entInfoBean.setCity(companyAddress.getCity().getCode());
        entInfoBean.setCounty(companyAddress.getCounty().getCode());
      }
      entInfoBean.setAddress(cvCompanyDetailAddress.getInputValue());
      entInfoBean.setLegalPersonName(cvLegalPerson.getInputValue());
      if (warrantFile != null) {
        // The warrant is sent as a one-element id list.
        List<String> ids = new ArrayList<>();
        ids.clear();
        ids.add(warrantFile.getId());
        entInfoBean.setBizAuthzFileGidList(ids);
      }
      registerIDCardRequest.setEntInfo(entInfoBean);
      //生成身份证bizIdCardInfo
      IdCardInfoBean idCardInfoBean = new IdCardInfoBean();
      // The image ids come from the selected FileResult objects through the bean's own helper
      // methods.
      idCardInfoBean
          .setBackImgId(idCardInfoBean.getCommitBackImgId(idCardBackFile));
      // Birth, document start and document end dates are read from view tags, like the company
      // dates.
      idCardInfoBean.setBirthDate((Long) cvBirthday.getTag());
      idCardInfoBean.setEffectiveDate((Long) tvDocumentStartTime.getTag());
      idCardInfoBean.setExpiredDate((Long) tvDocumentEndTime.getTag());
      idCardInfoBean
          .setFrontImgId(idCardInfoBean.getCommitFrontImgId(idCardFrontFile));
      idCardInfoBean
          .setNation(idCardInfoBean.getCommitNation(selectedNation));
      idCardInfoBean
          .setGender(idCardInfoBean.getCommmitGender(selectedGender));
      idCardInfoBean.setIdNo(cvIDCard.getInputValue());
      idCardInfoBean.setName(cvName.getInputValue());
      idCardInfoBean.setIdIssued(cvIssuingAuthority.getInputValue());
      idCardInfoBean.setAddress(cvDetailAddress.getInputValue());
      // As with the company address, region codes are only filled when idCardAddress is set.
      if (idCardAddress != null) {
        idCardInfoBean.setProvince(idCardAddress.getProvince().getCode());
        idCardInfoBean.setCity(idCardAddress.getCity().getCode());
        idCardInfoBean.setCounty(idCardAddress.getCounty().getCode());
      }
      registerIDCardRequest.setBizIdCardInfo(idCardInfoBean);
      //进入人脸识别页面
      Intent intent = new Intent(this, FaceIdentifyActivity.class);
      intent.putExtra("data", registerIDCardRequest);
      intent.putExtra("userType", userType);
      intent.putExtra("verified", verified);
      intent.putExtra("faceSwitch", faceSwitch);
      intent.putExtra("authenticateIdentity", authenticateIdentity);
      startActivity(intent);
    }
  }

  /**
   * 对身份证反面进行识别处理
   *
   * @param imgToUpload 文件
   */
  public final void recognizeIdCardBack(FileResult imgToUpload, String filePath) {
    // A null file skips the OCR request entirely.
    if (imgToUpload != null) {
      rxDisposable.add(
          ApiServiceHolder.getApi()
              .getBackIdentity(imgToUpload.getId(), UserManager.getToken().getCommitValue())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(result -> {
                // Stops the progress dialog first on success, and the error handler also stops it,
                // so it ends on either outcome.
                ProgressDialogManager.stopProgressBar();
                if (result.codeSuccess() && result.getData() != null) {
                  // The uploaded file replaces the placeholder in slot 1 with the emblem label
                  // kept, and only that row is redrawn.
                  imgToUpload.setTitle(idCardLabels[1]);
                  idCardFiles.set(1, imgToUpload);
                  idCardAdapter.notifyItemChanged(1);

                  // Showing the emblem section also re-evaluates the outer ID card container.
                  llIDCardNegative.setVisibility(View.VISIBLE);
                  updateIdCardInfoVisibility();

                  BackIdentityResult backIdentityResult = result.getData();
                  cvIssuingAuthority.setText(backIdentityResult.getSignGov());
                  // Zero or null dates leave the current text and tag unchanged, so a date chosen
                  // earlier survives a reply without a date.
                  if (backIdentityResult.getSignDate() != null
                      && backIdentityResult.getSignDate() > 0) {
                    tvDocumentStartTime
                        .setText(ConversionTimeUtil.dateToString(backIdentityResult.getSignDate()));
                    tvDocumentStartTime.setTag(backIdentityResult.getSignDate());
                  }

                  if (backIdentityResult.getExpireDate() != null
                      && backIdentityResult.getExpireDate() > 0) {
                    tvDocumentEndTime
                        .setText(ConversionTimeUtil.dateToString(backIdentityResult.getExpireDate()));
                    tvDocumentEndTime.setTag(backIdentityResult.getExpireDate());
                  }

                } else {
                  // On a failed reply the selected back file is cleared and its section hidden;
                  // the tile in idCardFiles keeps what it had.
                  showToast(result.getErrorMessage());
                  idCardBackFile = null;
                  llIDCardNegative.setVisibility(View.GONE);
                  updateIdCardInfoVisibility();
                }
              }, t -> {
                // Network errors get the same reset as a failed reply, after the shared error
                // handling.
                handleNetworkError(t);
                llIDCardNegative.setVisibility(View.GONE);
                updateIdCardInfoVisibility();
                idCardBackFile = null;
                ProgressDialogManager.stopProgressBar();
              })
      );
    }
  }

  /**
   * 上传照片
   *
   * @param index 图片的位置。0：身份证（人像），1：身份证（国徽），2：营业执照
   * @param path 照片的路径
   */
  public final void uploadPicture(int index, String path) {
    // The progress dialog starts before the upload; CompanyUploadListener receives the slot index
    // and path so it can route the result.
    ProgressDialogManager.startProgressBar(this);
    UploadManager.startUpload(path, new CompanyUploadListener(this, index, path));
  }

  /**
   * 对营业执照进行识别处理
   *
   * @param file 已上传的文件
   * @param filePath 文件的路径
   */
  @SuppressLint("CheckResult")
  public final void recognizeBusinessLicense(FileResult file, String filePath) {
    if (file != null) {
      // The OCR call sends the uploaded file's id and the user's token;
      // CompanyBusinessLicenseConsumer and CompanyBusinessLicenseErrorConsumer handle the outcome
      // with a reference to this activity.
      rxDisposable
          .add(ApiServiceHolder.getApi().getBusinessLicenseInfo(file.getId(), UserManager.getToken().getCommitValue())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new CompanyBusinessLicenseConsumer(this),
                  new CompanyBusinessLicenseErrorConsumer(this)));
    }
  }

  @SuppressLint("CheckResult")
  public final void recognizeIdCardFront(FileResult file, String filePath) {
    // Like the back side, a null file makes no request.
    if (file != null) {
      rxDisposable.add(
          ApiServiceHolder.getApi()
              .getFrontIdentity(file.getId(), UserManager.getToken().getCommitValue())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(result -> {
                ProgressDialogManager.stopProgressBar();
                if (result.codeSuccess() && result.getData() != null) {
                  // The portrait file takes slot 0 with its label, and only that row is refreshed.
                  file.setTitle(idCardLabels[0]);
                  idCardFiles.set(0, file);
                  idCardAdapter.notifyItemChanged(0);

                  llIDCardFront.setVisibility(View.VISIBLE);
                  updateIdCardInfoVisibility();

                  FrontIdentityResult frontIdentityResult = result.getData();

                  //姓名
                  cvName.setText(frontIdentityResult.getName());

                  //身份证号
                  cvIDCard.setText(frontIdentityResult.getIdNumber());

                  //性别
                  cvGender.setText("");
                  // Gender and nation are cleared before matching, so a selection from an earlier
                  // scan cannot stay paired with new data.
                  selectedGender = null;

                  //民族
                  cvNation.setText("");
                  selectedNation = null;

                  //详细地址
                  cvDetailAddress.setText(frontIdentityResult.getVillage());

                  //生日
                  cvBirthday
                      .setText(ConversionTimeUtil.dateToString(frontIdentityResult.getDob()));
                  // Unlike the back side's dates, the birthday text and tag are set with no null
                  // or zero check.
                  cvBirthday.setTag(frontIdentityResult.getDob());

                  //地址，如果地址相关字段有一项为空，地址不全，不显示在界面上
                  if (!TextUtils.isEmpty(frontIdentityResult.getProvince())
                      && !TextUtils.isEmpty(frontIdentityResult.getCity())
                      && !TextUtils.isEmpty(frontIdentityResult.getCounty())
                      && !TextUtils.isEmpty(frontIdentityResult.getProvinceCode())
                      && !TextUtils.isEmpty(frontIdentityResult.getCityCode())
                      && !TextUtils.isEmpty(frontIdentityResult.getCountyCode())) {
                    cvAddress.setText(
                        frontIdentityResult.getProvince()
                            + frontIdentityResult.getCity()
                            + frontIdentityResult.getCounty());
                    // The OCR region replaces any address picked earlier, so the request codes
                    // match the displayed text.
                    idCardAddress = new Address(
                        new AddressBean(frontIdentityResult.getProvinceCode(),
                            frontIdentityResult.getProvince()),
                        new AddressBean(frontIdentityResult.getCityCode(),
                            frontIdentityResult.getCity()),
                        new AddressBean(frontIdentityResult.getCountyCode(),
                            frontIdentityResult.getCounty()));
                  } else {
                    // An incomplete OCR address clears the text but leaves idCardAddress as it
                    // was; submit then needs a new pick, because cvAddress must not be empty.
                    cvAddress.setText("");
                  }
                  //匹配对应的性别、民族字典项
                  if (TextUtils.isEmpty(frontIdentityResult.getSex()) || ListUtil
                      .isEmpty(genderItems)) {
                    // A missing sex value or an empty gender list leaves the field blank and
                    // selectedGender null.
                    cvGender.setText("");
                  } else {
                    // Matching is by exact display text. With no match, selectedGender stays null
                    // and the field stays empty.
                    for (DictionaryResult.Dictionary d : genderItems) {
                      // Example: a reply of "男" selects the gender item whose text is exactly "男";
                      // differing whitespace or wording gives no match.
                      if (frontIdentityResult.getSex().equals(d.getText())) {
                        cvGender.setText(frontIdentityResult.getSex());
                        selectedGender = d;
                        break;
                      }
                    }
                  }
                  if (TextUtils.isEmpty(frontIdentityResult.getNationality()) || ListUtil
                      .isEmpty(nationItems)) {
                    // A missing nationality or an empty nation list leaves the field blank and
                    // selectedNation null.
                    cvNation.setText("");
                  } else {
                    // Matching is by exact display text. With no match, selectedNation stays null
                    // and the field stays empty.
                    for (DictionaryResult.Dictionary d : nationItems) {
                      if (frontIdentityResult.getNationality().equals(d.getText())) {
                        cvNation.setText(frontIdentityResult.getNationality());
                        selectedNation = d;
                        break;
                      }
                    }
                  }
                } else {
                  // A failed reply clears the front file and hides its section; the
                  // already-cleared gender and nation stay empty.
                  showToast(result.getErrorMessage());
                  llIDCardFront.setVisibility(View.GONE);
                  updateIdCardInfoVisibility();
                  idCardFrontFile = null;
                }
              }, t -> {
                // Network errors stop the dialog and reset the front side the same way as a failed
                // reply.
                ProgressDialogManager.stopProgressBar();
                handleNetworkError(t);
                idCardFrontFile = null;
                llIDCardFront.setVisibility(View.GONE);
                updateIdCardInfoVisibility();
              }));
    }
  }

  //设置营业执照信息到界面上
  public void setViewByBusinessLicensePic(BusinessLicensePicResult result) {
    //名称
    cvCompanyName.setText(result.getCompanyName());
    //统一社会信用代码
    cvCreditCode.setText(result.getScnShow());
    //法定代表人
    cvLegalPerson.setText(result.getLegalName());
    //详细地址
    cvCompanyDetailAddress.setText(result.getVillage());

    //营业开始时间
    if (result.getStartDate() != null && result.getStartDate() > 0) {
      // The start date is applied only when positive, so null or 0 keeps any date already shown.
      tvCompanyStartTime
          .setText(ConversionTimeUtil.dateToString(result.getStartDate()));
      tvCompanyStartTime.setTag(result.getStartDate());
    }

    //营业结束时间
    if (result.getValidDate() != null && result.getValidDate() > 0) {
      // Same positive-only rule for the license end date.
      tvCompanyEndTime
          .setText(ConversionTimeUtil.dateToString(result.getValidDate()));
      tvCompanyEndTime.setTag(result.getValidDate());
    }

    //地址，如果地址相关字段有一项为空，地址不全，不显示在界面上
    if (!TextUtils.isEmpty(result.getProvince())
        && !TextUtils.isEmpty(result.getCity())
        && !TextUtils.isEmpty(result.getCounty())
        && !TextUtils.isEmpty(result.getProvinceCode())
        && !TextUtils.isEmpty(result.getCityCode())
        && !TextUtils.isEmpty(result.getCountyCode())) {
      // All six name and code fields must be non-empty; the names build the text and the codes
      // build companyAddress for the request.
      cvCompanyAddress.setText(
          result.getProvince()
              + result.getCity()
              + result.getCounty());
      // As with the ID card address, the OCR region replaces a company address picked earlier.
      companyAddress = new Address(
          new AddressBean(result.getProvinceCode(),
              result.getProvince()),
          new AddressBean(result.getCityCode(),
              result.getCity()),
          new AddressBean(result.getCountyCode(),
              result.getCounty()));
    } else {
      // An incomplete address blanks the text but keeps any earlier companyAddress, so a new pick
      // is needed to pass validation.
      cvCompanyAddress.setText("");
    }
    //匹配对应的公司类型字典项
    if (TextUtils.isEmpty(result.getType()) || ListUtil
        .isEmpty(companyTypeItems)) {
      // Only this branch blanks the type; selectedCompanyType is not reset here.
      cvCompanyType.setText("");
    } else {
      // Matching is by exact display text. With no match, cvCompanyType and selectedCompanyType
      // both keep their earlier values.
      for (DictionaryResult.Dictionary d : companyTypeItems) {
        if (result.getType().equals(d.getText())) {
          cvCompanyType.setText(result.getType());
          selectedCompanyType = d;
          break;
        }
      }
    }
  }

  /**
   * 如果身份证两面的信息都没有显示，不显示整个身份证布局
   */
  public final void updateIdCardInfoVisibility() {
    // The outer container hides only when both sides are GONE; one visible side (or an INVISIBLE
    // one) keeps it shown.
    if (llIDCardFront.getVisibility() == View.GONE
        && llIDCardNegative.getVisibility() == View.GONE) {
      llIDCardInfo.setVisibility(View.GONE);
    } else {
      llIDCardInfo.setVisibility(View.VISIBLE);
    }
  }

}
