/*
 * Builds the form for adding or editing a vehicle. The first time the window gains focus, it
 * inflates eight view stubs and binds the views. It then either fills defaults for a new vehicle
 * or loads an existing one from the server, depending on the CarInfo passed to start. Picker and
 * upload screens report back through EventBus messages handled in onMessageReceived, which write
 * each choice into the fields and into text-plus-tag pairs on the input views. Which fields are
 * shown depends on the vehicle tab, owner category, SIM source and terminal model, and
 * collectImageUploads rebuilds the document list after each such change so upload screens get
 * positions that match. On submit, validateForm checks the fields in a fixed order, then the form
 * is copied into addCarRequest and sent as a create or an update.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrotor.baselibrary.utils.StringUtil;
import com.dorrotor.hlbaselibrary.address.activity.AddressActivity;
import com.dorrotor.hlbaselibrary.address.model.Address;
import com.dorrotor.hlbaselibrary.dialog.DictListBottomDialog;
import com.dorrotor.hlbaselibrary.dialog.ListBottomDialogX;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.AddressBean;
import com.dorrotor.hlbaselibrary.model.result.BusinessLicensePicResult;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.DrivingLicenseIdentity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ConversionTimeUtil;
import com.dorrotor.hlbaselibrary.util.DictHelper;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.RecyclerViewAnimUtil;
import com.dorrotor.hlbaselibrary.util.TimePickerViewHelper;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.AisleAdapter;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.model.CarInfo;
import com.norvano.beidou.model.CarInfoDetail;
import com.norvano.beidou.model.ImageUpload;
import com.norvano.beidou.model.ImageUploadParam;
import com.norvano.beidou.model.TransportType;
import com.norvano.beidou.model.VideoPipelineInfo;
import com.norvano.beidou.model.request.AddCarRequest;
import com.norvano.beidou.model.result.ICCResult;
import com.norvano.beidou.model.result.TerminalMakerResult;
import com.norvano.beidou.model.result.TerminalModelResult;
import com.norvano.beidou.model.result.VehicleGroupResult;

import app.api.ApiClient;
import app.document.DocumentType;
import app.listener.AddCarServiceEndTimeListener;
import app.listener.AddCarServiceStartTimeListener;
import app.listener.NonScrollingLinearLayoutManager;
import app.user.UserManager;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the channel adapter's change callback so edits typed into a channel row are written
 * back into videoChannels, the list that is sent on submit.
 */
public class AddCarActivity extends BeiDouBaseActivity implements AisleAdapter.PipelineChangeListener {

    /**
     * Passes the vehicle under the "data" extra. A null CarInfo opens the form in add mode. A
     * non-null one makes onWindowFocusChanged fetch that vehicle's detail by id and makes submit
     * send an update instead of a create.
     */
    public static void start(Context context, CarInfo data) {
        Intent starter = new Intent(context, AddCarActivity.class);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar)
    public HLCommonToolbar toolbar;

    /**
     * Each vehicle tab has a label and an indicator view. selectCarType colours the chosen label
     * and makes only its indicator VISIBLE, and submit reads which indicator is visible to pick
     * the differentiate mark.
     */
    @BindView(R.id.tv_personal_car)
    public TextView tvPersonalCar;
    @BindView(R.id.v_personal_car)
    public View vPersonalCar;

    /**
     * This is tab 1 in selectCarType and is sent as mark "2". The personal tab is tab 2 and mark
     * "3"; the ordinary tab is tab 0 and mark "1".
     */
    @BindView(R.id.tv_two_guest_a_crisis)
    public TextView tvTwoGuestACrisis;
    @BindView(R.id.v_two_guest_a_crisis)
    public View vTwoGuestACrisis;

    @BindView(R.id.tv_ordinary_car)
    public TextView tvOrdinaryCar;
    @BindView(R.id.v_ordinary_car)
    public View vOrdinaryCar;

    /**
     * 车辆识别代码/车架号
     */
    @BindView(R.id.cv_identifier)
    public CommonInputView cvIdentifier;

    /**
     * 运输行业类别
     */
    @BindView(R.id.ll_transport_industry_category)
    public LinearLayout llTransportIndustryCategory;
    /**
     * Only the wrapper llTransportIndustryCategory has its visibility switched. It is shown for
     * tab 1 alone, and only then does validateForm require a category here.
     */
    @BindView(R.id.cv_transport_industry_category)
    public CommonInputView cvTransportIndustryCategory;

    /**
     * 车辆组
     */
    @BindView(R.id.cv_vehicle_group)
    public CommonInputView cvVehicleGroup;

    /**
     * 行驶证正页
     */
    @BindView(R.id.cv_driving_license_front)
    public CommonInputView cvDrivingLicenseFront;

    /**
     * 副页
     */
    @BindView(R.id.cv_driving_license_subpage)
    public CommonInputView cvDrivingLicenseSubpage;

    /**
     * 车辆登记证书首页
     */
    @BindView(R.id.cv_vehicle_registration_certificate)
    public CommonInputView cvVehicleRegistrationCertificate;

    /**
     * 车辆登记证书登记栏
     */
    @BindView(R.id.cv_registration_column)
    public CommonInputView cvRegistrationColumn;

    /**
     * 车身照片(左前45度)
     */
    @BindView(R.id.cv_photo)
    public CommonInputView cvPhoto;

    /**
     * 车牌号
     */
    @BindView(R.id.cv_plate)
    public CommonInputView cvPlate;

    /**
     * 车牌颜色
     */
    @BindView(R.id.cv_plate_color)
    public CommonInputView cvPlateColor;

    /**
     * 车辆名称
     */
    @BindView(R.id.cv_plate_name)
    public CommonInputView cvPlateName;

    /**
     * 车辆类型
     */
    @BindView(R.id.cv_plate_type)
    public CommonInputView cvPlateType;

    /**
     * 所属地区
     */
    @BindView(R.id.cv_address)
    public CommonInputView cvAddress;

    /**
     * 车辆所有人类别
     */
    @BindView(R.id.cv_vehicle_owner_category)
    public CommonInputView cvVehicleOwnerCategory;

    /**
     * 服务结束时间
     */
    @BindView(R.id.cv_service_end_time)
    public CommonInputView cvServiceEndTime;

    /**
     * 服务开始时间
     */
    @BindView(R.id.cv_service_start_time)
    public CommonInputView cvServiceStartTime;

    /**
     * 营业执照
     */
    @BindView(R.id.cv_business_license)
    public CommonInputView cvBusinessLicense;

    /**
     * 身份证人像页
     */
    @BindView(R.id.cv_ID_card_front)
    public CommonInputView cvIDCardFront;

    /**
     * 身份证国徽页
     */
    @BindView(R.id.cv_ID_card_reverse)
    public CommonInputView cvIDCardReverse;

    /**
     * 统一社会信用代码
     */
    @BindView(R.id.cv_unified_social_credit_code)
    public CommonInputView cvUnifiedSocialCreditCode;

    /**
     * SIM卡来源
     */
    @BindView(R.id.cv_sim_source)
    public CommonInputView cvSimSource;

    /**
     * 终端制造商
     */
    @BindView(R.id.cv_terminal_manufacturer)
    public CommonInputView cvTerminalManufacturer;

    /**
     * 终端ID
     */
    @BindView(R.id.cv_terminal_id)
    public CommonInputView cvTerminalId;

    /**
     * Required on every tab by validateForm and sent as the owner contact name.
     */
    @BindView(R.id.cv_owner_contact)
    public CommonInputView cvOwnerContact;

    /**
     * validateForm tests this value with StringUtil.isMobileNumber instead of just checking that
     * it is non-empty, so any text that fails that test blocks submit.
     */
    @BindView(R.id.cv_owner_phone)
    public CommonInputView cvOwnerPhone;

    /**
     * 终端型号
     */
    @BindView(R.id.cv_terminal_model)
    public CommonInputView cvTerminalModel;

    /**
     * SIM卡号
     */
    @BindView(R.id.cv_sim_card)
    public CommonInputView cvSimCard;

    /**
     * ICCID
     */
    @BindView(R.id.cv_ICC)
    public CommonInputView cvICC;

    /**
     * 服务到期提前
     */
    @BindView(R.id.cv_expire_time)
    public CommonInputView cvExpireTime;

    /**
     * Hidden for read-only users once the form is set up, so those users can view a vehicle but
     * never send it.
     */
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    /**
     * 视频通道
     */
    @BindView(R.id.cv_aisle)
    public CommonInputView cvAisle;

    /**
     * Holds the video channel rows. It is shown and hidden together with cvAisle, following the
     * chosen terminal model's business type key.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Looked up and inflated once in onWindowFocusChanged, before ButterKnife.bind runs.
     */
    public ViewStub stubCarInfo;
    public ViewStub stubOwnerInfo;
    public ViewStub stubVehicleDetail;
    public ViewStub stubDrivingLicense;
    public ViewStub stubAisle;
    public ViewStub stubRegistration;
    public ViewStub stubAttachment;
    public ViewStub stubTerminalInfo;

    /**
     * Reused on every submit tap. Each tap overwrites the fields it sets before the create or
     * update call.
     */
    public AddCarRequest addCarRequest = new AddCarRequest();

    /**
     * 用于编辑或补充完善资料
     */
    public CarInfo carInfo;
    /**
     * Filled from getCarDetail in edit mode. On submit its id and examine status go into the
     * request, while the choice between create and update is made from carInfo.
     */
    public CarInfoDetail carInfoDetail;

    /**
     * 选择的车辆组
     */
    public VehicleGroupResult vehicleGroup;

    /**
     * 行驶证正面文件
     */
    public FileResult drivingLicenseFrontFile = new FileResult();
    /**
     * 行驶证副页文件
     */
    public FileResult drivingLicenseSubpageFile = new FileResult();

    /**
     * These are the second and third images of the merged driving-licence subpage. They come from
     * indexes 1 and 2 of that entry's image list in the 0x204 event and are sent as
     * certificateLicense2A and certificateLicense2B.
     */
    public FileResult drivingLicenseSubpageSecondFile = new FileResult();

    public FileResult drivingLicenseSubpageThirdFile = new FileResult();

    /**
     * 车辆登记证书首页文件
     */
    public FileResult registerCertificateFile = new FileResult();

    /**
     * 车辆登记证书登记栏文件
     */
    public FileResult registerColumnFile = new FileResult();

    /**
     * 车身照片文件
     */
    public FileResult carPhotoFile = new FileResult();

    /**
     * Sent on submit only while cvBusinessLicense is visible, which the shown code ties to owner
     * category "2".
     */
    public FileResult businessLicenseFile = new FileResult();

    /**
     * Each FileResult starts as an empty object rather than null. This lets submit call getId on
     * every one, and isFileUploaded test them, before anything is uploaded.
     */
    public FileResult idCardFrontFile = new FileResult();

    public FileResult idCardBackFile = new FileResult();

    /**
     * 所属区域
     */
    public Address address = new Address("","","");

    /**
     * 终端制造商
     */
    public TerminalMakerResult terminalMaker;
    /**
     * ICCID信息
     */
    public ICCResult iccResult;

    /**
     * Each picker is created on the first tap of its field and reused by later taps, so the
     * options set at creation, such as the date limits, are fixed from then on.
     */
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;

    /**
     * Taken when the window first gains focus. It is both pickers' initial date and the default
     * service start for a new vehicle.
     */
    public Calendar currentDate;
    /**
     * Lower and upper bounds shared by both pickers, set once during the first-focus setup.
     */
    public Calendar startDateLimit;
    public Calendar endDateLimit;

    /**
     * Shared with the upload screens. Each upload tap stores a position in it and passes it on,
     * and a 0x204 event replaces it with the object those screens send back.
     */
    public ImageUploadParam imageUploadParam = new ImageUploadParam();
    /**
     * Rebuilt by collectImageUploads. The positions 0 to 7 set in onViewClicked index into its
     * order, not into document types.
     */
    public List<ImageUpload> imageUploads = new ArrayList<>();

    /**
     * 按当前可见的证件项重建上传列表
     */
    public final void collectImageUploads() {
        // Clearing first stops the list from growing, since this runs after every visibility
        // change. Entries are then appended in a fixed order, one for each visible document field.
        imageUploads.clear();

        // With every item visible the order is: front page 0, subpage 1, registration homepage 2,
        // registration column 3, body photo 4, business licence 5, ID front 6, ID back 7.
        if (cvDrivingLicenseFront.getVisibility() == View.VISIBLE) {
            ImageUpload imageUpload = new ImageUpload();
            imageUpload.setType(DocumentType.DRIVING_LICENSE_FRONT_PAGE);
            imageUpload.setImageTitle("行驶证正页");
            List<FileResult> fileResultList = new ArrayList<>();
            fileResultList.add(drivingLicenseFrontFile);
            imageUpload.setImageList(fileResultList);
            imageUploads.add(imageUpload);
        }

        // The subpage entry carries three files. Only the first decides the field's uploaded text,
        // while the other two are carried through to submit.
        if (cvDrivingLicenseSubpage.getVisibility() == View.VISIBLE) {
            ImageUpload imageUpload = new ImageUpload();
            imageUpload.setType(DocumentType.DRIVING_LICENSE_SUBPAGE_MERGE);
            imageUpload.setImageTitle("行驶证副页");
            List<FileResult> fileResultList = new ArrayList<>();
            fileResultList.add(drivingLicenseSubpageFile);
            fileResultList.add(drivingLicenseSubpageSecondFile);
            fileResultList.add(drivingLicenseSubpageThirdFile);

            imageUpload.setImageList(fileResultList);
            imageUploads.add(imageUpload);
        }

        if (cvVehicleRegistrationCertificate.getVisibility() == View.VISIBLE) {
            ImageUpload imageUpload = new ImageUpload();
            imageUpload.setType(DocumentType.VEHICLE_REGISTER_CERTIFICATE_HOMEPAGE);
            imageUpload.setImageTitle("车辆登记证书首页");
            List<FileResult> fileResultList = new ArrayList<>();
            fileResultList.add(registerCertificateFile);
            imageUpload.setImageList(fileResultList);
            imageUploads.add(imageUpload);
        }

        if (cvRegistrationColumn.getVisibility() == View.VISIBLE) {
            ImageUpload imageUpload = new ImageUpload();
            imageUpload.setType(DocumentType.VEHICLE_REGISTER_CERTIFICATE_COLUMN);
            imageUpload.setImageTitle("车辆登记证书登记栏");
            List<FileResult> fileResultList = new ArrayList<>();
            fileResultList.add(registerColumnFile);
            imageUpload.setImageList(fileResultList);
            imageUploads.add(imageUpload);
        }

        if (cvPhoto.getVisibility() == View.VISIBLE) {
            ImageUpload imageUpload = new ImageUpload();
            imageUpload.setType(DocumentType.CAR_BODY_PHOTO);
            imageUpload.setImageTitle("车身照片（左前45度）");
            List<FileResult> fileResultList = new ArrayList<>();
            fileResultList.add(carPhotoFile);
            imageUpload.setImageList(fileResultList);
            imageUploads.add(imageUpload);
        }

        // When the business licence is hidden this entry is skipped, which moves both ID card
        // entries down by one. That is why their taps choose 5 and 6 instead of 6 and 7.
        if (cvBusinessLicense.getVisibility() == View.VISIBLE) {
            ImageUpload imageUpload = new ImageUpload();
            imageUpload.setType(DocumentType.BUSINESS_LICENSE);
            imageUpload.setImageTitle("企业营业执照");
            List<FileResult> fileResultList = new ArrayList<>();
            fileResultList.add(businessLicenseFile);
            imageUpload.setImageList(fileResultList);
            imageUploads.add(imageUpload);
        }

        if (cvIDCardFront.getVisibility() == View.VISIBLE) {
            ImageUpload imageUpload = new ImageUpload();
            imageUpload.setType(DocumentType.ID_CARD_FRONT);
            imageUpload.setImageTitle("身份证人像");
            List<FileResult> fileResultList = new ArrayList<>();
            fileResultList.add(idCardFrontFile);
            imageUpload.setImageList(fileResultList);
            imageUploads.add(imageUpload);
        }

        if (cvIDCardReverse.getVisibility() == View.VISIBLE) {
            ImageUpload imageUpload = new ImageUpload();
            imageUpload.setType(DocumentType.ID_CARD_BACK);
            imageUpload.setImageTitle("身份证国徽");
            List<FileResult> fileResultList = new ArrayList<>();
            fileResultList.add(idCardBackFile);
            imageUpload.setImageList(fileResultList);
            imageUploads.add(imageUpload);
        }

        // The param now holds the rebuilt list, ready for the next launch of an upload screen.
        imageUploadParam.setImageUploadList(imageUploads);
    }

    @Override
    public void initBeforeSetContentView() {
        // Binding is left to the explicit ButterKnife.bind call in onWindowFocusChanged, which
        // runs after the stubs have been inflated.
        needButterKnife = false;
        // Locks the activity to portrait before the content view is set.
        ScreenUtils.setPortrait(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car;
    }

    /**
     * Left empty because all view setup happens on first window focus.
     */
    @Override
    public void initView() {

    }

    /**
     * One dialog serves plate colour, owner category, transport category, SIM source and channel
     * count. Each tap resets its items and listener before show, so only the handler for the
     * tapped field runs.
     */
    public DictListBottomDialog dictDialog;

    /**
     * Shows terminalModels, the list filled by the model request made when a terminal maker is
     * chosen.
     */
    public ListBottomDialogX<TerminalModelResult> terminalModelDialog;

    /**
     * Replaced in place on each successful model request. While a request is in flight or after
     * one fails, it keeps its previous contents.
     */
    public List<TerminalModelResult> terminalModels = new ArrayList<>();

    /**
     * The channels sent on submit. The list is created together with the adapter on first focus
     * and replaced by the detail's list in edit mode. It is then changed by onPipelineChanged and
     * the channel-count dialog.
     */
    public List<VideoPipelineInfo> videoChannels;
    /**
     * Ten entries with ids "0" to "9" and texts for 1 to 10 channels, so picking position p asks
     * for p + 1 channels.
     */
    public List<DictionaryResult.Dictionary> channelCountOptions = new ArrayList<>();
    /**
     * "1" is personal and "2" is company. The id "2" is what shows the business licence and credit
     * code fields.
     */
    public List<DictionaryResult.Dictionary> ownerCategoryOptions = new ArrayList<>();

    public AisleAdapter aisleAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent has nothing to read, so it is ignored before the request code
        // is checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 700:
                // Request 700 returns a TransportType under "extra_result". Its text is shown, and
                // its code is kept as the tag that submit sends as the car type key.
                TransportType transportType = (TransportType) data.getSerializableExtra("extra_result");
                if (transportType != null) {
                    cvPlateType.setText(transportType.getCarText());
                    cvPlateType.setTag(transportType.getCarCode());
                }
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the subscription to the activity's
        // lifetime, so screens opened from this form can post their results back.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delivery so events posted after this screen is destroyed no longer reach its
        // views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so each case can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        switch (event.what) {
            // 0x201 carries the chosen VehicleGroupResult. On submit its agent id, company id and
            // id are sent as the agent, company and rank ids.
            case 0x201:
                //车辆组事件
                vehicleGroup = (VehicleGroupResult) event.obj;
                cvVehicleGroup.setText(vehicleGroup.getCarGroupName());
                break;
            // A new maker makes the old model choice invalid. So the model text is cleared and the
            // channel section hidden until a model from the new maker is picked.
            case 0x202:
                //终端制造商事件
                terminalMaker = (TerminalMakerResult) event.obj;
                cvTerminalManufacturer.setText(terminalMaker.getTerminalMakerName());
                //清空终端型号选择框
                cvTerminalModel.setText("");
                cvAisle.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);

                //根据制造商ID查询对应终端型号并缓存数据
                if (terminalMaker != null && !TextUtils.isEmpty(terminalMaker.getId())) {
                    rxDisposable.add(
                            ApiClient.getApi().getTerminalModels(terminalMaker.getId())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(objectCommonResponse -> {
                                        if (objectCommonResponse.codeSuccess()) {
                                            terminalModels.clear();
                                            terminalModels.addAll(objectCommonResponse.getData());
                                        } else {
                                            showToast(objectCommonResponse.getErrorMessage());
                                        }
                                    }, this::handleNetworkError)
                    );
                }


                break;
            // 0x203 carries the chosen ICCID record, which also becomes the current choice for the
            // next ICC picker launch.
            case 0x203:
                iccResult = (ICCResult) event.obj;
                cvICC.setText(iccResult.getIccid());
                break;

            // Upload screens send back the whole ImageUploadParam. Each entry is matched by type,
            // and its files replace the FileResult fields that submit reads.
            case 0x204: {
                imageUploadParam = (ImageUploadParam) event.obj;
                if (imageUploadParam != null && !ListUtil.isEmpty(imageUploadParam.getImageUploadList())) {
                    // Each type reads fixed indexes of its image list: index 0 for single-image
                    // documents, and indexes 0, 1 and 2 for the merged subpage.
                    for (int i=0;i<imageUploadParam.getImageUploadList().size();i++) {
                        switch (imageUploadParam.getImageUploadList().get(i).getType()) {
                            case DRIVING_LICENSE_FRONT_PAGE:
                                drivingLicenseFrontFile = imageUploadParam.getImageUploadList().get(i).getImageList().get(0);
                                // A file counts as uploaded only when both its id and its url are
                                // set. Otherwise the text is cleared, and validateForm then
                                // reports the document as missing.
                                cvDrivingLicenseFront.setText(isFileUploaded(drivingLicenseFrontFile) ? "已上传" : "");

                                //识别后的行驶证信息
                                if (imageUploadParam.getImageUploadList().get(i).getDrivingLicenseIdentity() != null) {
                                    DrivingLicenseIdentity identity = imageUploadParam.getImageUploadList().get(i).getDrivingLicenseIdentity();
                                    cvIdentifier.setText(identity.getVehiIdentNumber());
                                    cvPlate.setText(identity.getNumberPlate());
                                    // The vehicle name is filled with the plate number as well.
                                    cvPlateName.setText(identity.getNumberPlate());

                                    if (!TextUtils.isEmpty(identity.getVehiType()) && !TextUtils.isEmpty(identity.getVehiTypeCode())) {
                                        cvPlateType.setText(identity.getVehiType());
                                        cvPlateType.setTag(identity.getVehiTypeCode());
                                    }

                                    // An owner name containing 公司 sets the company category ("2")
                                    // and shows the business licence and credit code. Any other
                                    // owner sets personal ("1") and hides them.
                                    if (identity.getOwner().contains("公司")) {
                                        cvVehicleOwnerCategory.setTag("2");
                                        cvVehicleOwnerCategory.setText("企业");

                                        cvBusinessLicense.setVisibility(View.VISIBLE);
                                        cvUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                                    } else {
                                        cvVehicleOwnerCategory.setTag("1");
                                        cvVehicleOwnerCategory.setText("个人");

                                        cvBusinessLicense.setVisibility(View.GONE);
                                        cvUnifiedSocialCreditCode.setVisibility(View.GONE);
                                    }

                                }

                                break;
                            case DRIVING_LICENSE_SUBPAGE_MERGE:
                                drivingLicenseSubpageFile = imageUploadParam.getImageUploadList().get(i).getImageList().get(0);
                                cvDrivingLicenseSubpage.setText(isFileUploaded(drivingLicenseSubpageFile) ? "已上传" : "");

                                drivingLicenseSubpageSecondFile = imageUploadParam.getImageUploadList().get(i).getImageList().get(1);
                                drivingLicenseSubpageThirdFile = imageUploadParam.getImageUploadList().get(i).getImageList().get(2);
                                break;
                            case VEHICLE_REGISTER_CERTIFICATE_HOMEPAGE:
                                registerCertificateFile = imageUploadParam.getImageUploadList().get(i).getImageList().get(0);
                                cvVehicleRegistrationCertificate.setText(isFileUploaded(registerCertificateFile) ? "已上传" : "");
                                break;
                            case VEHICLE_REGISTER_CERTIFICATE_COLUMN:
                                registerColumnFile = imageUploadParam.getImageUploadList().get(i).getImageList().get(0);
                                cvRegistrationColumn.setText(isFileUploaded(registerColumnFile) ? "已上传" : "");
                                break;
                            case CAR_BODY_PHOTO:
                                carPhotoFile = imageUploadParam.getImageUploadList().get(i).getImageList().get(0);
                                cvPhoto.setText(isFileUploaded(carPhotoFile) ? "已上传" : "");
                                break;
                            case BUSINESS_LICENSE:
                                businessLicenseFile = imageUploadParam.getImageUploadList().get(i).getImageList().get(0);

                                cvBusinessLicense.setText(isFileUploaded(businessLicenseFile) ? "已上传" : "");

                                BusinessLicensePicResult businessLicenseResult = imageUploadParam.getImageUploadList().get(i).getBusinessLicenseResult();
                                //识别后的营业执照信息
                                if (businessLicenseResult != null && !TextUtils.isEmpty(businessLicenseResult.getScn())) {
                                    cvUnifiedSocialCreditCode.setText(businessLicenseResult.getScn());
                                }
                                break;
                            case ID_CARD_FRONT:
                                idCardFrontFile = imageUploadParam.getImageUploadList().get(i).getImageList().get(0);
                                cvIDCardFront.setText(isFileUploaded(idCardFrontFile) ? "已上传" : "");
                                break;
                            case ID_CARD_BACK:
                                idCardBackFile = imageUploadParam.getImageUploadList().get(i).getImageList().get(0);
                                cvIDCardReverse.setText(isFileUploaded(idCardBackFile) ? "已上传" : "");
                                break;
                            default:
                                break;
                        }
                    }

                    // Rebuilt after the loop because the owner category may have changed
                    // visibility and each file field may now point to a new object.
                    collectImageUploads();
                }
                break;
            }

            // 0x1114 is the code passed to AddressActivity.start, so the chosen Address arrives
            // here. Its province, city and county names are joined without separators for display.
            case 0x1114: {
                //选择地址事件
                address = (Address) event.obj;
                cvAddress.setText(address.getProvince().getName()+address.getCity().getName()+address.getCounty().getName());
                break;
            }

            default:
                break;
        }
    }

    @OnClick({R.id.ll_ordinary_car, R.id.ll_two_guest_a_crisis, R.id.ll_personal_car,
            R.id.cv_service_start_time, R.id.cv_service_end_time, R.id.tv_submit,
            R.id.cv_vehicle_group, R.id.cv_terminal_manufacturer, R.id.cv_ICC,
            R.id.cv_driving_license_front, R.id.cv_driving_license_subpage, R.id.cv_vehicle_registration_certificate,
            R.id.cv_registration_column, R.id.cv_photo, R.id.cv_business_license, R.id.cv_ID_card_front, R.id.cv_ID_card_reverse,
            R.id.cv_plate_color, R.id.cv_plate_type, R.id.cv_address, R.id.cv_vehicle_owner_category,
            R.id.cv_sim_source, R.id.cv_terminal_model, R.id.cv_aisle, R.id.cv_transport_industry_category})
    public void onViewClicked(View view) {
        int id = view.getId();

        switch (id) {
            // Tabs 0, 1 and 2 switch which fields are visible through selectCarType.
            case R.id.ll_ordinary_car:
                selectCarType(0);
                break;
            case R.id.ll_two_guest_a_crisis:
                selectCarType(1);
                break;
            case R.id.ll_personal_car:
                selectCarType(2);
                break;
            case R.id.cv_vehicle_group: {
                ChooseVehicleGroupActivity.start(mContext, vehicleGroup);
                break;
            }
            case R.id.cv_service_start_time: {
                // The picker is built on the first tap and reused afterwards, so its options are
                // fixed from then on.
                if (startTimePicker == null) {
                    PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
                    options.context = mContext;
                    options.timeSelectListener = new AddCarServiceStartTimeListener(AddCarActivity.this);
                    options.isDialog = true;
                    options.date = currentDate;
                    options.startDate = startDateLimit;
                    options.endDate = endDateLimit;
                    // In the pickerview flags, year, month and day wheels are on and hour, minute
                    // and second wheels are off, so only a date is picked.
                    options.type = new boolean[]{true, true, true, false, false, false};
                    options.isCenterLabel = false;
                    options.textColorConfirm = getResources().getColor(R.color.colorPrimary);
                    startTimePicker = new TimePickerView(options);
                    TimePickerViewHelper.setDialogFromBottom(startTimePicker);
                }
                startTimePicker.show();
                break;
            }
            case R.id.cv_service_end_time: {
                if (endTimePicker == null) {
                    PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
                    options.context = mContext;
                    options.timeSelectListener = new AddCarServiceEndTimeListener(AddCarActivity.this);
                    options.isDialog = true;
                    options.date = currentDate;
                    options.startDate = startDateLimit;
                    options.endDate = endDateLimit;
                    options.type = new boolean[]{true, true, true, false, false, false};
                    options.isCenterLabel = false;
                    options.textColorConfirm = getResources().getColor(R.color.colorPrimary);
                    endTimePicker = new TimePickerView(options);
                    TimePickerViewHelper.setDialogFromBottom(endTimePicker);
                }
                endTimePicker.show();
                break;
            }
            // Each upload tap records which entry of imageUploadParam the screen should open on.
            // The numbers follow the order that collectImageUploads builds.
            case R.id.cv_driving_license_front:
                imageUploadParam.setPosition(0);
                SingleImageUploadActivity.launch(mContext, imageUploadParam);
                break;
            case R.id.cv_driving_license_subpage:
                // The subpage opens a separate screen for its three images but shares the same
                // param and positions.
                imageUploadParam.setPosition(1);

                UpDownImageUploadActivity.start(mContext, imageUploadParam);

                break;
            case R.id.cv_vehicle_registration_certificate:
                imageUploadParam.setPosition(2);
                SingleImageUploadActivity.launch(mContext, imageUploadParam);
                break;
            case R.id.cv_registration_column:
                imageUploadParam.setPosition(3);
                SingleImageUploadActivity.launch(mContext, imageUploadParam);
                break;
            case R.id.cv_photo:
                imageUploadParam.setPosition(4);
                SingleImageUploadActivity.launch(mContext, imageUploadParam);
                break;
            case R.id.cv_business_license:
                imageUploadParam.setPosition(5);
                SingleImageUploadActivity.launch(mContext, imageUploadParam);
                break;
            case R.id.cv_ID_card_front:
                // With the business licence visible, the ID front is the seventh entry (position
                // 6). When the licence is hidden its entry is absent, so the ID front moves to 5.
                if (cvBusinessLicense.getVisibility() == View.VISIBLE) {
                    imageUploadParam.setPosition(6);
                } else {
                    imageUploadParam.setPosition(5);
                }
                SingleImageUploadActivity.launch(mContext, imageUploadParam);
                break;
            case R.id.cv_ID_card_reverse:
                if (cvBusinessLicense.getVisibility() == View.VISIBLE) {
                    imageUploadParam.setPosition(7);
                } else {
                    imageUploadParam.setPosition(6);
                }
                SingleImageUploadActivity.launch(mContext, imageUploadParam);
                break;
            case R.id.cv_terminal_manufacturer: {
                ChooseTerminalMakerActivity.start(mContext, terminalMaker);
                break;
            }
            case R.id.cv_ICC:
                // An ICCID can be chosen only after a SIM source. The tag is what is tested, so it
                // must have been set by the SIM source dialog or by the loaded detail.
                if (cvSimSource.getTag() == null) {
                    showToast("请先选择SIM卡来源");
                    return;
                }
                ChooseICCActivity.start(mContext, iccResult);
                break;
            case R.id.tv_submit: {
                // An empty or null message means every check passed.
                String errorMsg = validateForm();
                if (TextUtils.isEmpty(errorMsg)) {
                    // In edit mode the existing id and examine status are sent with the request so
                    // the server can match the record.
                    if (carInfoDetail != null) {
                        addCarRequest.setExamineStatus(carInfoDetail.getExamineStatus());
                        addCarRequest.setId(carInfoDetail.getId());
                    }

                    if (vehicleGroup != null) {
                        addCarRequest.setAgentId(vehicleGroup.getAgentId());
                        addCarRequest.setCompanyId(vehicleGroup.getCompanyId());
                        addCarRequest.setRankId(vehicleGroup.getId());
                    }

                    // The indicator left visible by selectCarType shows the chosen tab: ordinary
                    // gives "1", the two-guest tab "2", and any other case "3".
                    if (vOrdinaryCar.getVisibility() == View.VISIBLE) {
                        addCarRequest.setCarDifferentiateMark("1");
                    } else if (vTwoGuestACrisis.getVisibility() == View.VISIBLE) {
                        addCarRequest.setCarDifferentiateMark("2");
                    } else {
                        addCarRequest.setCarDifferentiateMark("3");
                    }


                    addCarRequest.setCarName(cvPlateName.getInputValue());
                    addCarRequest.setCarNumber(cvPlate.getInputValue());
                    // Dictionary-backed fields keep their id in the view tag, so these casts read
                    // ids, not display text.
                    addCarRequest.setCarNumberColourTypeKey((String) cvPlateColor.getTag());
                    addCarRequest.setCarTypeKey((String) cvPlateType.getTag());
                    addCarRequest.setCertificateLicense1(drivingLicenseFrontFile.getId());
                    addCarRequest.setCertificateLicense2(drivingLicenseSubpageFile.getId());
                    addCarRequest.setCertificateLicense2A(drivingLicenseSubpageSecondFile.getId());
                    addCarRequest.setCertificateLicense2B(drivingLicenseSubpageThirdFile.getId());
                    addCarRequest.setModelTypeId((String) cvTerminalModel.getTag());
                    addCarRequest.setModelTypeName(cvTerminalModel.getInputValue());
                    addCarRequest.setRegisterLicense1(registerCertificateFile.getId());

                    // The service dates are read from the tags as Long. For a new vehicle the
                    // defaults store epoch milliseconds there.
                    addCarRequest.setServiceDateBegin((Long) cvServiceStartTime.getTag());
                    addCarRequest.setServiceDateEnd((Long) cvServiceEndTime.getTag());
                    addCarRequest.setServiceDateWarn(cvExpireTime.getInputValue());
                    addCarRequest.setSimNo(cvSimCard.getInputValue());
                    addCarRequest.setSimType((String) cvSimSource.getTag());
                    addCarRequest.setTerminalCode(cvTerminalId.getInputValue());

                    // terminalMaker is set here because validateForm requires the maker text. That
                    // text is set only by the 0x202 event or the loaded detail, and both also
                    // assign terminalMaker.
                    addCarRequest.setTerminalMakerId(terminalMaker.getId());
                    addCarRequest.setTerminalMakerName(terminalMaker.getTerminalMakerName());
                    addCarRequest.setTerminalType(terminalType);

                    if (cvBusinessLicense.getVisibility() == View.VISIBLE && businessLicenseFile != null) {
                        addCarRequest.setBusinessLicense(businessLicenseFile.getId());
                    }
                    addCarRequest.setCarOwnerContactName(cvOwnerContact.getInputValue());
                    addCarRequest.setCarOwnerContactPhone(cvOwnerPhone.getInputValue());

                    if (cvVehicleOwnerCategory.getVisibility() == View.VISIBLE) {
                        addCarRequest.setCarOwnerType((String) cvVehicleOwnerCategory.getTag());
                    }
                    // The body photo and registration column are optional, so their ids are sent
                    // only when those fields show the uploaded text.
                    if(!cvPhoto.isEmpty()){
                        addCarRequest.setCarPic(carPhotoFile.getId());
                    }

                    addCarRequest.setCarTradeTypeKey((String) cvTransportIndustryCategory.getTag());

                    addCarRequest.setCarVin(cvIdentifier.getInputValue());
                    // Channels are sent only when a video-capable model made the section visible.
                    // Each channel is first stamped with the current SIM number.
                    if (cvAisle.getVisibility() == View.VISIBLE) {
                        addCarRequest.setChannelNum(videoChannels.size());
                        for (int i = 0; i < videoChannels.size(); i++) {
                            videoChannels.get(i).setSim(cvSimCard.getInputValue());
                        }
                        addCarRequest.setVideoChannelDtos(videoChannels);
                    }

                    if (address != null) {
                        addCarRequest.setCityId(address.getCity().getCode());
                        addCarRequest.setCountryId(address.getCounty().getCode());
                        addCarRequest.setProvinceId(address.getProvince().getCode());
                    }

                    if (cvUnifiedSocialCreditCode.getVisibility() == View.VISIBLE) {
                        addCarRequest.setCreditCode(cvUnifiedSocialCreditCode.getInputValue());
                    }

                    // The ICCID is sent only when SIM source "1" has made the field visible.
                    if (cvICC.getVisibility() == View.VISIBLE) {
                        addCarRequest.setIccId(cvICC.getInputValue());
                    }

                    addCarRequest.setOwnerIdcardLicense1(idCardFrontFile.getId());
                    addCarRequest.setOwnerIdcardLicense2(idCardBackFile.getId());
                    if(!cvRegistrationColumn.isEmpty()){
                        addCarRequest.setRegisterLicense2(registerColumnFile.getId());
                    }
                    // The progress bar is stopped in both the success and the error callback
                    // below.
                    ProgressDialogManager.startProgressBar(mContext);

                    // The choice between create and update is made from carInfo, not
                    // carInfoDetail. In both cases the server's message is shown; on success 0x206
                    // is posted and the screen closes.
                    if (carInfo == null) {
                        rxDisposable.add(
                                ApiClient.getApi().createCar(addCarRequest)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(objectCommonResponse -> {
                                            ProgressDialogManager.stopProgressBar();
                                            showToast(objectCommonResponse.getErrorMessage());
                                            if (objectCommonResponse.codeSuccess()) {
                                                EventBus.getDefault().post(new MessageEvent(0x206));
                                                finish();
                                            }
                                        }, throwable -> {
                                            ProgressDialogManager.stopProgressBar();
                                            handleNetworkError(throwable);
                                        })
                        );
                    } else {
                        rxDisposable.add(
                                ApiClient.getApi().updateCar(addCarRequest)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(objectCommonResponse -> {
                                            ProgressDialogManager.stopProgressBar();
                                            showToast(objectCommonResponse.getErrorMessage());
                                            if (objectCommonResponse.codeSuccess()) {
                                                EventBus.getDefault().post(new MessageEvent(0x206));
                                                finish();
                                            }
                                        }, throwable -> {
                                            ProgressDialogManager.stopProgressBar();
                                            handleNetworkError(throwable);
                                        })
                        );
                    }
                } else {
                    showToast(errorMsg);
                }
                break;
            }
            case R.id.cv_plate_color: {
                // PlateColor dictionary items fill the shared dialog, and the picked id becomes
                // the tag sent as the plate colour key.
                DictionaryResult dictionaryResult = DictHelper.getInstance().get("PlateColor");
                dictDialog.setItems(dictionaryResult.getItems());
                dictDialog.setOnItemSelectedListener((dialog, position, item) -> {
                    DictionaryResult.Dictionary dictionary = (DictionaryResult.Dictionary) item;
                    cvPlateColor.setText(dictionary.getText());
                    cvPlateColor.setTag(dictionary.getId());
                    dialog.dismiss();
                });
                dictDialog.show();
                break;
            }
            case R.id.cv_plate_type: {
                TransportTypeSelectActivity.launch(mContext, "truck", false);
                break;
            }
            case R.id.cv_address: {
                // The 0x1114 passed here is the event id this screen handles in onMessageReceived.
                AddressActivity.start(mContext, "选择地址", 1, true,
                        null, 0x1114,false);
                break;
            }
            case R.id.cv_vehicle_owner_category: {
                dictDialog.setItems(ownerCategoryOptions);
                dictDialog.setOnItemSelectedListener((dialog, position, item) -> {
                    DictionaryResult.Dictionary dictionary = (DictionaryResult.Dictionary) item;
                    cvVehicleOwnerCategory.setText(dictionary.getText());
                    cvVehicleOwnerCategory.setTag(dictionary.getId());

                    // Only id "2" shows the business licence and credit code. The uploads list is
                    // rebuilt afterwards because that change moves the ID card positions.
                    if ("2".equals(dictionary.getId())) {
                        cvBusinessLicense.setVisibility(View.VISIBLE);
                        cvUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                    } else {
                        cvBusinessLicense.setVisibility(View.GONE);
                        cvUnifiedSocialCreditCode.setVisibility(View.GONE);
                    }

                    collectImageUploads();

                    dialog.dismiss();
                });
                dictDialog.show();
                break;
            }
            case R.id.cv_transport_industry_category: {
                // The picked id becomes the tag sent as the trade type key, but validateForm
                // checks it only while the category row is visible on tab 1.
                DictionaryResult dictionaryResult = DictHelper.getInstance().get("bd_trade_type");
                dictDialog.setItems(dictionaryResult.getItems());
                dictDialog.setOnItemSelectedListener((dialog, position, item) -> {
                    DictionaryResult.Dictionary dictionary = (DictionaryResult.Dictionary) item;
                    cvTransportIndustryCategory.setText(dictionary.getText());
                    cvTransportIndustryCategory.setTag(dictionary.getId());
                    dialog.dismiss();
                });
                dictDialog.show();
                break;
            }

            case R.id.cv_sim_source: {
                DictionaryResult simTypesDictionaryResult = DictHelper.getInstance().get("bd_sim_car_type");
                dictDialog.setItems(simTypesDictionaryResult.getItems());
                dictDialog.setOnItemSelectedListener((dialog, position, item) -> {
                    DictionaryResult.Dictionary dictionary = (DictionaryResult.Dictionary) item;
                    cvSimSource.setText(dictionary.getText());
                    cvSimSource.setTag(dictionary.getId());
                    // "1" shows the ICC field and other sources hide it. A hidden ICC field is
                    // neither validated nor sent.
                    cvICC.setVisibility("1".equals(dictionary.getId()) ? View.VISIBLE : View.GONE);
                    dialog.dismiss();
                });
                dictDialog.show();
                break;
            }

            case R.id.cv_terminal_model: {
                // Models depend on a maker, so this dialog is blocked until a maker with an id is
                // chosen.
                if (terminalMaker == null || TextUtils.isEmpty(terminalMaker.getId())) {
                    showToast("请先选择终端制造商");
                    return;
                }
                terminalModelDialog.setItems(terminalModels);
                terminalModelDialog.setOnItemSelectedListener((dialog, position, item) -> {
                    TerminalModelResult dictionary = (TerminalModelResult) item;
                    cvTerminalModel.setText(dictionary.getTerminalModel());
                    cvTerminalModel.setTag(dictionary.getId());
                    // The business type key is kept as terminalType for the request. "1" or "2"
                    // shows the channel section, and any other value hides it.
                    terminalType = dictionary.getBizTypeKey();
                    if( "1".equals(dictionary.getBizTypeKey()) || "2".equals(dictionary.getBizTypeKey()) ){
                        cvAisle.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    else {
                        cvAisle.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    dialog.dismiss();
                });
                terminalModelDialog.show();
                break;
            }

            case R.id.cv_aisle: {
                dictDialog.setItems(channelCountOptions);
                dictDialog.setOnItemSelectedListener((dialog, position, item) -> {
                    DictionaryResult.Dictionary dictionary = (DictionaryResult.Dictionary) item;
                    cvAisle.setText(dictionary.getText());
                    cvAisle.setTag(dictionary.getId());

                    // Nothing changes when the adapter has no rows. Otherwise the rows are trimmed
                    // or extended to position + 1, and equal counts leave them as they are.
                    if (aisleAdapter != null && aisleAdapter.getData().size() > 0) {
                        // Trim example: with 4 rows and "2个" picked (position 1), rows 0 and 1 are
                        // read into new objects before videoChannels is cleared, and those two
                        // become the new data.
                        if (aisleAdapter.getData().size() - 1 > position) {
                            List<VideoPipelineInfo> newInfos = new ArrayList<>();
                            for (int i = 0; i < position + 1; i++) {
                                VideoPipelineInfo info = new VideoPipelineInfo();
                                info.setChannelName(aisleAdapter.getData().get(i).getChannelName());
                                info.setVideoChannel(aisleAdapter.getData().get(i).getVideoChannel());
                                info.setPhysicalChannel(aisleAdapter.getData().get(i).getPhysicalChannel());
                                newInfos.add(info);
                            }
                            videoChannels.clear();
                            videoChannels.addAll(newInfos);
                            aisleAdapter.setNewData(videoChannels);
                        } else if (aisleAdapter.getData().size() - 1 < position) {
                            for (int i = aisleAdapter.getData().size(); i < position + 1; i++) {
                                VideoPipelineInfo info = new VideoPipelineInfo();
                                info.setChannelName("通道" + (i + 1));
                                info.setVideoChannel(String.valueOf(i + 1));
                                info.setPhysicalChannel(String.valueOf(i + 1));

                                // The adapter shows videoChannels itself, so this adds the row to both.
                                aisleAdapter.addData(info);
                            }

                            aisleAdapter.notifyDataSetChanged();
                        }
                    }
                    dialog.dismiss();
                });
                dictDialog.show();

                break;
            }
            default:
                break;
        }
    }

    /**
     * Guards the one-time setup in onWindowFocusChanged, so later focus changes, such as coming
     * back from a picker screen, skip it.
     */
    public boolean firstResume = true;

    /**
     * Business type key of the chosen terminal model, sent as the request's terminal type.
     */
    public String terminalType;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //首次获得焦点时才加载各部分布局并初始化
        if (hasFocus && firstResume) {
            // Cleared first so the setup below runs only once.
            firstResume = false;

            stubCarInfo = findViewById(R.id.stubCarInfo);
            stubOwnerInfo = findViewById(R.id.stubOwnerInfo);
            stubVehicleDetail = findViewById(R.id.stubVehicleDetail);
            stubDrivingLicense = findViewById(R.id.stubDrivingLicense);
            stubAisle = findViewById(R.id.stubAisle);
            stubRegistration = findViewById(R.id.stubRegistration);
            stubAttachment = findViewById(R.id.stubAttachment);
            stubTerminalInfo = findViewById(R.id.stubTerminalInfo);

            // Every stub is inflated before binding, so the views bound by the next call exist.
            stubCarInfo.inflate();
            stubOwnerInfo.inflate();
            stubVehicleDetail.inflate();
            stubDrivingLicense.inflate();
            stubAisle.inflate();
            stubRegistration.inflate();
            stubAttachment.inflate();
            stubTerminalInfo.inflate();

            unbinder = ButterKnife.bind(this);

            tvSubmit.setVisibility(UserManager.isReadOnlyUser()?View.GONE:View.VISIBLE);
            cvExpireTime.setInputType(1);
            cvOwnerPhone.setInputType(4);
            cvSimCard.setInputType(1);

            cvTerminalId.setMaxLength(7);
            cvSimCard.setMaxLength(12);

            Intent intent = getIntent();
            // A null extra means add mode; otherwise the detail is fetched below.
            carInfo = (CarInfo) intent.getSerializableExtra("data");

            dictDialog = new DictListBottomDialog(mContext);
            terminalModelDialog = new ListBottomDialogX<>(mContext);

            currentDate = Calendar.getInstance(Locale.getDefault());
            startDateLimit = Calendar.getInstance();
            // Calendar months are zero-based, so these calls set the first day of 1900 and the
            // last day of 2200 as the picker bounds.
            startDateLimit.set(1900, 0, 1);
            endDateLimit = Calendar.getInstance();
            endDateLimit.set(2200, 11, 31);


            videoChannels = new ArrayList<>();
            // The adapter is built on videoChannels, and for a new vehicle the same list is set as
            // its data. So channel-count and row changes act on the list that submit sends.
            aisleAdapter = new AisleAdapter(videoChannels);

            NonScrollingLinearLayoutManager layoutManager = new NonScrollingLinearLayoutManager(this, mContext);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(aisleAdapter);
            RecyclerViewAnimUtil.instance.closeDefaultAnimator(recyclerView);
            // Row edits come back through onPipelineChanged.
            aisleAdapter.setListener(this);

            // Builds ids "0" to "9" with texts "1个" to "10个", for example id "2" with "3个".
            for (int i = 0; i < 10; i++) {
                channelCountOptions.add(new DictionaryResult.Dictionary(String.valueOf(i), (i + 1) + "个"));
            }

            ownerCategoryOptions.add(new DictionaryResult.Dictionary("1", "个人"));
            ownerCategoryOptions.add(new DictionaryResult.Dictionary("2", "公司"));

            // A new vehicle starts on tab 0 with plate colour tag "2". Its service runs from now
            // to one year later, with a warning value of 15 and a single channel numbered 1.
            if (carInfo == null) {
                //新增车辆
                toolbar.setTitleText("新增车辆");
                selectCarType(0);
                cvPlateColor.setText("黄色");
                cvPlateColor.setTag("2");

                cvServiceStartTime.setText(ConversionTimeUtil.dateToString(Long.valueOf(currentDate.getTimeInMillis())));
                cvServiceStartTime.setTag(currentDate.getTimeInMillis());

                Calendar nextYearCalendar = Calendar.getInstance(Locale.getDefault());
                nextYearCalendar.add(Calendar.YEAR, 1);
                cvServiceEndTime.setText(ConversionTimeUtil.dateToString(Long.valueOf(nextYearCalendar.getTime().getTime())));
                cvServiceEndTime.setTag(nextYearCalendar.getTime().getTime());

                cvExpireTime.setText("15");

                VideoPipelineInfo info = new VideoPipelineInfo();
                info.setChannelName("通道1");
                info.setVideoChannel("1");
                info.setPhysicalChannel("1");
                videoChannels.add(info);
                aisleAdapter.setNewData(videoChannels);
            } else {
                // Edit mode shows progress until the detail request succeeds or fails.
                ProgressDialogManager.startProgressBar(mContext);
                rxDisposable.add(
                        ApiClient.getApi().getCarDetail(carInfo.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(objectCommonResponse -> {
                                    ProgressDialogManager.stopProgressBar();
                                    // A failed response, or one without data, leaves the form as
                                    // first set up and only shows the server message.
                                    if (objectCommonResponse.codeSuccess() && objectCommonResponse.getData() != null) {
                                        carInfoDetail = objectCommonResponse.getData();

                                        cvVehicleGroup.setText(carInfoDetail.getRankName());
                                        // A VehicleGroupResult is rebuilt from the detail so
                                        // submit can send the same agent, company and rank ids
                                        // without a new group choice.
                                        vehicleGroup = new VehicleGroupResult();
                                        vehicleGroup.setAgentId(carInfoDetail.getAgentId());
                                        vehicleGroup.setId(carInfoDetail.getRankId());
                                        vehicleGroup.setCompanyId(carInfoDetail.getCompanyId());

                                        // Files are updated in place on the existing FileResult
                                        // objects. Each field shows the uploaded text only when
                                        // both the id and the url came back.
                                        drivingLicenseFrontFile.setId(carInfoDetail.getCertificateLicense1());
                                        drivingLicenseFrontFile.setUrl(carInfoDetail.getCertificateLicense1Url());
                                        cvDrivingLicenseFront.setText(isFileUploaded(drivingLicenseFrontFile) ? "已上传" : "");

                                        drivingLicenseSubpageFile.setId(carInfoDetail.getCertificateLicense2());
                                        drivingLicenseSubpageFile.setUrl(carInfoDetail.getCertificateLicense2Url());
                                        cvDrivingLicenseSubpage.setText(isFileUploaded(drivingLicenseSubpageFile) ? "已上传" : "");

                                        drivingLicenseSubpageSecondFile.setId(carInfoDetail.getCertificateLicense2A());
                                        drivingLicenseSubpageSecondFile.setUrl(carInfoDetail.getCertificateLicense2AUrl());
                                        drivingLicenseSubpageThirdFile.setId(carInfoDetail.getCertificateLicense2B());
                                        drivingLicenseSubpageThirdFile.setUrl(carInfoDetail.getCertificateLicense2BUrl());

                                        registerCertificateFile.setId(carInfoDetail.getRegisterLicense1());
                                        registerCertificateFile.setUrl(carInfoDetail.getRegisterLicense1Url());
                                        cvVehicleRegistrationCertificate.setText(isFileUploaded(registerCertificateFile) ? "已上传" : "");

                                        registerColumnFile.setId(carInfoDetail.getRegisterLicense2());
                                        registerColumnFile.setUrl(carInfoDetail.getRegisterLicense2Url());
                                        cvRegistrationColumn.setText(isFileUploaded(registerColumnFile) ? "已上传" : "");

                                        carPhotoFile.setId(carInfoDetail.getCarPic());
                                        carPhotoFile.setUrl(carInfoDetail.getCarPicUrl());
                                        cvPhoto.setText(isFileUploaded(carPhotoFile) ? "已上传" : "");

                                        cvPlate.setText(carInfoDetail.getCarNumber());
                                        cvPlateColor.setText(carInfoDetail.getCarNumberColourType_());
                                        cvPlateColor.setTag(carInfoDetail.getCarNumberColourTypeKey());
                                        cvPlateName.setText(carInfoDetail.getCarName());
                                        cvPlateType.setText(carInfoDetail.getCarType_());
                                        cvPlateType.setTag(carInfoDetail.getCarTypeKey());
                                        cvIdentifier.setText(carInfoDetail.getCarVin());

                                        // The address is rebuilt only when all three names and all
                                        // three ids are present; otherwise address keeps its
                                        // initial value.
                                        if (!TextUtils.isEmpty(carInfoDetail.getProvince()) && !TextUtils.isEmpty(carInfoDetail.getCity()) && !TextUtils.isEmpty(carInfoDetail.getCountry())
                                                && !TextUtils.isEmpty(carInfoDetail.getProvinceId()) && !TextUtils.isEmpty(carInfoDetail.getCityId()) && !TextUtils.isEmpty(carInfoDetail.getCountryId())) {
                                            cvAddress.setText(carInfoDetail.getProvince() + carInfoDetail.getCity() + carInfoDetail.getCountry());
                                            address = new Address(new AddressBean(carInfoDetail.getProvinceId(), carInfoDetail.getProvince()),
                                                    new AddressBean(carInfoDetail.getCityId(), carInfoDetail.getCity()),
                                                    new AddressBean(carInfoDetail.getCountryId(), carInfoDetail.getCountry()));
                                        }

                                        cvVehicleOwnerCategory.setText(carInfoDetail.getCarOwnerType_());
                                        cvVehicleOwnerCategory.setTag(carInfoDetail.getCarOwnerType());
                                        // Owner type "2" shows the business fields, as in the
                                        // owner dialog. The uploads list is rebuilt by the
                                        // selectCarType call at the end.
                                        if ("2".equals(carInfoDetail.getCarOwnerType())) {
                                            cvBusinessLicense.setVisibility(View.VISIBLE);
                                            cvUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                                        } else {
                                            cvBusinessLicense.setVisibility(View.GONE);
                                            cvUnifiedSocialCreditCode.setVisibility(View.GONE);
                                        }

                                        businessLicenseFile.setId(carInfoDetail.getBusinessLicense());
                                        businessLicenseFile.setUrl(carInfoDetail.getBusinessLicenseUrl());
                                        cvBusinessLicense.setText(isFileUploaded(businessLicenseFile) ? "已上传" : "");

                                        idCardFrontFile.setId(carInfoDetail.getOwnerIdcardLicense1());
                                        idCardFrontFile.setUrl(carInfoDetail.getOwnerIdcardLicense1Url());
                                        cvIDCardFront.setText(isFileUploaded(idCardFrontFile) ? "已上传" : "");

                                        idCardBackFile.setId(carInfoDetail.getOwnerIdcardLicense2());
                                        idCardBackFile.setUrl(carInfoDetail.getOwnerIdcardLicense2Url());
                                        cvIDCardReverse.setText(isFileUploaded(idCardBackFile) ? "已上传" : "");

                                        cvUnifiedSocialCreditCode.setText(carInfoDetail.getCreditCode());
                                        cvOwnerContact.setText(carInfoDetail.getCarOwnerContactName());
                                        cvOwnerPhone.setText(carInfoDetail.getCarOwnerContactPhone());
                                        cvSimSource.setText(carInfoDetail.getSimType_());
                                        cvSimSource.setTag(carInfoDetail.getSimType());
                                        cvICC.setVisibility("1".equals(carInfoDetail.getSimType()) ? View.VISIBLE : View.GONE);

                                        // ICCResult and TerminalMakerResult are rebuilt from the
                                        // detail. The pickers then open with the current choice,
                                        // and submit can read the maker id.
                                        iccResult = new ICCResult();
                                        cvICC.setText(carInfoDetail.getIccId());
                                        iccResult.setIccid(carInfoDetail.getIccId());

                                        cvTerminalManufacturer.setText(carInfoDetail.getTerminalMakerName());
                                        terminalMaker = new TerminalMakerResult();
                                        terminalMaker.setId(carInfoDetail.getTerminalMakerId());
                                        terminalMaker.setTerminalMakerName(carInfoDetail.getTerminalMakerName());

                                        cvTerminalModel.setText(carInfoDetail.getModelTypeName());
                                        cvTerminalModel.setTag(carInfoDetail.getModelTypeId());

                                        terminalType = carInfoDetail.getTerminalType();

                                        // For business type "1" or "2", the detail's channel list
                                        // becomes both videoChannels and the adapter's data.
                                        if( "1".equals(carInfoDetail.getTerminalType()) || "2".equals(carInfoDetail.getTerminalType()) ){
                                            cvAisle.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.VISIBLE);
                                            videoChannels = carInfoDetail.getVideoChannelDtos();
                                            aisleAdapter.setNewData(carInfoDetail.getVideoChannelDtos());
                                        }else {
                                            cvAisle.setVisibility(View.GONE);
                                            recyclerView.setVisibility(View.GONE);
                                        }


                                        cvTerminalId.setText(carInfoDetail.getTerminalCode());

                                        cvSimCard.setText(carInfoDetail.getSimNo());

                                        cvTransportIndustryCategory.setText(carInfoDetail.getCarTradeType_());
                                        cvTransportIndustryCategory.setTag(carInfoDetail.getCarTradeTypeKey());

                                        cvServiceStartTime.setText(ConversionTimeUtil.dateToString(Long.valueOf(carInfoDetail.getServiceDateBegin())));
                                        cvServiceStartTime.setTag(carInfoDetail.getServiceDateBegin());
                                        cvServiceEndTime.setText(ConversionTimeUtil.dateToString(Long.valueOf(carInfoDetail.getServiceDateEnd())));
                                        cvServiceEndTime.setTag(carInfoDetail.getServiceDateEnd());

                                        cvExpireTime.setText(carInfoDetail.getServiceDateWarn());

                                        // Source 2 titles the screen for completing data and turns
                                        // the hints of the listed fields red. Source 1 titles it
                                        // as an edit.
                                        if (2 == carInfoDetail.getSource()) {
                                            toolbar.setTitleText("补全资料");
                                            cvVehicleGroup.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvDrivingLicenseFront.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvDrivingLicenseSubpage.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvVehicleRegistrationCertificate.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvPlate.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvPlateColor.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvPlateName.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvPlateType.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvIdentifier.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvAddress.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvVehicleOwnerCategory.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvBusinessLicense.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvIDCardFront.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvIDCardReverse.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvUnifiedSocialCreditCode.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvOwnerContact.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvOwnerPhone.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvSimSource.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvICC.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvTerminalManufacturer.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvTerminalModel.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvTerminalId.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvSimCard.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvTransportIndustryCategory.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvServiceStartTime.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvServiceEndTime.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                            cvExpireTime.setInputHintTextColor(ContextCompat.getColor(mContext, R.color.colorTextRed));
                                        } else if (1 == carInfoDetail.getSource()) {
                                            //编辑
                                            toolbar.setTitleText("编辑");
                                        }

                                        // The stored mark maps back to a tab: "1" to 0, "2" to 1,
                                        // "3" to 2. This also rebuilds the uploads list from the
                                        // loaded files.
                                        switch (carInfoDetail.getCarDifferentiateMark()) {
                                            case "1":
                                                selectCarType(0);
                                                break;
                                            case "2":
                                                selectCarType(1);
                                                break;
                                            case "3":
                                                selectCarType(2);
                                                break;
                                        }
                                    } else {
                                        showToast(objectCommonResponse.getErrorMessage());
                                    }
                                }, throwable -> {
                                    ProgressDialogManager.stopProgressBar();
                                    handleNetworkError(throwable);
                                })
                );
            }
        }
    }

    /**
     * 选择车辆类型
     *
     * @param type 0-普货 1-两客一危 2-个人
     */
    public final void selectCarType(int type) {
        switch (type) {
            case 0:
                tvOrdinaryCar.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                vOrdinaryCar.setVisibility(View.VISIBLE);

                tvTwoGuestACrisis.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextLevel1));
                vTwoGuestACrisis.setVisibility(View.INVISIBLE);

                tvPersonalCar.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextLevel1));
                vPersonalCar.setVisibility(View.INVISIBLE);

                // Tab 0 shows the VIN, address, owner category and ID cards, ties the business
                // fields to owner tag "2", and hides the transport category.
                cvIdentifier.setVisibility(View.VISIBLE);
                cvAddress.setVisibility(View.VISIBLE);
                cvVehicleOwnerCategory.setVisibility(View.VISIBLE);
                if ("2".equals(cvVehicleOwnerCategory.getTag())) {
                    cvBusinessLicense.setVisibility(View.VISIBLE);
                    cvUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                } else {
                    cvBusinessLicense.setVisibility(View.GONE);
                    cvUnifiedSocialCreditCode.setVisibility(View.GONE);
                }

                cvIDCardFront.setVisibility(View.VISIBLE);
                cvIDCardReverse.setVisibility(View.VISIBLE);
                llTransportIndustryCategory.setVisibility(View.GONE);

                // Each tab ends by rebuilding the uploads list, because each one changes which
                // document fields are visible.
                collectImageUploads();
                break;
            case 1:
                tvOrdinaryCar.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextLevel1));
                vOrdinaryCar.setVisibility(View.INVISIBLE);

                tvTwoGuestACrisis.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                vTwoGuestACrisis.setVisibility(View.VISIBLE);

                tvPersonalCar.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextLevel1));
                vPersonalCar.setVisibility(View.INVISIBLE);

                // Tab 1 ends with the same fields as tab 0 plus the transport category. The ID
                // cards and business licence are hidden and then set again within this call, so
                // the last assignments decide.
                cvIdentifier.setVisibility(View.VISIBLE);
                cvAddress.setVisibility(View.VISIBLE);
                cvVehicleOwnerCategory.setVisibility(View.VISIBLE);
                cvBusinessLicense.setVisibility(View.GONE);
                cvIDCardFront.setVisibility(View.GONE);
                cvIDCardReverse.setVisibility(View.GONE);

                if ("2".equals(cvVehicleOwnerCategory.getTag())) {
                    cvBusinessLicense.setVisibility(View.VISIBLE);
                    cvUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                } else {
                    cvBusinessLicense.setVisibility(View.GONE);
                    cvUnifiedSocialCreditCode.setVisibility(View.GONE);
                }

                cvIDCardFront.setVisibility(View.VISIBLE);
                cvIDCardReverse.setVisibility(View.VISIBLE);
                llTransportIndustryCategory.setVisibility(View.VISIBLE);

                collectImageUploads();

                break;
            case 2:
                tvOrdinaryCar.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextLevel1));
                vOrdinaryCar.setVisibility(View.INVISIBLE);

                tvTwoGuestACrisis.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextLevel1));
                vTwoGuestACrisis.setVisibility(View.INVISIBLE);

                tvPersonalCar.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                vPersonalCar.setVisibility(View.VISIBLE);

                // Tab 2 hides the VIN, address, owner category, business and ID card fields, the
                // credit code and the transport category. The visibility-gated checks for these in
                // validateForm are therefore skipped.
                cvIdentifier.setVisibility(View.GONE);
                cvAddress.setVisibility(View.GONE);
                cvVehicleOwnerCategory.setVisibility(View.GONE);
                cvBusinessLicense.setVisibility(View.GONE);
                cvIDCardFront.setVisibility(View.GONE);
                cvIDCardReverse.setVisibility(View.GONE);
                cvUnifiedSocialCreditCode.setVisibility(View.GONE);

                llTransportIndustryCategory.setVisibility(View.GONE);

                collectImageUploads();
                break;
        }
    }

    /**
     * Checks the name, then the physical channel, then the video channel of each row in order, and
     * returns the message for the first one missing. With no rows it returns an empty string.
     */
    public final String validateChannels() {
        if (!ListUtil.isEmpty(videoChannels)) {
            for (VideoPipelineInfo info : videoChannels) {
                if (TextUtils.isEmpty(info.getChannelName())) {
                    return "请输入通道名称";
                } else if (TextUtils.isEmpty(info.getPhysicalChannel())) {
                    return "请输入物理通道";
                } else if (TextUtils.isEmpty(info.getVideoChannel())) {
                    return "请输入视频通道";
                }
            }
        }
        return "";
    }

    /**
     * 校验表单
     *
     * @return 错误提示文字，校验通过时为 null
     */
    public final String validateForm() {
        // Checks run top to bottom and the first failure is returned, so this order is the order
        // in which the user is told what is missing.
        if (cvVehicleGroup.isEmpty()) {
            return "请选择所选车辆组";
        }
        if (cvDrivingLicenseFront.isEmpty()) {
            return "请上传行驶证正页";
        }
        if (cvDrivingLicenseSubpage.isEmpty()) {
            return "请上传行驶证副页";
        }
        if (cvVehicleRegistrationCertificate.isEmpty()) {
            return "请上传车辆登记证书首页";
        }
        if (cvPlate.isEmpty()) {
            return "请输入车牌号";
        }
        if (cvPlateColor.isEmpty()) {
            return "请选择车牌颜色";
        }
        if (cvPlateName.isEmpty()) {
            return "请输入车辆名称";
        }
        if (cvPlateType.isEmpty()) {
            return "请选择车辆类型";
        }
        if (cvIdentifier.isEmpty()) {
            return "车辆识别代码/车架号";
        }
        // A check that also tests visibility applies only to fields that the current tab, owner
        // category or SIM source shows.
        if (cvAddress.getVisibility() == View.VISIBLE && cvAddress.isEmpty()) {
            return "请选择所属地区";
        }
        if (cvVehicleOwnerCategory.isEmpty()) {
            return "请选择车辆所有人类别";
        }
        if (cvBusinessLicense.getVisibility() == View.VISIBLE && cvBusinessLicense.isEmpty()) {
            return "请上传营业执照";
        }
        if (cvIDCardFront.getVisibility() == View.VISIBLE && cvIDCardFront.isEmpty()) {
            return "请上传身份证人像页";
        }
        if (cvIDCardReverse.getVisibility() == View.VISIBLE && cvIDCardReverse.isEmpty()) {
            return "请上传身份证国徽页";
        }
        if (cvUnifiedSocialCreditCode.getVisibility() == View.VISIBLE && cvUnifiedSocialCreditCode.isEmpty()) {
            return "请输入统一社会信用代码";
        }
        if (cvOwnerContact.isEmpty()) {
            return "请输入车主联系人";
        }
        if (!StringUtil.isMobileNumber(cvOwnerPhone.getInputValue())) {
            return "请输入正确的车主联系手机号码";
        }
        if (cvSimSource.isEmpty()) {
            return "请选择SIM卡来源";
        }
        if (cvICC.getVisibility() == View.VISIBLE && cvICC.isEmpty()) {
            return "请选择ICCID";
        }

        if (cvTerminalManufacturer.isEmpty()) {
            return "请选择终端制造商";
        }
        if (cvTerminalModel.isEmpty()) {
            return "请选择终端型号";
        }
        if (cvTerminalId.isEmpty()) {
            return "请输入终端ID";
        }
        if (cvSimCard.isEmpty()) {
            return "请输入SIM卡号";
        }
        // Channel rows are checked only while the channel section is shown.
        if (cvAisle.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(validateChannels())) {
                return validateChannels();
            }
        }
        if (llTransportIndustryCategory.getVisibility() == View.VISIBLE && cvTransportIndustryCategory.isEmpty()) {
            return "请选择运输行业类别";
        }
        if (cvServiceStartTime.isEmpty()) {
            return "请选择服务开始时间";
        }
        if (cvServiceEndTime.isEmpty()) {
            return "请选择服务结束时间";
        }
        if (cvExpireTime.isEmpty()) {
            return "请输入服务到期提前";
        }
        return null;
    }

    @Override
    public void onPipelineChanged(int index, VideoPipelineInfo bean) {
        // Replaces the row at the adapter's index with the edited bean, so submit sends the edited
        // values.
        videoChannels.set(index, bean);
    }

    public boolean isFileUploaded(FileResult file) {
        // Both id and url must be non-empty. The form uses this to choose between the uploaded
        // text and an empty field.
        return !TextUtils.isEmpty(file.getId()) && !TextUtils.isEmpty(file.getUrl());
    }

}
