/*
 * Collects and submits a vehicle transfer form: vehicle group, owner category, document photos,
 * plate, VIN, owner contact, optional SIM and terminal data, and video channels. On first window
 * focus the page inflates six view stubs, binds its views, and either prefills a blank form or
 * loads an existing record by the id in the 'data' extra. Picker screens report their choices
 * through onMessageReceived, and bottom dialogs write their choices straight into a row's text and
 * tag. Upload results are copied into per-document FileResult fields, and buildUploadList then
 * rebuilds the shared uploadParam from the visible rows. Submit validates, fills addCarRequest,
 * and calls create or update depending on carInfo.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrotor.baselibrary.utils.StringUtil;
import com.dorrotor.hlbaselibrary.dialog.DictListBottomDialog;
import com.dorrotor.hlbaselibrary.dialog.ListBottomDialogX;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.DrivingLicenseIdentity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.DictHelper;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.RecyclerViewAnimUtil;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.AisleAdapter;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.model.CarInfo;
import com.norvano.beidou.model.CarInfoDetail;
import com.norvano.beidou.model.ImageUpload;
import com.norvano.beidou.model.ImageUploadParam;
import com.norvano.beidou.model.VideoPipelineInfo;
import com.norvano.beidou.model.request.AddCarRequest;
import com.norvano.beidou.model.result.ICCResult;
import com.norvano.beidou.model.result.TerminalMakerResult;
import com.norvano.beidou.model.result.TerminalModelResult;
import com.norvano.beidou.model.result.VehicleGroupResult;

import app.api.ApiClient;
import app.document.DocumentType;
import app.listener.VehicleTransferLayoutManager;
import app.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//新增车辆-转网和非标动态车辆参数页面
public class VehicleTransferActivity extends BeiDouBaseActivity implements AisleAdapter.PipelineChangeListener {

    /**
     * Opens the page with the given record in the 'data' extra. With no 'canEdit' extra,
     * onWindowFocusChanged falls back to true, so the submit button shows unless the user is
     * read-only. Passing a null record opens a blank form that creates a new transfer instead of
     * updating one.
     */
    public static void start(Context context, CarInfo carInfo) {
        Intent intent = new Intent(context, VehicleTransferActivity.class);
        intent.putExtra("data", carInfo);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument start, but also stores 'canEdit'. With false the submit button is
     * hidden, while the loaded record still fills every field as usual.
     */
    public static void start(Context context, CarInfo carInfo, boolean canEdit) {
        Intent intent = new Intent(context, VehicleTransferActivity.class);
        intent.putExtra("data", carInfo);
        intent.putExtra("canEdit", canEdit);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    HLCommonToolbar toolbar;
    @BindView(R.id.cv_vehicle_group)
    CommonInputView cvVehicleGroup;
    /**
     * Its tag holds the owner category id, '1' or '2'. '2' shows the business license row and
     * hides the ID card row, and any other value does the reverse. The tag is sent as the owner
     * type on submit.
     */
    @BindView(R.id.cv_vehicle_owner_category)
    CommonInputView cvVehicleOwnerCategory;
    @BindView(R.id.cv_driving_license_front)
    CommonInputView cvDrivingLicenseFront;
    @BindView(R.id.cv_driving_license_subpage)
    CommonInputView cvDrivingLicenseSubpage;
    @BindView(R.id.cv_vehicle_registration_certificate)
    CommonInputView cvVehicleRegistrationCertificate;
    @BindView(R.id.cv_photo)
    CommonInputView cvPhoto;
    @BindView(R.id.cv_owner_authorization)
    CommonInputView cvOwnerAuthorization;
    @BindView(R.id.cv_service_contract)
    CommonInputView cvServiceContract;
    @BindView(R.id.cv_business_license)
    CommonInputView cvBusinessLicense;
    @BindView(R.id.cv_i_d_card)
    CommonInputView cvIDCard;
    @BindView(R.id.cv_plate)
    CommonInputView cvPlate;
    /**
     * Its tag holds the plate colour dictionary id, which submit sends as the colour key. The text
     * is only what the user sees.
     */
    @BindView(R.id.cv_plate_color)
    CommonInputView cvPlateColor;
    @BindView(R.id.cv_identifier)
    CommonInputView cvIdentifier;
    @BindView(R.id.cv_owner_contact)
    CommonInputView cvOwnerContact;
    @BindView(R.id.cv_owner_phone)
    CommonInputView cvOwnerPhone;
    /**
     * Its tag holds the SIM source dictionary id. The value '1' shows the ICC row, and the ICC
     * picker refuses to open while this tag is still null.
     */
    @BindView(R.id.cv_sim_source)
    CommonInputView cvSimSource;
    @BindView(R.id.cv_i_c_c)
    CommonInputView cvICC;
    @BindView(R.id.cv_terminal_manufacturer)
    CommonInputView cvTerminalManufacturer;
    /**
     * Its tag holds the chosen terminal model id, and its text holds the model name. Both are sent
     * on submit when the row has text.
     */
    @BindView(R.id.cv_terminal_model)
    CommonInputView cvTerminalModel;
    /**
     * Its visibility decides whether channels are validated and submitted. Its tag holds the index
     * picked in the channel count dialog, and that index is one less than the channel count.
     */
    @BindView(R.id.cv_aisle)
    CommonInputView cvAisle;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * On submit its value is sent as the SIM number and is also copied onto every channel in
     * channelList.
     */
    @BindView(R.id.cv_sim_card)
    CommonInputView cvSimCard;

    @BindView(R.id.cv_terminal_id)
    CommonInputView cvTerminalId;

    /**
     * Shows aisleAdapter's channel rows. It is shown and hidden together with cvAisle, based on
     * the terminal type.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Six deferred layouts. Each is looked up and inflated once, on the first window focus, before
     * the views are bound.
     */
    ViewStub fifthStub;
    ViewStub secondStub;
    ViewStub thirdStub;
    ViewStub fourthStub;
    ViewStub firstStub;
    ViewStub sixthStub;
    //添加车辆请求
    AddCarRequest addCarRequest = new AddCarRequest();
    //车辆组
    VehicleGroupResult vehicleGroup;
    //行驶证正页
    FileResult drivingLicenseFrontFile = new FileResult();
    //行驶证副页整体
    FileResult drivingLicenseSubpageFile = new FileResult();
    //行驶证副页细节一
    FileResult drivingLicenseSubpageFileA = new FileResult();
    //行驶证副页细节二
    FileResult drivingLicenseSubpageFileB = new FileResult();
    //车辆登记证书正页
    FileResult registerLicenseFile = new FileResult();
    //车辆登记证书反页
    FileResult registerLicenseFileA = new FileResult();
    //车辆登记证书副页
    FileResult registerLicenseFileB = new FileResult();
    //车辆照片
    FileResult carPhotoFile = new FileResult();
    //车主授权书
    FileResult ownerAuthorizationFile = new FileResult();
    //服务合同
    FileResult serviceContractFile = new FileResult();
    //营业执照
    FileResult businessLicenseFile = new FileResult();
    //身份证正反面
    FileResult ownerIdCardMergeFile = new FileResult();
    //身份证A面
    FileResult ownerIdCardAFile = new FileResult();
    //身份证B面
    FileResult ownerIdCardBFile = new FileResult();
    //通道
    List<DictionaryResult.Dictionary> aisleDictList = new ArrayList<>();
    //车辆所有人类别
    List<DictionaryResult.Dictionary> ownerCategoryList = new ArrayList<>();
    //终端制造商
    TerminalMakerResult terminalMaker;
    //终端类型
    String terminalType;
    //终端型号
    List<TerminalModelResult> terminalModelList = new ArrayList<>();
    //ICC
    ICCResult iccResult;
    //上传证书参数
    ImageUploadParam uploadParam = new ImageUploadParam();
    //上传数据
    List<ImageUpload> imageUploadList = new ArrayList<>();
    //字典选择框
    DictListBottomDialog dictDialog;
    //终端型号选择框
    ListBottomDialogX<TerminalModelResult> terminalModelDialog;
    //通道
    List<VideoPipelineInfo> channelList;
    //通道显示
    AisleAdapter aisleAdapter;
    /**
     * The record from the 'data' extra. Null means the page creates a new transfer; non-null means
     * the page loads that record's detail and submits an update.
     */
    CarInfo carInfo;
    //车辆详情
    CarInfoDetail carInfoDetail;
    //首次获得焦点时为true
    boolean initialized = true;
    //可否编辑
    boolean canEdit = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_transfer;
    }

    @Override
    public void initBeforeSetContentView() {
        // Turns binding off at this stage. Binding happens in onWindowFocusChanged, and only after
        // all six stubs have been inflated.
        needButterKnife = false;
        ScreenUtils.setPortrait(this);
    }

    /**
     * Left empty on purpose. View setup runs in onWindowFocusChanged, because the views only exist
     * after the stubs are inflated.
     */
    @Override
    public void initView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with unregistering in onDestroy. onMessageReceived therefore gets
        // picker results only while this activity is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so no later MessageEvent reaches views that are being
        // torn down.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收新增车辆页面 终端制造商或选择车辆组等选择器传过来的选择结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent messageEvent) {
        // Runs on the main thread, as @Subscribe requests, so it may update views directly. Any
        // code other than 513 to 516 is ignored.
        switch (messageEvent.what) {
            //选择车辆组
            case 513:
                // Keeps the whole group object, not just its name, because submit reads its id as
                // the rank id.
                vehicleGroup = (VehicleGroupResult) messageEvent.obj;
                cvVehicleGroup.setText(vehicleGroup.getCarGroupName());
                break;
            //选择终端制造商
            case 514:
                terminalMaker = (TerminalMakerResult) messageEvent.obj;
                // terminalMaker has already been overwritten by this point. A null result
                // therefore leaves no maker selected, and the model picker will ask for a
                // manufacturer again, while the old row text and old model list stay as they were.
                if (terminalMaker == null) {
                    return;
                }
                cvTerminalManufacturer.setText(terminalMaker.getTerminalMakerName());
                //获取对应制造商的终端型号列表
                rxDisposable.add(ApiClient.getApi().getTerminalModels(terminalMaker.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // On success the model list is refilled in place, so the next time the
                            // model dialog opens it gets the latest list. On failure the previous
                            // list is kept and the server message is shown.
                            if (response.codeSuccess()) {
                                terminalModelList.clear();
                                terminalModelList.addAll(response.getData());
                            } else {
                                showToast(response.getErrorMessage());
                            }
                        }, this::handleNetworkError));
                break;
            //选择ICC
            case 515:
                // The ICC result is kept as well as shown, so that the ICC picker can open with
                // the current choice.
                iccResult = (ICCResult) messageEvent.obj;
                cvICC.setText(iccResult.getIccid());
                break;
            //上传证书返回
            case 516:
                // Replaces the shared upload parameters with the object the upload screen sent
                // back. buildUploadList rewrites its list at the end of this case.
                uploadParam = (ImageUploadParam) messageEvent.obj;
                // A null result or an empty list ends the case without rebuilding the list, so the
                // earlier FileResult fields and uploadParam stay as they were.
                if (uploadParam == null || ListUtil.isEmpty(uploadParam.getImageUploadList())) {
                    break;
                }
                //遍历上传证书params
                for (int i = 0; i < uploadParam.getImageUploadList().size(); i++) {

                    // Each returned entry is routed by its DocumentType into the matching
                    // FileResult field or fields, and then the matching row shows its upload
                    // status.
                    ImageUpload imageUpload = uploadParam.getImageUploadList().get(i);
                    switch (uploadParam.getImageUploadList().get(i).getType()) {
                        //行驶证正页
                        case DRIVING_LICENSE_FRONT_PAGE:
                            // Single-image documents read only index 0 of the entry's image list.
                            drivingLicenseFrontFile = uploadParam.getImageUploadList().get(i).getImageList().get(0);
                            showUploadStatus(cvDrivingLicenseFront, drivingLicenseFrontFile, imageUpload);
                            // When the upload carries recognized license data, the VIN, plate and
                            // owner category are filled in automatically. The user can still
                            // change the owner category afterwards.
                            if (uploadParam.getImageUploadList().get(i).getDrivingLicenseIdentity() != null) {
                                DrivingLicenseIdentity drivingLicenseIdentity = uploadParam.getImageUploadList().get(i).getDrivingLicenseIdentity();
                                //设置车辆识别代码
                                cvIdentifier.setText(drivingLicenseIdentity.getVehiIdentNumber());
                                //设置车辆号牌
                                cvPlate.setText(drivingLicenseIdentity.getNumberPlate());
                                //判断所有人是否是公司
                                if (drivingLicenseIdentity.getOwner().contains("公司")) {
                                    // An owner name that contains 公司 is treated as an enterprise.
                                    // Tag '2' matches the id used by the owner category dialog and
                                    // by loaded records, so validation and submit handle it the
                                    // same way as a manual choice.
                                    cvVehicleOwnerCategory.setTag("2");
                                    cvVehicleOwnerCategory.setText("企业");
                                    cvBusinessLicense.setVisibility(View.VISIBLE);
                                    cvIDCard.setVisibility(View.GONE);
                                } else {
                                    // Any other owner name becomes an individual, tag '1'. This
                                    // swaps which document row is visible, and the ID card row
                                    // becomes the one that validation requires.
                                    cvVehicleOwnerCategory.setTag("1");
                                    cvVehicleOwnerCategory.setText("个人");
                                    cvBusinessLicense.setVisibility(View.GONE);
                                    cvIDCard.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        //行驶证副页
                        case DRIVING_LICENSE_SUBPAGE_MERGE:
                            // Merged documents expect at least three images: index 0 is the whole
                            // page and indexes 1 and 2 are the detail images. Only index 0 decides
                            // what the row shows.
                            drivingLicenseSubpageFile = (uploadParam.getImageUploadList().get(i).getImageList().get(0));
                            drivingLicenseSubpageFileA = (uploadParam.getImageUploadList().get(i).getImageList().get(1));
                            drivingLicenseSubpageFileB = (uploadParam.getImageUploadList().get(i).getImageList().get(2));
                            showUploadStatus(cvDrivingLicenseSubpage, drivingLicenseSubpageFile, imageUpload);
                            break;
                        case VEHICLE_REGISTER_CERTIFICATE_MERGE:
                            registerLicenseFile = (uploadParam.getImageUploadList().get(i).getImageList().get(0));
                            registerLicenseFileA = (uploadParam.getImageUploadList().get(i).getImageList().get(1));
                            registerLicenseFileB = (uploadParam.getImageUploadList().get(i).getImageList().get(2));
                            showUploadStatus(cvVehicleRegistrationCertificate, registerLicenseFile, imageUpload);
                            break;
                        case BUSINESS_LICENSE:
                            businessLicenseFile = uploadParam.getImageUploadList().get(i).getImageList().get(0);
                            showUploadStatus(cvBusinessLicense, businessLicenseFile, imageUpload);
                            break;
                        case ID_CARD_MERGE:
                            // The ID card entry uses the same three-image layout. Index 0 also
                            // goes into the shared merge field on submit whenever the ID card row
                            // is visible.
                            ownerIdCardMergeFile = uploadParam.getImageUploadList().get(i).getImageList().get(0);
                            ownerIdCardAFile = (uploadParam.getImageUploadList().get(i).getImageList().get(1));
                            ownerIdCardBFile = (uploadParam.getImageUploadList().get(i).getImageList().get(2));
                            showUploadStatus(cvIDCard, ownerIdCardMergeFile, imageUpload);
                            break;
                        case CAR_BODY_PHOTO:
                            //车身照片
                            carPhotoFile = uploadParam.getImageUploadList().get(i).getImageList().get(0);
                            showUploadStatus(cvPhoto, carPhotoFile, imageUpload);
                            break;
                        case OWNER_AUTHORIZATION:
                            ownerAuthorizationFile = uploadParam.getImageUploadList().get(i).getImageList().get(0);
                            showUploadStatus(cvOwnerAuthorization, ownerAuthorizationFile, imageUpload);
                            break;
                        case SERVICE_CONTRACT:
                            serviceContractFile = uploadParam.getImageUploadList().get(i).getImageList().get(0);
                            showUploadStatus(cvServiceContract, serviceContractFile, imageUpload);
                            break;
                    }
                }
                // Rebuilds the list after the fields change, so that the next upload screen gets
                // the current files for every visible row.
                buildUploadList();
                break;
        }
    }

    /**
     * 构建上传文件列表
     */
    private void buildUploadList() {
        // Starts from an empty list and adds one entry per visible row, in a fixed order. A hidden
        // row's files stay in their fields but are left out. For example, with owner category '2',
        // the business license entry is added and the ID card entry is not.
        imageUploadList.clear();


        if (cvDrivingLicenseFront.getVisibility() == View.VISIBLE) {
            ImageUpload drivingLicenseFrontUpload = new ImageUpload();
            drivingLicenseFrontUpload.setType(DocumentType.DRIVING_LICENSE_FRONT_PAGE);
            drivingLicenseFrontUpload.setImageTitle("行驶证正页");
            List<FileResult> list1 = new ArrayList<>();
            list1.add(drivingLicenseFrontFile);
            drivingLicenseFrontUpload.setImageList(list1);
            imageUploadList.add(drivingLicenseFrontUpload);
        }

        // Three-image documents are listed as whole page, A, then B. This matches indexes 0, 1 and
        // 2, which the 516 handler reads back.
        if (cvDrivingLicenseSubpage.getVisibility() == View.VISIBLE) {
            ImageUpload drivingLicenseSubpageUpload = new ImageUpload();
            drivingLicenseSubpageUpload.setType(DocumentType.DRIVING_LICENSE_SUBPAGE_MERGE);
            drivingLicenseSubpageUpload.setImageTitle("行驶证副页");
            List<FileResult> list2 = new ArrayList<>();
            list2.add(drivingLicenseSubpageFile);
            list2.add(drivingLicenseSubpageFileA);
            list2.add(drivingLicenseSubpageFileB);
            drivingLicenseSubpageUpload.setImageList(list2);
            imageUploadList.add(drivingLicenseSubpageUpload);
        }

        if (cvVehicleRegistrationCertificate.getVisibility() == View.VISIBLE) {
            ImageUpload registerLicenseFileUpload = new ImageUpload();
            registerLicenseFileUpload.setType(DocumentType.VEHICLE_REGISTER_CERTIFICATE_MERGE);
            registerLicenseFileUpload.setImageTitle("车辆登记证书");
            List<FileResult> list3 = new ArrayList<>();
            list3.add(registerLicenseFile);
            list3.add(registerLicenseFileA);
            list3.add(registerLicenseFileB);
            registerLicenseFileUpload.setImageList(list3);
            imageUploadList.add(registerLicenseFileUpload);
        }

        if (cvPhoto.getVisibility() == View.VISIBLE) {
            ImageUpload carPhotoUpload = new ImageUpload();
            carPhotoUpload.setType(DocumentType.CAR_BODY_PHOTO);
            carPhotoUpload.setImageTitle("车身照片（左前45度）");
            List<FileResult> list5 = new ArrayList<>();
            list5.add(carPhotoFile);
            carPhotoUpload.setImageList(list5);
            imageUploadList.add(carPhotoUpload);
        }

        if (cvOwnerAuthorization.getVisibility() == View.VISIBLE) {
            ImageUpload ownerAuthorizationUpload = new ImageUpload();
            ownerAuthorizationUpload.setType(DocumentType.OWNER_AUTHORIZATION);
            ownerAuthorizationUpload.setImageTitle("车主授权书");
            List<FileResult> list6 = new ArrayList<>();
            list6.add(ownerAuthorizationFile);
            ownerAuthorizationUpload.setImageList(list6);
            imageUploadList.add(ownerAuthorizationUpload);
        }

        if (cvServiceContract.getVisibility() == View.VISIBLE) {
            ImageUpload serviceContractUpload = new ImageUpload();
            serviceContractUpload.setType(DocumentType.SERVICE_CONTRACT);
            serviceContractUpload.setImageTitle("服务合同");
            List<FileResult> list7 = new ArrayList<>();
            list7.add(serviceContractFile);
            serviceContractUpload.setImageList(list7);
            imageUploadList.add(serviceContractUpload);
        }

        if (cvBusinessLicense.getVisibility() == View.VISIBLE) {
            ImageUpload businessLicenseUpload = new ImageUpload();
            businessLicenseUpload.setType(DocumentType.BUSINESS_LICENSE);
            businessLicenseUpload.setImageTitle("企业营业执照");
            List<FileResult> list8 = new ArrayList<>();
            list8.add(businessLicenseFile);
            businessLicenseUpload.setImageList(list8);
            imageUploadList.add(businessLicenseUpload);
        }

        if (cvIDCard.getVisibility() == View.VISIBLE) {
            //合成一个list发过去
            ImageUpload ownerIdCardFileUpload = new ImageUpload();
            ownerIdCardFileUpload.setType(DocumentType.ID_CARD_MERGE);
            ownerIdCardFileUpload.setImageTitle("车主身份证");
            List<FileResult> list9 = new ArrayList<>();
            list9.add(ownerIdCardMergeFile);
            list9.add(ownerIdCardAFile);
            list9.add(ownerIdCardBFile);
            ownerIdCardFileUpload.setImageList(list9);
            imageUploadList.add(ownerIdCardFileUpload);
        }

        // Set last, so uploadParam carries the fully rebuilt list to the next upload screen.
        uploadParam.setImageUploadList(imageUploadList);
    }

    /**
     * Handles the row, picker and submit clicks. Most branches either open another screen or open
     * a bottom dialog whose listener writes the choice into the row's text and tag and then
     * dismisses it.
     */
    @OnClick({R.id.cv_vehicle_group, R.id.cv_vehicle_owner_category, R.id.tv_submit,
            R.id.cv_driving_license_front, R.id.cv_driving_license_subpage,
            R.id.cv_vehicle_registration_certificate, R.id.cv_photo, R.id.cv_owner_authorization,
            R.id.cv_service_contract, R.id.cv_business_license,
            R.id.cv_i_d_card, R.id.cv_sim_source, R.id.cv_i_c_c,
            R.id.cv_terminal_manufacturer, R.id.cv_terminal_model,
            R.id.cv_aisle, R.id.cv_plate_color})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //车辆组
            case R.id.cv_vehicle_group:
                ChooseVehicleGroupActivity.start(mContext, vehicleGroup);
                break;
            //车辆所有人类别
            case R.id.cv_vehicle_owner_category:
                // dictDialog is one shared dialog. Its items and its listener are replaced before
                // every show, so the listener that runs always belongs to the row that opened the
                // dialog.
                dictDialog.setItems(ownerCategoryList);
                dictDialog.setOnItemSelectedListener((dialog, position, dict) -> {
                    DictionaryResult.Dictionary dictionary = (DictionaryResult.Dictionary) dict;
                    cvVehicleOwnerCategory.setText(dictionary.getText());
                    cvVehicleOwnerCategory.setTag(dictionary.getId());
                    // The owner category decides which document row is visible. The list is
                    // rebuilt so the next upload screen sees the right set of documents.
                    if ("2".equals(dictionary.getId())) {
                        cvBusinessLicense.setVisibility(View.VISIBLE);
                        cvIDCard.setVisibility(View.GONE);
                    } else {
                        cvBusinessLicense.setVisibility(View.GONE);
                        cvIDCard.setVisibility(View.VISIBLE);
                    }
                    buildUploadList();
                    dialog.dismiss();
                });
                dictDialog.show();
                break;
            //行驶证正页
            case R.id.cv_driving_license_front:
                // The position is stored in the shared uploadParam before the upload screen opens,
                // so that screen receives both the full list and the document to start with.
                uploadParam.setPosition(0);
                SingleImageUploadActivity.launch(mContext, uploadParam);
                break;
            //行驶证副页
            case R.id.cv_driving_license_subpage:
                // The two three-image documents go to UpDownImageUploadActivity, while
                // single-image documents go to SingleImageUploadActivity.
                uploadParam.setPosition(1);
                UpDownImageUploadActivity.start(mContext, uploadParam);
                break;
            //车辆登记证书
            case R.id.cv_vehicle_registration_certificate:
                uploadParam.setPosition(2);
                UpDownImageUploadActivity.start(mContext, uploadParam);
                break;
            case R.id.cv_photo:
                //车身照片
                uploadParam.setPosition(3);
                SingleImageUploadActivity.launch(mContext, uploadParam);
                break;
            //车主授权书
            case R.id.cv_owner_authorization:
                uploadParam.setPosition(4);
                SingleImageUploadActivity.launch(mContext, uploadParam);
                break;
            //服务合同
            case R.id.cv_service_contract:
                uploadParam.setPosition(5);
                SingleImageUploadActivity.launch(mContext, uploadParam);
                break;
            //营业执照
            case R.id.cv_business_license:
                uploadParam.setPosition(6);
                SingleImageUploadActivity.launch(mContext, uploadParam);
                break;
            //身份证
            case R.id.cv_i_d_card:
                //合成一个list发过去
                uploadParam.setPosition(6);
                UpDownImageUploadActivity.start(mContext, uploadParam);
                break;
            //SIM卡来源
            case R.id.cv_sim_source:
                // The SIM source options come from the 'bd_sim_car_type' dictionary. Only the id
                // '1' shows the ICC row.
                dictDialog.setItems(DictHelper.getInstance().get("bd_sim_car_type").getItems());
                dictDialog.setOnItemSelectedListener((dialog, position, dict) -> {
                    DictionaryResult.Dictionary dictionary = (DictionaryResult.Dictionary) dict;
                    cvSimSource.setText(dictionary.getText());
                    cvSimSource.setTag(dictionary.getId());
                    cvICC.setVisibility("1".equals(dictionary.getId()) ? View.VISIBLE : View.GONE);
                    dialog.dismiss();
                });
                dictDialog.show();
                break;
            //ICC
            case R.id.cv_i_c_c:
                // The tag stays null until a SIM source is picked in the dialog or loaded from a
                // record, so the ICC picker is blocked until then.
                if (cvSimSource.getTag() == null) {
                    showToast("请先选择SIM卡来源");
                    return;
                }
                ChooseICCActivity.start(mContext, iccResult);
                break;
            //终端制造商
            case R.id.cv_terminal_manufacturer:
                ChooseTerminalMakerActivity.start(mContext, terminalMaker);
                break;
            //终端型号
            case R.id.cv_terminal_model:
                // A manufacturer id is needed, because the model list is tied to the chosen
                // manufacturer.
                if (terminalMaker == null || TextUtils.isEmpty(terminalMaker.getId())) {
                    showToast("请先选择终端制造商");
                    return;
                }
                // terminalModelList is filled only in the 514 handler. The dialog shows whatever
                // list that handler last loaded.
                terminalModelDialog.setItems(terminalModelList);
                terminalModelDialog.setOnItemSelectedListener((dialog, position, dict) -> {
                    TerminalModelResult terminalModelResult = (TerminalModelResult) dict;
                    cvTerminalModel.setText(terminalModelResult.getTerminalModel());
                    cvTerminalModel.setTag(terminalModelResult.getId());
                    // The model's business type key is stored as terminalType and is sent on
                    // submit along with the manufacturer. The keys '1' and '2' show the channel
                    // rows; any other key hides them, and hidden channels are neither validated
                    // nor sent.
                    terminalType = terminalModelResult.getBizTypeKey();
                    if ("1".equals(terminalModelResult.getBizTypeKey()) || "2".equals(terminalModelResult.getBizTypeKey())) {
                        //转网和非标
                        cvAisle.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        //其他动态隐藏视频通道
                        cvAisle.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    dialog.dismiss();
                });
                terminalModelDialog.show();
                break;
            //通道
            case R.id.cv_aisle:
                // The options are built in onWindowFocusChanged with ids "0" to "9", so the dialog
                // position is one less than the chosen channel count.
                dictDialog.setItems(aisleDictList);
                dictDialog.setOnItemSelectedListener((dialog, position, dict) -> {
                    DictionaryResult.Dictionary dictionary = (DictionaryResult.Dictionary) dict;
                    cvAisle.setText(dictionary.getText());
                    cvAisle.setTag(dictionary.getId());

                    // The list is only resized when the adapter already holds channels. With an
                    // empty adapter the row text and tag change, but no channels are added.
                    if (aisleAdapter != null && aisleAdapter.getData().size() > 0) {
                        // currentCount is the adapter's last index, so it is compared with the
                        // picked index rather than with the channel count.
                        int currentCount = aisleAdapter.getData().size() - 1;
                        //所选通道数少于当前通道数,只保留前面的通道
                        if (currentCount > position) {
                            // Copies go into a fresh list, and channelList, which the adapter
                            // shows, is refilled from it. Edits reported through onPipelineChanged
                            // by index then match what the adapter shows.
                            List<VideoPipelineInfo> list = new ArrayList<>();
                            // Example: with 4 channels and "2个" picked, position is 1 and
                            // currentCount is 3, so only entries 0 and 1 are kept. Only the name,
                            // video channel and physical channel are copied into the new entries.
                            for (int i = 0; i < position + 1; i++) {
                                VideoPipelineInfo video = new VideoPipelineInfo();
                                video.setChannelName(aisleAdapter.getData().get(i).getChannelName());
                                video.setVideoChannel(aisleAdapter.getData().get(i).getVideoChannel());
                                video.setPhysicalChannel(aisleAdapter.getData().get(i).getPhysicalChannel());
                                list.add(video);
                            }
                            channelList.clear();
                            channelList.addAll(list);
                            aisleAdapter.setNewData(channelList);
                        } else if (currentCount < position) {//所选通道数多于当前通道数,补齐新增通道
                            // Example: with 1 channel and "3个" picked, position is 2, so entries
                            // i=1 and i=2 are added as 通道2 and 通道3, each with video and physical
                            // channel numbers equal to i+1.
                            for (int i = aisleAdapter.getData().size(); i < position + 1; i++) {
                                VideoPipelineInfo video = new VideoPipelineInfo();
                                video.setChannelName("通道" + (i + 1));
                                video.setVideoChannel(String.valueOf(i + 1));
                                video.setPhysicalChannel(String.valueOf(i + 1));
                                aisleAdapter.addData(video);
                            }
                            // Refreshes the whole list after the appended rows. When the counts
                            // are equal, neither branch runs.
                            aisleAdapter.notifyDataSetChanged();
                        }
                    }
                    dialog.dismiss();
                });
                dictDialog.show();
                break;
            // The plate colour options come from the 'PlateColor' dictionary. The id goes into the
            // tag, which submit sends.
            case R.id.cv_plate_color:
                dictDialog.setItems(DictHelper.getInstance().get("PlateColor").getItems());
                dictDialog.setOnItemSelectedListener((dialog, position, dict) -> {
                    DictionaryResult.Dictionary dictionary = (DictionaryResult.Dictionary) dict;
                    cvPlateColor.setText(dictionary.getText());
                    cvPlateColor.setTag(dictionary.getId());
                    dialog.dismiss();
                });
                dictDialog.show();
                break;
            //提交车辆
            case R.id.tv_submit:
                // validateForm returns the first failing message, or null when everything passes.
                // TextUtils.isEmpty treats both null and "" as a pass.
                String validateStr = validateForm();
                if (!TextUtils.isEmpty(validateStr)) {
                    showToast(validateForm());
                    break;
                }

                // In edit mode, the loaded record's id and status are carried over, so that
                // updateCarNetworkChange targets the existing transfer.
                if (carInfoDetail != null) {
                    addCarRequest.setId(carInfoDetail.getId());
                    addCarRequest.setStatus(carInfoDetail.getStatus());
                }

                // Every document id is copied whether or not its row is visible. A hidden document
                // therefore still sends whatever id its field holds.
                addCarRequest.setAuthorizationCertificate(ownerAuthorizationFile.getId());
                addCarRequest.setCarNumber(cvPlate.getInputValue());
                addCarRequest.setCarNumberColourTypeKey((String) cvPlateColor.getTag());
                addCarRequest.setCarOwnerContactName(cvOwnerContact.getInputValue());
                addCarRequest.setCarOwnerContactPhone(cvOwnerPhone.getInputValue());
                addCarRequest.setCarOwnerIdcardA(ownerIdCardAFile.getId());
                addCarRequest.setCarOwnerIdcardB(ownerIdCardBFile.getId());
                // Both the business license and the ID card go into the same merge field, chosen
                // by which row is visible. A loaded record fills both files from that one field
                // for the same reason.
                if (cvBusinessLicense.getVisibility() == View.VISIBLE) {
                    addCarRequest.setCarOwnerIdcardMerge(businessLicenseFile.getId());
                } else if (cvIDCard.getVisibility() == View.VISIBLE) {
                    addCarRequest.setCarOwnerIdcardMerge(ownerIdCardMergeFile.getId());
                }

                addCarRequest.setCarVin(cvIdentifier.getInputValue());
                addCarRequest.setCertificateLicense1(drivingLicenseFrontFile.getId());
                addCarRequest.setCertificateLicense2(drivingLicenseSubpageFile.getId());
                addCarRequest.setCertificateLicense2A(drivingLicenseSubpageFileA.getId());
                addCarRequest.setCertificateLicense2B(drivingLicenseSubpageFileB.getId());
                // The rank id is set only when a group object exists, that is, after a group is
                // picked or a record is loaded.
                if (vehicleGroup != null) {
                    addCarRequest.setRankId(vehicleGroup.getId());
                }
                addCarRequest.setRegisterLicense(registerLicenseFile.getId());
                addCarRequest.setRegisterLicenseA(registerLicenseFileA.getId());
                addCarRequest.setRegisterLicenseB(registerLicenseFileB.getId());
                addCarRequest.setServiceContract(serviceContractFile.getId());
                // addCarRequest is kept for the page's whole life, so any field skipped in this
                // block keeps the value an earlier submit attempt gave it.
                if (cvVehicleOwnerCategory.getVisibility() == View.VISIBLE) {
                    addCarRequest.setCarOwnerType((String) cvVehicleOwnerCategory.getTag());
                }

                addCarRequest.setCarPic(carPhotoFile.getId());
                // Channels are sent only while the channel row is visible. The count sent is
                // channelList's size, which is the list that onPipelineChanged edits.
                if (cvAisle.getVisibility() == View.VISIBLE) {
                    addCarRequest.setChannelNum(channelList.size());

                    for (int index = 0; index < channelList.size(); index++) {
                        channelList.get(index).setSim(cvSimCard.getInputValue());
                    }
                    addCarRequest.setVideoChannelDtos(channelList);
                }

                // The optional fields are copied only when their row has text, so a blank optional
                // row leaves its request field unset.
                if (!cvICC.isEmpty()) {
                    addCarRequest.setIccId(cvICC.getInputValue());
                }
                if (!cvSimSource.isEmpty()) {
                    addCarRequest.setSimType((String) cvSimSource.getTag());
                }
                // Uses terminalMaker's id and name, plus the terminalType stored by the model
                // dialog or by a loaded record.
                if (!cvTerminalManufacturer.isEmpty()) {
                    addCarRequest.setTerminalMakerId(terminalMaker.getId());
                    addCarRequest.setTerminalMakerName(terminalMaker.getTerminalMakerName());
                    addCarRequest.setTerminalType(terminalType);
                }

                if (!cvTerminalModel.isEmpty()) {
                    addCarRequest.setModelTypeId((String) cvTerminalModel.getTag());
                    addCarRequest.setModelTypeName(cvTerminalModel.getInputValue());
                }

                if (!cvTerminalId.isEmpty()) {
                    addCarRequest.setTerminalCode(cvTerminalId.getInputValue());
                }

                if (!cvSimCard.isEmpty()) {
                    addCarRequest.setSimNo(cvSimCard.getInputValue());
                }

                // The source is always sent as 1, and it is set just before the request goes out.
                addCarRequest.setSource(1);
                // The progress dialog started here is stopped in both the success and the error
                // callbacks of whichever request runs.
                ProgressDialogManager.startProgressBar(mContext);
                // Without a CarInfo the page creates a transfer; with one it updates that transfer.
                // On success both paths post event 519 and close. The server message is shown
                // either way.
                if (carInfo == null) {
                    rxDisposable.add(ApiClient.getApi().createCarNetworkChange(addCarRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // The server message is shown before the result code is checked,
                                // so it appears even when the call succeeds.
                                ProgressDialogManager.stopProgressBar();
                                showToast(response.getErrorMessage());
                                if (response.codeSuccess()) {
                                    // Event 519 is posted before finish, so subscribers can react
                                    // to the new or changed record.
                                    EventBus.getDefault().post(new MessageEvent(519));
                                    finish();
                                }
                            }, throwable -> {
                                ProgressDialogManager.stopProgressBar();
                                handleNetworkError(throwable);
                            }));
                } else {
                    // The update sends the same filled request. In edit mode it also carries the
                    // id and status copied from carInfoDetail.
                    rxDisposable.add(ApiClient.getApi().updateCarNetworkChange(addCarRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                ProgressDialogManager.stopProgressBar();
                                showToast(response.getErrorMessage());
                                if (response.codeSuccess()) {
                                    EventBus.getDefault().post(new MessageEvent(519));
                                    finish();
                                }
                            }, throwable -> {
                                ProgressDialogManager.stopProgressBar();
                                handleNetworkError(throwable);
                            }));
                }
                break;
        }
    }

    /**
     * 首次获得焦点时加载延迟布局并初始化页面
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The initialized flag makes this block run only on the first focus gain. Later focus
        // changes, such as returning from a picker screen, skip it.
        if (hasFocus && initialized) {
            initialized = false;
            firstStub = findViewById(R.id.firstStub);
            secondStub = findViewById(R.id.secondStub);
            thirdStub = findViewById(R.id.thirdStub);
            fourthStub = findViewById(R.id.fourthStub);
            fifthStub = findViewById(R.id.fifthStub);
            sixthStub = findViewById(R.id.sixthStub);
            firstStub.inflate();
            secondStub.inflate();
            fifthStub.inflate();
            sixthStub.inflate();
            thirdStub.inflate();
            fourthStub.inflate();
            // Binding happens only after all six stubs are inflated, so every @BindView field can
            // resolve its view.
            unbinder = ButterKnife.bind(this);
            // Builds the first upload list from the rows' visibility as they stand right after
            // inflation, before any record is loaded.
            buildUploadList();
            cvOwnerPhone.setInputType(4);
            // The extras are read here rather than in onCreate, because everything that uses them
            // runs from this point on.
            carInfo = (CarInfo) getIntent().getSerializableExtra("data");
            canEdit = getIntent().getBooleanExtra("canEdit", true);
            // A read-only user never sees the submit button, whatever canEdit says.
            if (UserManager.isReadOnlyUser()) {
                tvSubmit.setVisibility(View.GONE);
            } else {
                tvSubmit.setVisibility(canEdit ? View.VISIBLE : View.GONE);
            }
            cvSimSource.setHint("请选择（选填）");
            cvICC.setHint("请选择（选填）");
            cvTerminalManufacturer.setHint("请选择（选填）");
            cvTerminalModel.setHint("请选择（选填）");
            cvTerminalId.setHint("请输入（选填）");
            cvSimCard.setHint("请输入（选填）");
            cvPhoto.setHint("请上传");

            // The SIM card input is plain text limited to 12 characters.
            cvSimCard.setInputType(InputType.TYPE_CLASS_TEXT);
            cvSimCard.setMaxLength(12);

            // The dialogs and the channel adapter are created only here, so any click handler that
            // uses them depends on this block having run.
            dictDialog = new DictListBottomDialog(mContext);
            terminalModelDialog = new ListBottomDialogX<>(mContext);
            // channelList is the list given to the adapter. onPipelineChanged and submit both work
            // on this field.
            channelList = new ArrayList<>();
            aisleAdapter = new AisleAdapter(channelList);
            VehicleTransferLayoutManager vtManager = new VehicleTransferLayoutManager(this, mContext);
            recyclerView.setLayoutManager(vtManager);
            recyclerView.setAdapter(aisleAdapter);
            RecyclerViewAnimUtil.instance.closeDefaultAnimator(recyclerView);
            // Channel edits made in the adapter come back through onPipelineChanged.
            aisleAdapter.setListener(this);

            //初始化通道数选项，1到10个
            for (int i = 0; i < 10; i++) {
                aisleDictList.add(new DictionaryResult.Dictionary(String.valueOf(i), (i + 1) + "个"));
            }

            //初始化车主类别
            ownerCategoryList.add(new DictionaryResult.Dictionary("1", "个人"));
            ownerCategoryList.add(new DictionaryResult.Dictionary("2", "公司"));
            // A new form starts with plate colour tag '2' (shown as 黄色) and one channel, 通道1,
            // whose video and physical channels are both 1.
            if (carInfo == null) {
                toolbar.setTitleText("申请转网");
                cvPlateColor.setText("黄色");
                cvPlateColor.setTag("2");
                VideoPipelineInfo video = new VideoPipelineInfo();
                video.setChannelName("通道" + (1));
                video.setVideoChannel(String.valueOf(1));
                video.setPhysicalChannel(String.valueOf(1));
                channelList.add(video);
                aisleAdapter.setNewData(channelList);
            } else {
                // In edit mode the form is filled from the server detail. If the call fails, only
                // a message is shown and the rows keep their defaults.
                ProgressDialogManager.startProgressBar(mContext);
                rxDisposable.add(ApiClient.getApi().getCarNetworkChangeDetail(carInfo.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            ProgressDialogManager.stopProgressBar();
                            // A failed response or missing data stops here, and carInfoDetail
                            // stays null.
                            if (!response.codeSuccess() || response.getData() == null) {
                                showToast(response.getErrorMessage());
                                return;
                            }
                            // carInfoDetail is kept for submit, which copies its id and status,
                            // and for hasFailRemark below.
                            carInfoDetail = response.getData();
                            //车辆组
                            cvVehicleGroup.setText(carInfoDetail.getRankName());
                            // A group object is rebuilt from the detail, so submit sends the
                            // record's rank id without the user picking the group again.
                            vehicleGroup = new VehicleGroupResult();
                            vehicleGroup.setAgentId(carInfoDetail.getAgentId());
                            vehicleGroup.setId(carInfoDetail.getRankId());
                            vehicleGroup.setCompanyId(carInfoDetail.getCompanyId());
                            //车辆所有人类别
                            cvVehicleOwnerCategory.setText(carInfoDetail.getCarOwnerType_());
                            cvVehicleOwnerCategory.setTag(carInfoDetail.getCarOwnerType());
                            // Applies the same rule as the owner category dialog: '2' shows the
                            // business license row, and anything else shows the ID card row.
                            if ("2".equals(carInfoDetail.getCarOwnerType())) {
                                cvBusinessLicense.setVisibility(View.VISIBLE);
                                cvIDCard.setVisibility(View.GONE);
                            } else {
                                cvBusinessLicense.setVisibility(View.GONE);
                                cvIDCard.setVisibility(View.VISIBLE);
                            }
                            //行驶证正页
                            drivingLicenseFrontFile.setId(carInfoDetail.getCertificateLicense1());
                            drivingLicenseFrontFile.setUrl(carInfoDetail.getCertificateLicense1Url());
                            // A row shows 已上传 only when the restored file has both an id and a
                            // URL. Otherwise it stays empty, and validateForm will ask for the
                            // upload.
                            cvDrivingLicenseFront.setText(isFileUploaded(drivingLicenseFrontFile) ? "已上传" : "");
                            //行驶证副页
                            drivingLicenseSubpageFile.setId(carInfoDetail.getCertificateLicense2());
                            drivingLicenseSubpageFile.setUrl(carInfoDetail.getCertificateLicense2Url());
                            cvDrivingLicenseSubpage.setText(isFileUploaded(drivingLicenseSubpageFile) ? "已上传" : "");
                            drivingLicenseSubpageFileA.setId(carInfoDetail.getCertificateLicense2A());
                            drivingLicenseSubpageFileA.setUrl(carInfoDetail.getCertificateLicense2AUrl());
                            drivingLicenseSubpageFileB.setId(carInfoDetail.getCertificateLicense2B());
                            drivingLicenseSubpageFileB.setUrl(carInfoDetail.getCertificateLicense2BUrl());
                            //车辆登记证书
                            registerLicenseFile.setId(carInfoDetail.getRegisterLicense());
                            registerLicenseFile.setUrl(carInfoDetail.getRegisterLicenseUrl());
                            cvVehicleRegistrationCertificate.setText(isFileUploaded(registerLicenseFile) ? "已上传" : "");
                            registerLicenseFileA.setId(carInfoDetail.getRegisterLicenseA());
                            registerLicenseFileA.setUrl(carInfoDetail.getRegisterLicenseAUrl());
                            registerLicenseFileB.setId(carInfoDetail.getRegisterLicenseB());
                            registerLicenseFileB.setUrl(carInfoDetail.getRegisterLicenseBUrl());
                            //车身照片
                            carPhotoFile.setId(carInfoDetail.getCarPic());
                            carPhotoFile.setUrl(carInfoDetail.getCarPicUrl());
                            cvPhoto.setText(isFileUploaded(carPhotoFile) ? "已上传" : "");
                            //车主授权书
                            ownerAuthorizationFile.setId(carInfoDetail.getAuthorizationCertificate());
                            ownerAuthorizationFile.setUrl(carInfoDetail.getAuthorizationCertificateUrl());
                            cvOwnerAuthorization.setText(isFileUploaded(ownerAuthorizationFile) ? "已上传" : "");
                            //服务合同
                            serviceContractFile.setId(carInfoDetail.getServiceContract());
                            serviceContractFile.setUrl(carInfoDetail.getServiceContractUrl());
                            cvServiceContract.setText(isFileUploaded(serviceContractFile) ? "已上传" : "");
                            //营业执照
                            businessLicenseFile.setId(carInfoDetail.getCarOwnerIdcardMerge());
                            businessLicenseFile.setUrl(carInfoDetail.getCarOwnerIdcardMergeUrl());
                            cvBusinessLicense.setText(isFileUploaded(businessLicenseFile) ? "已上传" : "");
                            //车主身份证
                            ownerIdCardMergeFile.setId(carInfoDetail.getCarOwnerIdcardMerge());
                            ownerIdCardMergeFile.setUrl(carInfoDetail.getCarOwnerIdcardMergeUrl());
                            cvIDCard.setText(isFileUploaded(ownerIdCardMergeFile) ? "已上传" : "");
                            ownerIdCardAFile.setId(carInfoDetail.getCarOwnerIdcardA());
                            ownerIdCardAFile.setUrl(carInfoDetail.getCarOwnerIdcardAUrl());
                            ownerIdCardBFile.setId(carInfoDetail.getCarOwnerIdcardB());
                            ownerIdCardBFile.setUrl(carInfoDetail.getCarOwnerIdcardBUrl());
                            //车牌号
                            cvPlate.setText(carInfoDetail.getCarNumber());
                            //车牌颜色
                            cvPlateColor.setText(carInfoDetail.getCarNumberColourType_());
                            cvPlateColor.setTag(carInfoDetail.getCarNumberColourTypeKey());
                            //车辆识别码
                            cvIdentifier.setText(carInfoDetail.getCarVin());
                            cvIdentifier.setText(carInfoDetail.getCarVin());
                            //车主联系人名称
                            cvOwnerContact.setText(carInfoDetail.getCarOwnerContactName());
                            //车主联系人手机号
                            cvOwnerPhone.setText(carInfoDetail.getCarOwnerContactPhone());
                            //sim卡来源
                            cvSimSource.setText(carInfoDetail.getSimType_());
                            cvSimSource.setTag(carInfoDetail.getSimType());
                            // Applies the same rule as the SIM source dialog: only '1' shows the
                            // ICC row.
                            cvICC.setVisibility("1".equals(carInfoDetail.getSimType()) ? View.VISIBLE : View.GONE);
                            //ICC
                            iccResult = new ICCResult();
                            cvICC.setText(carInfoDetail.getIccId());
                            iccResult.setIccid(carInfoDetail.getIccId());
                            //终端制造商
                            cvTerminalManufacturer.setText(carInfoDetail.getTerminalMakerName());
                            // A maker object is rebuilt from the detail, so the terminal model
                            // dialog's guard passes without picking the manufacturer again.
                            terminalMaker = new TerminalMakerResult();
                            terminalMaker.setId(carInfoDetail.getTerminalMakerId());
                            terminalMaker.setTerminalMakerName(carInfoDetail.getTerminalMakerName());
                            //终端型号
                            cvTerminalModel.setText(carInfoDetail.getModelTypeName());
                            cvTerminalModel.setTag(carInfoDetail.getModelTypeId());
                            terminalType = carInfoDetail.getTerminalType();
                            // The channel rows follow the stored terminal type. For '1' or '2',
                            // channelList is replaced by the record's channels, so later edits and
                            // submit work on that list.
                            if ("1".equals(carInfoDetail.getTerminalType()) || "2".equals(carInfoDetail.getTerminalType())) {
                                //转网和非标
                                cvAisle.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.VISIBLE);
                                channelList = carInfoDetail.getVideoChannelDtos();
                                aisleAdapter.setNewData(carInfoDetail.getVideoChannelDtos());
                            } else {//其他动态隐藏视频通道
                                cvAisle.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            cvTerminalId.setText(carInfoDetail.getTerminalCode());

                            cvSimCard.setText(carInfoDetail.getSimNo());

                            //标题
                            toolbar.setTitleText("编辑");
                            // Each key in the record's fail list clears its row and shows a red
                            // hint. Because validateForm checks the row text, the user must upload
                            // that document again before submitting.
                            if (hasFailRemark("1")) {
                                cvDrivingLicenseFront.setText("");
                                cvDrivingLicenseFront.setHint("不正确，请重新上传");
                                cvDrivingLicenseFront.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.bg_red_deep));
                            }
                            if (hasFailRemark("2")) {
                                cvDrivingLicenseSubpage.setText("");
                                cvDrivingLicenseSubpage.setHint("不正确，请重新上传");
                                cvDrivingLicenseSubpage.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.bg_red_deep));
                            }
                            if (hasFailRemark("3")) {
                                cvVehicleRegistrationCertificate.setText("");
                                cvVehicleRegistrationCertificate.setHint("不正确，请重新上传");
                                cvVehicleRegistrationCertificate.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.bg_red_deep));
                            }
                            if (hasFailRemark("4")) {
                                cvPhoto.setText("");
                                cvPhoto.setHint("不正确，请重新上传");
                                cvPhoto.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.bg_red_deep));
                            }
                            if (hasFailRemark("5")) {
                                cvOwnerAuthorization.setText("");
                                cvOwnerAuthorization.setHint("不正确，请重新上传");
                                cvOwnerAuthorization.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.bg_red_deep));
                            }
                            if (hasFailRemark("6")) {
                                cvServiceContract.setText("");
                                cvServiceContract.setHint("不正确，请重新上传");
                                cvServiceContract.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.bg_red_deep));
                            }
                            // Key "7" marks whichever of the business license and ID card rows is
                            // visible for that owner category.
                            if (hasFailRemark("7") && cvBusinessLicense.getVisibility() == View.VISIBLE) {
                                cvBusinessLicense.setText("");
                                cvBusinessLicense.setHint("不正确，请重新上传");
                                cvBusinessLicense.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.bg_red_deep));
                            }
                            if (hasFailRemark("7") && cvIDCard.getVisibility() == View.VISIBLE) {
                                cvIDCard.setText("");
                                cvIDCard.setHint("不正确，请重新上传");
                                cvIDCard.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.bg_red_deep));
                            }
                        }, throwable -> {
                            // A network error also stops the progress dialog, so it is not left on
                            // screen.
                            ProgressDialogManager.stopProgressBar();
                            handleNetworkError(throwable);
                        })
                );
            }
        }
    }

    /**
     * 验证通道数据
     */
    private String validateChannels() {
        // Returns the first problem found, checking each channel in order for name, then physical
        // channel, then video channel. An empty or null list passes. For example, a second channel
        // with no name returns 请输入通道名称 even if the first channel is complete.
        if (!ListUtil.isEmpty(channelList)) {
            for(VideoPipelineInfo channel:channelList){
                if(TextUtils.isEmpty(channel.getChannelName())){
                    return "请输入通道名称";
                }
                if(TextUtils.isEmpty(channel.getPhysicalChannel())){
                    return "请输入物理通道";
                }
                if(TextUtils.isEmpty(channel.getVideoChannel())){
                    return "请输入视频通道";
                }
            }
        }
        return "";
    }

    @Override
    public void onPipelineChanged(int index, VideoPipelineInfo video) {
        // Replaces the entry at the adapter's index in channelList, so the index must be within
        // channelList's current size.
        channelList.set(index, video);
    }

    /**
     * Sets a row's status after an upload returns. A file without an id and URL clears the row. A
     * file with both is shown as 已上传 if the row already had text; if the row was empty, it is
     * shown only when isUpLoadFile is true. For example, an empty row with isUpLoadFile false
     * stays empty.
     */
    private void showUploadStatus(CommonInputView inputView, FileResult fileResult, ImageUpload imageUpload) {
        //文件上传成功
        if (isFileUploaded(fileResult)) {
            if (TextUtils.isEmpty(inputView.getInputValue())) {
                if (imageUpload.isUpLoadFile()) {
                    inputView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9f));
                    inputView.setText("已上传");
                } else {
                    inputView.setText("");
                }
            } else {
                inputView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9f));
                inputView.setText("已上传");
            }
        } else {
            inputView.setText("");
        }
    }

    /**
     * Scans the record's fail keys and returns true on the first match. Only the detail callback
     * calls it, after carInfoDetail has been set.
     */
    public boolean hasFailRemark(String failRemark) {
        for (int i = 0; i < carInfoDetail.getFailRemarkKeyList().size(); i++) {
            //检查是否存在不正确字段
            if (failRemark.equals(carInfoDetail.getFailRemarkKeyList().get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断上传的文件是否存在
     */
    public boolean isFileUploaded(FileResult fileResult) {
        // A file counts as uploaded only when both its id and its URL are non-empty. A FileResult
        // with only an id, as a new field might have, counts as not uploaded.
        if (TextUtils.isEmpty(fileResult.getId()) || TextUtils.isEmpty(fileResult.getUrl())) {
            return false;
        }
        return true;
    }

    /**
     * 表单校验
     */
    private String validateForm() {
        // The checks run in row order and stop at the first failure. The upload rows count as
        // filled when they show 已上传, which showUploadStatus or the detail load puts there.
        if (cvVehicleGroup.isEmpty()) {
            return "请选择所选车辆组";
        }
        if (cvVehicleOwnerCategory.isEmpty()) {
            return "请选择车辆所有人类别";
        }
        if (cvDrivingLicenseFront.isEmpty()) {
            return "请上传行驶证正页";
        }
        if (cvDrivingLicenseSubpage.isEmpty()) {
            return "请上传行驶证副页";
        }
        if (cvVehicleRegistrationCertificate.isEmpty()) {
            return "请上传车辆登记证书";
        }
        if (cvPhoto.isEmpty()) {
            return "请上传车身照片(左前45度)";
        }
        if (cvOwnerAuthorization.isEmpty()) {
            return "请上传车主授权书";
        }
        if (cvServiceContract.isEmpty()) {
            return "请上传服务合同";
        }
        // Only the document row that matches the owner category is required. The hidden one is
        // skipped.
        if (cvBusinessLicense.getVisibility() == View.VISIBLE && cvBusinessLicense.isEmpty()) {
            return "请上传营业执照";
        }
        if (cvIDCard.getVisibility() == View.VISIBLE && cvIDCard.isEmpty()) {
            return "请上传车主身份证";
        }
        if (cvPlate.isEmpty()) {
            return "请输入车牌号";
        }
        if (cvPlateColor.isEmpty()) {
            return "请选择车牌颜色";
        }
        if (cvIdentifier.isEmpty()) {
            return "车辆识别代码/车架号";
        }
        if (cvOwnerContact.isEmpty()) {
            return "请输入车主联系人";
        }
        // There is no separate empty check; the phone number must pass StringUtil.isMobileNumber.
        if (!StringUtil.isMobileNumber(cvOwnerPhone.getInputValue())) {
            return "请输入正确的车主联系手机号码";
        }
        // Channels are checked only while the channel row is visible, and hidden channels are not
        // sent on submit.
        if (cvAisle.getVisibility() == View.VISIBLE){
            String validateChannels = validateChannels();
            if( ! TextUtils.isEmpty(validateChannels)){
                return validateChannels;
            }
        }
        // Null means every check passed. The submit branch treats null the same as an empty
        // message.
        return null;
    }
}
