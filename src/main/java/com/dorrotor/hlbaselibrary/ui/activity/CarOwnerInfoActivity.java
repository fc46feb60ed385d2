/*
 * Drives a screen where a vehicle owner's ID card and payout bank account are entered or shown
 * read-only, then registered, updated or bound to a vehicle. Images come from an OCR camera, a
 * picture selector or a preview screen through onActivityResult and go to uploadImage. The
 * uploadFrontId, uploadBackId and uploadBankCard methods send an uploaded file's id to a
 * recognition endpoint and copy the recognized text into the form fields. On submit the form is
 * checked field by field, then matchVehicleOwner is queried; submitCertification builds either a
 * registration or a modification request. The status field gates every edit handler, pickIndex
 * remembers which image slot was tapped, and a null frontIdFile, backIdFile or bankCardFile means
 * that image is not accepted yet. Static forwarders expose the private-acting instance methods and
 * fields to helper listener and callback classes that receive the activity.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.adapter.UploadPicAdapter;
import com.dorrotor.hlbaselibrary.address.activity.AddressActivity;
import com.dorrotor.hlbaselibrary.address.model.Address;
import com.dorrotor.hlbaselibrary.bankcard.activity.AccountOpeningBranchActivity;
import com.dorrotor.hlbaselibrary.certification.model.request.IdCardInfoBean;
import com.dorrotor.hlbaselibrary.certification.model.request.IndividualCertificationRequest;
import com.dorrotor.hlbaselibrary.certification.model.result.DetailUserInfo;
import com.dorrotor.hlbaselibrary.dialog.DictListBottomDialog;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.request.AddBankCardRequest;
import com.dorrotor.hlbaselibrary.model.request.RegisterCarOwnerRequest;
import com.dorrotor.hlbaselibrary.model.result.AddBankCardResult;
import com.dorrotor.hlbaselibrary.model.result.AddressBean;
import com.dorrotor.hlbaselibrary.model.result.BackIdentityResult;
import com.dorrotor.hlbaselibrary.model.result.BankCardResult;
import com.dorrotor.hlbaselibrary.model.result.BankResult;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.DetailInfo;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.model.result.FrontIdentityResult;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;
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

import app.util.ParamsHelper;
import app.network.ApiConfig;
import app.network.ApiServiceHolder;
import app.activity.listener.CameraPickListener;
import app.activity.listener.CarOwnerInfoBirthdaySelectListener;
import app.activity.listener.DismissDialogClickListener;
import app.activity.listener.DocumentEndTimeSelectListener;
import app.activity.listener.DocumentLongTermClickListener;
import app.activity.listener.DocumentStartTimeSelectListener;
import app.activity.listener.GalleryPickListener;
import app.activity.listener.MobileInputWatcher;
import app.activity.listener.OwnerDetailFillCallback;
import app.activity.listener.OwnerDetailLoadCallback;
import app.activity.listener.OwnerInfoRefreshCallback;
import app.activity.listener.OwnerInfoSaveCallback;
import app.activity.listener.OwnerInfoSubmitCallback;
import app.activity.listener.OwnerPhoneFillClickListener;
import app.activity.listener.OwnerUploadListener;
import app.activity.listener.PhotoOptionListener;
import app.activity.listener.VehicleDetailFillCallback;
import app.storage.StoragePaths;
import app.user.UserManager;

import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.luck.picture.lib.config.PictureConfig;
import app.util.OcrCameraHelper;

/**
 * Form state is kept twice: input views hold display text, while the Dictionary, Address,
 * BankResult.Branch and FileResult fields hold the ids that submitCertification sends. The fill
 * and recognition methods update both sides together, so any new field needs the same pairing.
 */
public class CarOwnerInfoActivity extends HLBaseActivity {
    @BindView(R2.id.toolbar)
    public HLCommonToolbar toolbar;

    @BindView(R2.id.cvPhone)
    public CommonInputView cvPhone;
    /**
     * 正反面view
     */
    @BindView(R2.id.llIDCardFront)
    public LinearLayout llIDCardFront;
    @BindView(R2.id.tvTitle)
    public TextView tvTitle;
    @BindView(R2.id.llIDCardNegative)
    public LinearLayout llIDCardNegative;
    /**
     * 身份证信息
     */
    @BindView(R2.id.llIDCardInfo)
    public LinearLayout llIDCardInfo;
    @BindView(R2.id.tvIDCard)
    public TextView tvIDCard;
    @BindView(R2.id.tvTip)
    public TextView tvTip;

    @BindView(R2.id.cvName)
    public CommonInputView cvName;
    @BindView(R2.id.cvIDCard)
    public CommonInputView cvIDCard;
    @BindView(R2.id.cvGender)
    public CommonInputView cvGender;
    @BindView(R2.id.cvNation)
    public CommonInputView cvNation;
    @BindView(R2.id.cvBirthday)
    public CommonInputView cvBirthday;

    @BindView(R2.id.cvAddress)
    public CommonInputView cvAddress;
    @BindView(R2.id.cvDetailAddress)
    public CommonInputView cvDetailAddress;
    @BindView(R2.id.cvIssuingAuthority)
    public CommonInputView cvIssuingAuthority;
    @BindView(R2.id.tvDocumentStartTime)
    public TextView tvDocumentStartTime;
    @BindView(R2.id.tvDocumentEndTime)
    public TextView tvDocumentEndTime;

    /**
     * 银行卡
     */
    @BindView(R2.id.llBankCard)
    public LinearLayout llBankCard;
    @BindView(R2.id.cvAccountName)
    public CommonInputView cvAccountName;
    @BindView(R2.id.cvAccountCertificate)
    public CommonInputView cvAccountCertificate;
    @BindView(R2.id.cvAccountIDCard)
    public CommonInputView cvAccountIDCard;
    @BindView(R2.id.cvAccountBankCard)
    public CommonInputView cvAccountBankCard;
    @BindView(R2.id.cvAccountBranch)
    public CommonInputView cvAccountBranch;
    @BindView(R2.id.cvAccountNumber)
    public CommonInputView cvAccountNumber;

    /**
     * One ID image slot is created per title in initView, so position 0 is the front and position
     * 1 is the back. The same titles are set again whenever a slot gets a new FileResult, because
     * a fresh FileResult carries no title.
     */
    public String[] picTitles = {"（人像）", "（国徽）"};
    @BindView(R2.id.idCardRecyclerView)
    public RecyclerView idCardRecyclerView;
    /**
     * Backing list of idCardAdapter. The recognition callbacks replace its elements in place and
     * call notifyItemChanged, while the other paths go through the adapter's setData with the same
     * positions.
     */
    public List<FileResult> idCardPics;
    public UploadPicAdapter idCardAdapter;

    @BindView(R2.id.rvBankCard)
    public RecyclerView rvBankCard;
    /**
     * Holds exactly one untitled slot at position 0 for the bank card image.
     */
    public List<FileResult> bankCardPics;
    public UploadPicAdapter bankCardAdapter;

    /**
     * One dialog is shared by the gender, nationality and bank type pickers. Each click replaces
     * both its items and its selection listener before show, so the listener always indexes into
     * the list that is on screen.
     */
    public DictListBottomDialog dictDialog;
    /**
     * 身份证正面file
     */
    public FileResult frontIdFile;
    /**
     * 身份证反面file
     */
    public FileResult backIdFile;
    /**
     * 银行卡file
     */
    public FileResult bankCardFile;

    /**
     * Picked dictionary entries whose ids are submitted, while cvGender and cvNation only show the
     * text. Front-side recognition sets both to null first and restores them only on an exact
     * dictionary text match.
     */
    public DictionaryResult.Dictionary gender;
    public DictionaryResult.Dictionary nationality;
    /**
     * Province, city and county codes for submission. They come from the server detail, from
     * front-side recognition when all six values are present, or from a MessageEvent with what
     * 1007.
     */
    public Address address;
    /**
     * 身份证件类型字典
     */
    public DictionaryResult.Dictionary certType;
    /**
     * 银行类型字典
     */
    public DictionaryResult.Dictionary bankType;
    /**
     * 开户支行
     */
    public BankResult.Branch bankBranch;

    /**
     * 点击添加的index,
     * 0为正面index
     * 1为反面index
     * 2为银行卡
     */
    public int pickIndex = -1;

    /**
     * Each picker is built anew on every tap of its view rather than reused, so the fields only
     * keep the last instance created.
     */
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;
    public TimePickerView birthdayPicker;

    /**
     * 车主状态：0为未添加车主信息，1为已添加未认证，2为已认证（只读）
     */
    public int status = 2;

    /**
     * Set only through the static setters. Both values go into the bind, register and modify
     * requests, and uid is also stored in the userModule store on submit.
     */
    public String uid, vehicleId;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_car_owner_info;
    }

    /**
     * The phone extra prefills cvPhone and the status extra picks read-only (2) or editable; an
     * absent status extra keeps the default 2.
     */
    public static void start(Context context, String phone, int status) {
        Intent intent = new Intent(context, CarOwnerInfoActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    /**
     * Static forwarders that take the activity as first argument and call the matching instance
     * method, giving other classes a static entry point to this screen's logic.
     */
    public static void applyIdCardInfo(CarOwnerInfoActivity activity, DetailInfo info) {
        activity.fillIdCardInfo(info);
    }

    public static void commitCertification(CarOwnerInfoActivity activity, DetailInfo info) {
        activity.submitCertification(info);
    }

    public static void applyBankInfo(CarOwnerInfoActivity activity, DetailInfo info) {
        activity.fillBankInfo(info);
    }

    public static void applyEditModes(CarOwnerInfoActivity activity) {
        activity.updateEditModes();
    }

    public static void openAddCar(CarOwnerInfoActivity activity) {
        activity.jumpToAddCar();
    }

    public static void recognizeFrontId(CarOwnerInfoActivity activity, FileResult result, String picPath) {
        activity.uploadFrontId(result, picPath);
    }

    public static void recognizeBackId(CarOwnerInfoActivity activity, FileResult result, String picPath) {
        activity.uploadBackId(result, picPath);
    }

    /**
     * Each setter stores its argument on the activity and returns the same value, so a caller can
     * assign and use it in one expression.
     */
    public static FileResult setFrontIdFile(CarOwnerInfoActivity activity, FileResult frontIdFile) {
        activity.frontIdFile = frontIdFile;
        return frontIdFile;
    }

    public static FileResult setBackIdFile(CarOwnerInfoActivity activity, FileResult backIdFile) {
        activity.backIdFile = backIdFile;
        return backIdFile;
    }

    public static FileResult setBankCardFile(CarOwnerInfoActivity activity, FileResult bankCardFile) {
        activity.bankCardFile = bankCardFile;
        return bankCardFile;
    }

    public static int getPickIndex(CarOwnerInfoActivity activity) {
        return activity.pickIndex;
    }

    public static int setStatus(CarOwnerInfoActivity activity, int status) {
        activity.status = status;
        return status;
    }

    public static String setUid(CarOwnerInfoActivity activity, String uid) {
        activity.uid = uid;
        return uid;
    }

    public static String setVehicleId(CarOwnerInfoActivity activity, String vehicleId) {
        activity.vehicleId = vehicleId;
        return vehicleId;
    }

    public static String getVehicleId(CarOwnerInfoActivity activity) {
        return activity.vehicleId;
    }

    public static TimePickerView getEndTimePicker(CarOwnerInfoActivity activity) {
        return activity.endTimePicker;
    }

    /**
     * 清空已填写的身份证及银行卡信息
     */
    public static void resetAllInfo(CarOwnerInfoActivity activity) {
        activity.llIDCardInfo.setVisibility(View.GONE);
        activity.llIDCardFront.setVisibility(View.GONE);
        activity.llIDCardNegative.setVisibility(View.GONE);
        if (activity.frontIdFile != null) {
            activity.frontIdFile.setId("");
            activity.frontIdFile.setUrl("");
            activity.idCardAdapter.setData(0, activity.frontIdFile);
        }
        activity.cvName.setText("");
        activity.cvIDCard.setText("");
        activity.cvGender.setText("");
        activity.cvNation.setText("");
        activity.cvBirthday.setText("");
        activity.cvAddress.setText("");
        activity.cvDetailAddress.setText("");
        if (activity.backIdFile != null) {
            activity.backIdFile.setId("");
            activity.backIdFile.setUrl("");
            activity.idCardAdapter.setData(1, activity.backIdFile);
        }
        activity.cvIssuingAuthority.setText("");
        activity.tvDocumentStartTime.setText("");
        activity.tvDocumentEndTime.setText("");

        activity.llBankCard.setVisibility(View.GONE);
        activity.cvAccountName.setText("");
        activity.cvAccountIDCard.setText("");
        activity.cvAccountNumber.setText("");
        activity.cvAccountBankCard.setText("");
        activity.cvAccountBranch.setText("");
        if (activity.bankCardFile != null) {
            activity.bankCardFile.setId("");
            activity.bankCardFile.setUrl("");
            activity.bankCardAdapter.setData(0, activity.bankCardFile);
        }
    }


    @Override
    public void initView() {
        // The current value 2 is the fallback, so a launch without the status extra is read-only.
        status = getIntent().getIntExtra("status", status);
        dictDialog = new DictListBottomDialog(mContext);

        cvPhone.setMode(3);
        cvPhone.setInputType(4);
        cvIDCard.setInputType(6);
        cvAccountIDCard.setInputType(6);
        cvAccountNumber.setInputType(1);

        cvAccountName.setMode(3);
        cvAccountIDCard.setMode(3);


        //自定义个别文字的大小
        TextView titleView = toolbar.getTitleView();
        // Only the suffix appended after the main title is shrunk, to 14 dp; SpanUtils applies
        // setFontSize to the last appended span.
        SpanUtils.with(titleView).append("车主信息").append("（实际收款人）").setFontSize(14, true).create();

        SpanUtils.with(tvIDCard).append("车主身份证（实际收款人）").create();

        SpanUtils.with(tvTitle).append("银行卡（实际收款账户）").create();


        // One FileResult per picTitles entry, each with only its title set, so the adapter shows
        // empty titled slots until an image is accepted.
        idCardPics = new ArrayList<>();
        for (int i = 0; i < picTitles.length; i++) {
            FileResult fileResult = new FileResult();
            fileResult.setTitle(picTitles[i]);
            idCardPics.add(fileResult);
        }
        idCardAdapter = new UploadPicAdapter(idCardPics);
        // A three-column grid puts both ID slots on one row.
        idCardRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        idCardRecyclerView.setAdapter(idCardAdapter);

        // Taps do nothing while read-only. A slot that already has a url opens PreviewActivity
        // with request code 18, where the user can view or remove the image. An empty slot opens
        // the picture dialog, which shows a sample image built from the current file host plus a
        // fixed path.
        idCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (status != 2) {

                switch (position) {
                    case 0:
                        pickIndex = 0;
                        if (frontIdFile != null && !TextUtils.isEmpty(frontIdFile.getUrl())) {
                            PreviewActivity.jump(mActivity, frontIdFile, 18);
                        } else {
                            ChoosePictureDialogFragment.createWithUrls("人像", ApiConfig.currentFileHost + ApiConfig.idCardFrontImage)
                                    .setPhotoClickListener(new CameraPickListener(CarOwnerInfoActivity.this))
                                    .showIn(mActivity, getSupportFragmentManager());
                        }
                        break;
                    case 1:
                        pickIndex = 1;
                        if (backIdFile != null && !TextUtils.isEmpty(backIdFile.getUrl())) {
                            PreviewActivity.jump(mActivity, backIdFile, 18);
                        } else {
                            ChoosePictureDialogFragment.createWithUrls("国徽", ApiConfig.currentFileHost + ApiConfig.idCardBackImage)
                                    .setPhotoClickListener(new GalleryPickListener(CarOwnerInfoActivity.this))
                                    .showIn(mActivity, getSupportFragmentManager());
                        }
                        break;
                    default:
                        break;
                }
            }
        });


        // Single untitled bank card slot. Its click handler sets pickIndex to 2 and follows the
        // same preview-or-pick rule as the ID slots.
        bankCardPics = new ArrayList<>();
        bankCardPics.add(new FileResult());
        bankCardAdapter = new UploadPicAdapter(bankCardPics);
        rvBankCard.setLayoutManager(new GridLayoutManager(this, 3));
        rvBankCard.setAdapter(bankCardAdapter);
        bankCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (status != 2) {
                pickIndex = 2;
                if (bankCardFile != null && !TextUtils.isEmpty(bankCardFile.getUrl())) {
                    PreviewActivity.jump(mActivity, bankCardFile, 18);
                } else {
                    ChoosePictureDialogFragment.createWithUrls("银行卡", ApiConfig.currentFileHost + ApiConfig.bankCardImage)
                            .setPhotoClickListener(new PhotoOptionListener(CarOwnerInfoActivity.this))
                            .showIn(mActivity, getSupportFragmentManager());
                }
            }
        });

        /*初始化证件类型 默认身份证*/
        if (!ListUtil.isEmpty(DictHelper.getInstance().get("BankCertType").getItems())) {
            certType = DictHelper.getInstance().get("BankCertType").getItems().get(0);
        } else {
            certType = new DictionaryResult.Dictionary("0", "身份证");
        }
        cvAccountCertificate.setText(certType.getText());

        tvTip.setVisibility(View.VISIBLE);

        // The phone is set before the watcher is attached, so this prefill does not trigger
        // MobileInputWatcher; only later edits do.
        cvPhone.setText(getIntent().getStringExtra("phone"));
        /*监听手机号的变化*/
        cvPhone.getInput().addTextChangedListener(new MobileInputWatcher(this));

        // Applies modes for the intent status now. fillIdCardInfo may change status once server
        // data arrives, and applyEditModes re-runs this method.
        updateEditModes();

        // The progress bar is started before the vehicle proofread request. The error handler
        // stops it, and the success path is handed to VehicleDetailFillCallback with this
        // activity.
        ProgressDialogManager.startProgressBar(mContext);
        rxDisposable.add(ApiServiceHolder.getApi().getVehicleProofreadData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VehicleDetailFillCallback(this), throwable -> {
                    handleNetworkError(throwable);
                    ProgressDialogManager.stopProgressBar();
                })
        );

    }

    /**
     * 根据车主状态设置各类view的编辑状态
     */
    public final void updateEditModes() {
        // Editable state gives free-text fields one mode and picker-backed fields (gender, nation,
        // birthday, address, certificate, bank, branch) another, and puts an arrow on the end date
        // view. Read-only state sets every field to mode 2 and removes that arrow, so both
        // branches must list the same views.
        if (status != 2) {
            cvName.setMode(3);
            cvIDCard.setMode(3);
            cvGender.setMode(1);
            cvNation.setMode(1);
            cvBirthday.setMode(1);
            cvAddress.setMode(1);
            cvDetailAddress.setMode(3);
            cvIssuingAuthority.setMode(3);
            tvDocumentEndTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.hlbase_ic_enter_arrow), null);

            cvAccountName.setMode(3);
            cvAccountCertificate.setMode(1);
            cvAccountIDCard.setMode(3);
            cvAccountBankCard.setMode(1);
            cvAccountBranch.setMode(1);
            cvAccountNumber.setMode(3);
        } else {
            cvName.setMode(2);
            cvIDCard.setMode(2);
            cvGender.setMode(2);
            cvNation.setMode(2);
            cvBirthday.setMode(2);
            cvAddress.setMode(2);
            cvDetailAddress.setMode(2);
            cvIssuingAuthority.setMode(2);
            tvDocumentEndTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            cvAccountName.setMode(2);
            cvAccountCertificate.setMode(2);
            cvAccountIDCard.setMode(2);
            cvAccountBankCard.setMode(2);
            cvAccountBranch.setMode(2);
            cvAccountNumber.setMode(2);
        }
    }

    /**
     * 跳转到车辆添加页面
     */
    public final void jumpToAddCar() {
        // Posts event 40 before leaving. The target screen is started by class name inside the
        // host app package, so that class must exist in the app or startActivity throws
        // ActivityNotFoundException. The stored userName value is passed as the plateNumber extra,
        // and finish closes this screen so back does not return to it.
        EventBus.getDefault().post(new MessageEvent(40));

        Intent intent = new Intent();
        String userName = MMKVHelper.getInstance("userModule").getString("userName");
        intent.putExtra("plateNumber", userName);
        ComponentName comp = new ComponentName(AppUtils.getAppPackageName(), "com.dorrotor.jppt.vehicle.mine.activity.AddCarInfoActivity");
        intent.setComponent(comp);
        startActivity(intent);
        finish();
    }

    /**
     * 填充车主身份证信息的各类view状态及内容
     */
    public final void fillIdCardInfo(DetailInfo result) {
        // Every nested object down to the ID card info and the user info must be present. If any
        // link is missing, the ID section is left as it was and status becomes 0, which later
        // makes submitCertification register a new owner.
        if (result != null && result.getOwnerUserDetailDto() != null &&
                result.getOwnerUserDetailDto().getPerExtInfo() != null &&
                result.getOwnerUserDetailDto().getPerExtInfo().getIdCardInfo() != null &&
                result.getOwnerUserDetailDto().getUserInfo() != null) {

            llIDCardInfo.setVisibility(View.VISIBLE);
            llIDCardFront.setVisibility(View.VISIBLE);
            llIDCardNegative.setVisibility(View.VISIBLE);

            DetailUserInfo.EntExtInfoBean.BizIdCardInfoBean result1 = result.getOwnerUserDetailDto().getPerExtInfo().getIdCardInfo();

            // Both image slots are rebuilt from the server image ids and urls, with titles set
            // again, so a slot with a url opens preview when tapped.
            frontIdFile = new FileResult(result1.getFrontImgId(), result1.getFrontImgUrl());
            frontIdFile.setTitle("（人像）");
            idCardAdapter.setData(0, frontIdFile);

            cvName.setText(result1.getName());
            cvIDCard.setText(result1.getIdNo());

            // The numeric gender code is turned into a string id to match
            // DictionaryResult.Dictionary, and its text is what the field shows.
            gender = new DictionaryResult.Dictionary(String.valueOf(result1.getGender()), result1.getGender_());
            cvGender.setText(result1.getGender_());

            nationality = new DictionaryResult.Dictionary(result1.getNation(), result1.getNation_());
            cvNation.setText(result1.getNation_());
            // The raw birth date is kept in the view tag and only the formatted text is shown;
            // submitCertification casts these tags back to long, so the tag must hold a Long.
            cvBirthday.setTag(result1.getBirthDate());
            cvBirthday.setText(ConversionTimeUtil.dateToString(result1.getBirthDate()));

            // Address codes and names are taken together so the shown text and the submitted codes
            // agree, for example a province, city and county name concatenated without separators.
            address = new Address(new AddressBean(result1.getProvince(), result1.getProvince_()),
                    new AddressBean(result1.getCity(), result1.getCity_()), new AddressBean(result1.getCounty(), result1.getCounty_()));
            cvAddress.setText(result1.getProvince_() + result1.getCity_() + result1.getCounty_());
            cvDetailAddress.setText(result1.getAddress());

            backIdFile = new FileResult(result1.getBackImgId(), result1.getBackImgUrl());
            backIdFile.setTitle("（国徽）");
            idCardAdapter.setData(1, backIdFile);
            cvIssuingAuthority.setText(result1.getIdIssued());

            // Validity dates follow the same tag-plus-text rule as the birthday.
            // submitCertification reads the start and end tags.
            tvDocumentStartTime.setTag(result1.getEffectiveDate());
            tvDocumentEndTime.setTag(result1.getExpiredDate());
            tvDocumentStartTime.setText(ConversionTimeUtil.dateToString(result1.getEffectiveDate()));
            tvDocumentEndTime.setText(ConversionTimeUtil.dateToString(result1.getExpiredDate()));

            // A verified value of 1 makes the screen read-only (status 2); any other value means
            // the owner exists but is unverified (status 1).
            if (1 == result.getOwnerUserDetailDto().getUserInfo().getVerified()) {
                //车主已认证
                status = 2;
            } else {
                //车主未认证
                status = 1;
            }
        } else {
            //车主未添加
            status = 0;
        }

    }


    /**
     * 填充银行卡信息的各类view状态及内容
     */
    public final void fillBankInfo(DetailInfo result) {
        // Runs only when the detail carries a bank account. Otherwise the bank fields, visibility
        // and picked bank and branch are left unchanged.
        if (result != null && result.getOwnerBankAcct() != null) {
            llBankCard.setVisibility(View.VISIBLE);

            AddBankCardResult bankAcct = result.getOwnerBankAcct();

            cvAccountName.setText(bankAcct.getAcctName());
            cvAccountIDCard.setText(bankAcct.getCertNo());
            cvAccountNumber.setText(bankAcct.getAcctNo());

            // Bank type id and text come from the account, so a later bank pick or recognition can
            // compare ids against it.
            bankType = new DictionaryResult.Dictionary(bankAcct.getBankType(), bankAcct.getBankType_());
            cvAccountBankCard.setText(bankAcct.getBankType_());

            // The branch is rebuilt from the stored open bank number as its CNAPS code plus the
            // branch name, which is what submitCertification sends back.
            bankBranch = new BankResult.Branch();
            bankBranch.setCnaspCode(bankAcct.getOpenBankNo());
            bankBranch.setName(bankAcct.getOpenBankBranch());
            cvAccountBranch.setText(bankAcct.getOpenBankBranch());

            // The bank card slot is filled from the stored image, so a tap on it opens preview
            // rather than the picker.
            bankCardFile = new FileResult(bankAcct.getAcctImgId(), bankAcct.getAcctImgUrl());

            bankCardAdapter.setData(0, bankCardFile);

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent, for example after a cancel, is ignored for every request code.
        if (data != null) {
            // OCR camera result. The contentType extra chooses the upload type (0 front, 1 back, 3
            // bank card), and the image is always read from pic.jpg in the image directory, so a
            // new capture replaces the last one. An unknown or empty contentType uploads nothing.
            if (requestCode == OcrCameraHelper.REQUEST_CODE_CAMERA) {
                String photoUrl = data.getStringExtra("contentType");
                File file = new File(StoragePaths.imageDir, "pic.jpg");
                String picPath = file.getAbsolutePath();

                if (!TextUtils.isEmpty(photoUrl)) {
                    if ("IDCardFront".equals(photoUrl)) {
                        uploadImage(0, picPath);
                    } else if ("IDCardBack".equals(photoUrl)) {
                        uploadImage(1, picPath);
                    } else if ("bankCard".equals(photoUrl)) {
                        uploadImage(3, picPath);
                    }
                }
            } else if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first selected item is used. The compressed path is preferred, then the
                // cropped path, then the original. For example a cropped but uncompressed image
                // uploads its cut path. This path always uploads as type 2.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                String fileName;
                if (localMedia.isCompressed() && !TextUtils.isEmpty(localMedia.getCompressPath())) {
                    fileName = localMedia.getCompressPath();
                } else if (localMedia.isCut() && !TextUtils.isEmpty(localMedia.getCutPath())) {
                    fileName = localMedia.getCutPath();
                } else {
                    fileName = localMedia.getPath();
                }
                uploadImage(2, fileName);

            } else if (requestCode == 18) {
                // Preview returns a list of FileResult. An absent or empty list becomes one blank
                // FileResult, which the checks below treat as a deletion.
                List<FileResult> fileResults = (List<FileResult>) data.getSerializableExtra("extra_photos");
                FileResult fileResult;

                if (ListUtil.isEmpty(fileResults)) {
                    fileResult = new FileResult();
                } else {
                    //这里只读取list中的第一条数据，如有需要可自行添加循环
                    fileResult = fileResults.get(0);
                }

                // Only an empty url changes anything: the slot for pickIndex is replaced by the
                // returned blank entry, its title is set again for ID slots, and the matching file
                // field becomes null so submit asks for the image again. A returned entry with a
                // url leaves the slot and field untouched.
                if (pickIndex == 0) {
                    if (TextUtils.isEmpty(fileResult.getUrl())) {
                        frontIdFile = null;
                        fileResult.setTitle("（人像）");
                        idCardAdapter.setData(0, fileResult);
                    }
                } else if (pickIndex == 1) {
                    if (TextUtils.isEmpty(fileResult.getUrl())) {
                        backIdFile = null;
                        fileResult.setTitle("（国徽）");
                        idCardAdapter.setData(1, fileResult);
                    }
                } else if (pickIndex == 2) {
                    if (TextUtils.isEmpty(fileResult.getUrl())) {
                        bankCardFile = null;
                        bankCardAdapter.setData(0, fileResult);
                    }
                }
            }

        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered right after super.onCreate and unregistered in onDestroy, so
        // onMessageReceived gets events only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Event 5 carries a picked BankResult.Branch and event 1007 an Address; the casts assume
        // those payload types. Other event codes are ignored.
        switch (event.what) {
            case 5:
                bankBranch = (BankResult.Branch) event.obj;
                cvAccountBranch.setText(bankBranch.getName());
                break;

            case 1007:
                address = (Address) event.obj;
                cvAddress.setText(address.getProvince().getName()
                        + address.getCity().getName()
                        + address.getCounty().getName());
                break;
        }
    }


    /**
     * Each branch matches one clicked view id. All branches except tvSubmit do nothing while
     * status is 2.
     */
    @OnClick({R2.id.tvDocumentStartTime, R2.id.tvDocumentEndTime, R2.id.cvGender, R2.id.cvNation, R2.id.cvAddress, R2.id.cvBirthday,
            R2.id.cvAccountBankCard, R2.id.cvAccountBranch, R2.id.cvAccountCertificate, R2.id.tvSubmit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvDocumentStartTime) {
            if (status != 2) {
                // The selection listener gets the activity so it can write the chosen start date
                // back to this screen.
                startTimePicker = TimePickerBuilderHelper.getInstance().initTimePicker(mContext, new DocumentStartTimeSelectListener(this));
                startTimePicker.show();
            }
        } else if (view.getId() == R.id.tvDocumentEndTime) {
            if (status != 2) {
                // The end date picker also takes a long-term click listener, in addition to the
                // date selection listener.
                endTimePicker = TimePickerBuilderHelper.getInstance().initTimePicker(mContext, new DocumentEndTimeSelectListener(this), new DocumentLongTermClickListener(this));
                endTimePicker.show();
            }
        } else if (view.getId() == R.id.cvGender) {
            if (status != 2) {
                // The selected position indexes into the Gender list fetched again from
                // DictHelper, so that list must not change between show and selection.
                dictDialog.setItems(DictHelper.getInstance().get("Gender").getItems());
                dictDialog.setOnItemSelectedListener((dlg, position, id) -> {
                    gender = DictHelper.getInstance().get("Gender").getItems().get(position);
                    cvGender.setText(gender.getText());
                    dlg.dismiss();
                });
                dictDialog.show();
            }
        } else if (view.getId() == R.id.cvNation) {
            if (status != 2) {
                dictDialog.setItems(DictHelper.getInstance().get("Nationality").getItems());
                dictDialog.setOnItemSelectedListener((dlg, position, id) -> {
                    nationality = DictHelper.getInstance().get("Nationality").getItems().get(position);
                    cvNation.setText(nationality.getText());
                    dlg.dismiss();
                });
                dictDialog.show();
            }
        } else if (view.getId() == R.id.cvAddress) {
            if (status != 2) {
                // The chosen address comes back through onMessageReceived as a MessageEvent with
                // what 1007, which sets address and cvAddress.
                AddressActivity.start(mContext, "选择地址", 1, false, null, 1007, false);
            }
        } else if (view.getId() == R.id.cvBirthday) {
            if (status != 2) {
                birthdayPicker = TimePickerBuilderHelper.getInstance().initTimePicker(mContext, new CarOwnerInfoBirthdaySelectListener(this));
                birthdayPicker.show();
            }
        } else if (view.getId() == R.id.cvAccountBankCard) {
            if (status != 2) {
                dictDialog.setItems(DictHelper.getInstance().get("BankType").getItems());
                // A branch belongs to a bank, so picking any bank, even the same one again, clears
                // bankBranch and the branch text.
                dictDialog.setOnItemSelectedListener((dlg, position, id) -> {
                    bankType = DictHelper.getInstance().get("BankType").getItems().get(position);
                    cvAccountBankCard.setText(bankType.getText());

                    //重新选择银行后开户支行要清空重选
                    bankBranch = null;
                    cvAccountBranch.setText("");
                    dlg.dismiss();
                });
                dictDialog.show();
            }
        } else if (view.getId() == R.id.cvAccountBranch) {
            if (status != 2) {
                // A branch can only be looked up once a bank is picked; both the shown text and
                // the bankType object must be present, and bankType is passed to the branch
                // screen.
                if (TextUtils.isEmpty(cvAccountBankCard.getInputValue()) || bankType == null) {
                    showToast("请先选择开户银行");
                } else {
                    AccountOpeningBranchActivity.start(mContext, bankType);
                }
            }
        } else if (view.getId() == R.id.tvSubmit) {
            // The uid and the current phone text are stored in the userModule store before any
            // check runs, in both the editable and the read-only path.
            MMKVHelper.getInstance("userModule").put("uid", uid);
            MMKVHelper.getInstance("userModule").put("vehiclePhone", cvPhone.getInputValue());

            if (status != 2) {
                // Checks run in form order and only the first failure is shown. For example, with
                // the front image set but backIdFile null, only the back image message appears,
                // whatever the other fields hold. The last check compares name and account name
                // exactly, so a trailing space in one of them fails it.
                String msg = null;
                if (frontIdFile == null) {
                    msg = "请上传身份证（人像）";
                } else if (backIdFile == null) {
                    msg = "请上传身份证（国徽）";
                } else if (cvName.isEmpty()) {
                    //当前页姓名
                    msg = "请输入姓名";
                } else if (cvIDCard.isEmpty()) {
                    msg = "请输入身份证号";
                } else if (cvGender.isEmpty()) {
                    msg = "请选择性别";
                } else if (cvNation.isEmpty()) {
                    msg = "请选择民族";
                } else if (cvBirthday.isEmpty()) {
                    msg = "请选择出生年月";
                } else if (cvAddress.isEmpty()) {
                    msg = "请选择地址";
                } else if (cvDetailAddress.isEmpty()) {
                    msg = "请输入详细地址";
                } else if (cvIssuingAuthority.isEmpty()) {
                    msg = "请输入签发机关";
                } else if (ParamsHelper.isEmpty(tvDocumentStartTime) || ParamsHelper.isEmpty(tvDocumentEndTime)) {
                    msg = "请选择证件有效期";
                } else if (bankCardFile == null) {
                    msg = "请上传银行卡";
                } else if (cvAccountBankCard.isEmpty()) {
                    msg = "请选择开户银行";
                } else if (cvAccountBranch.isEmpty()) {
                    msg = "请选择开户支行／分理处";
                } else if (cvAccountNumber.isEmpty()) {
                    msg = "请输入银行账号";
                } else if (cvAccountName.isEmpty()) {
                    msg = "请输入开户名";
                } else if (cvAccountCertificate.isEmpty()) {
                    msg = "请选择开户证件";
                } else if (cvAccountIDCard.isEmpty()) {
                    msg = "请输入证件号码";
                } else if (!cvName.getInputValue().equals(cvAccountName.getInputValue())) {
                    //判断两个姓名是否一致
                    msg = "姓名和开户名不一致";
                }
                if (TextUtils.isEmpty(msg)) {
                    // When every check passes, the ID number is sent to matchVehicleOwner to find
                    // an existing owner. The result goes to OwnerDetailLoadCallback, and
                    // submitCertification builds the actual request.
                    Map<String, String> params = ParamsHelper.createParams(mContext);
                    params.put("idNo", cvIDCard.getInputValue());

                    //检测是否存在同一车主
                    rxDisposable.add(ApiServiceHolder.getApi().matchVehicleOwner(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new OwnerDetailLoadCallback(CarOwnerInfoActivity.this), throwable -> {
                                handleNetworkError(throwable);
                                ProgressDialogManager.stopProgressBar();
                            }));
                } else {
                    showToast(msg);
                }
            } else {
                // In read-only mode nothing is checked; the existing owner uid is bound to
                // vehicleId, with the result handed to OwnerInfoSubmitCallback.
                Map<String, String> params = ParamsHelper.createParams(mContext);
                params.put("uid", uid);
                params.put("vehicleId", vehicleId);
                rxDisposable.add(ApiServiceHolder.getApi().bindVehicleOwner(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new OwnerInfoSubmitCallback(CarOwnerInfoActivity.this), throwable -> {
                            handleNetworkError(throwable);
                            ProgressDialogManager.stopProgressBar();
                        }));

            }
        }
    }


    /**
     * 提交认证
     */
    public final void submitCertification(DetailInfo vehicleData) {
        IndividualCertificationRequest request = new IndividualCertificationRequest();
        // The request is built for the logged-in user's id, whatever owner is shown.
        request.setUserId(UserManager.getUserInfo().getLongUserId());

        IdCardInfoBean idCardInfo = new IdCardInfoBean();
        // Image ids, nation and gender values come from the IdCardInfoBean's own helpers applied
        // to the current file and dictionary fields.
        idCardInfo.setBackImgId(idCardInfo.getCommitBackImgId(backIdFile));
        // The birthday, start and end tags are unboxed from Object to long, so each tag must hold
        // a Long here; a missing tag throws NullPointerException.
        idCardInfo.setBirthDate((long) cvBirthday.getTag());
        idCardInfo.setEffectiveDate((long) tvDocumentStartTime.getTag());
        idCardInfo.setExpiredDate((long) tvDocumentEndTime.getTag());
        idCardInfo.setFrontImgId(idCardInfo.getCommitFrontImgId(frontIdFile));

        idCardInfo.setNation(idCardInfo.getCommitNation(nationality));
        idCardInfo.setGender(idCardInfo.getCommmitGender(gender));
        idCardInfo.setIdNo(cvIDCard.getInputValue());
        idCardInfo.setName(cvName.getInputValue());
        idCardInfo.setIdIssued(cvIssuingAuthority.getInputValue());
        idCardInfo.setAddress(cvDetailAddress.getInputValue());
        // Region codes are sent only when an address was picked, loaded or recognized; otherwise
        // the bean keeps its defaults.
        if (address != null) {
            idCardInfo.setProvince(address.getProvince().getCode());
            idCardInfo.setCity(address.getCity().getCode());
            idCardInfo.setCounty(address.getCounty().getCode());
        }

        request.setIdCardInfo(idCardInfo);

        AddBankCardRequest bankAcct = new AddBankCardRequest();

        //已有银行卡信息时带上其id进行更新
        if (vehicleData != null && vehicleData.getOwnerBankAcct() != null && !TextUtils.isEmpty(vehicleData.getOwnerBankAcct().getId())) {
            bankAcct.setId(vehicleData.getOwnerBankAcct().getId());
        }

        // The bank card image id is used as both the account image and the certificate image, so
        // bankCardFile must be non-null, which the submit checks ensure.
        bankAcct.setAcctImgId(bankCardFile.getId());
        bankAcct.setCertImgId(bankCardFile.getId());

        bankAcct.setCertNo(cvAccountIDCard.getInputValue());
        bankAcct.setAcctNo(cvAccountNumber.getInputValue());
        bankAcct.setAcctName(cvAccountName.getInputValue());
        if (bankType != null) {
            bankAcct.setBankType(bankType.getId());
        }
        // The branch must be picked before this runs, since its CNAPS code and name are read
        // directly.
        bankAcct.setOpenBankNo(bankBranch.getCnaspCode());
        bankAcct.setOpenBankBranch(bankBranch.getName());
        // The certificate type id is parsed as a long; the local fallback id "0" becomes 0.
        bankAcct.setCertType(Long.parseLong(certType.getId()));

        // Status 0 (no owner yet) registers a new owner. The phone text is both username and
        // mobile, and the account is sent as a one-element list together with the ID info and
        // vehicleId; the result goes to OwnerInfoSaveCallback.
        if (status == 0) {
            RegisterCarOwnerRequest.RegFormBean regForm = new RegisterCarOwnerRequest.RegFormBean();

            List<AddBankCardRequest> bankAcctList = new ArrayList<>();
            bankAcctList.add(bankAcct);

            regForm.setUsername(cvPhone.getInputValue());
            regForm.setBankAcctList(bankAcctList);
            regForm.setIdCardInfo(idCardInfo);
            regForm.setMobile(cvPhone.getInputValue());

            RegisterCarOwnerRequest request1 = new RegisterCarOwnerRequest();
            request1.setRegForm(regForm);
            request1.setVehicleId(vehicleId);

            rxDisposable.add(ApiServiceHolder.getApi().registerCarOwner(request1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OwnerInfoSaveCallback(CarOwnerInfoActivity.this), throwable -> {
                        handleNetworkError(throwable);
                        ProgressDialogManager.stopProgressBar();
                    }));

        } else {
            //已存在车主，提交认证
            request.setUid(uid);
            request.setBankAcct(bankAcct);
            request.setVehicleId(vehicleId);
            rxDisposable.add(ApiServiceHolder.getApi().modifyVehicleOwner(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OwnerInfoRefreshCallback(CarOwnerInfoActivity.this), throwable -> {
                        handleNetworkError(throwable);
                        ProgressDialogManager.stopProgressBar();
                    }));

        }

    }

    /**
     * 上传图片
     */
    public final void uploadImage(int type, String picPath) {
        // The progress bar started here is stopped by the recognition callbacks and error
        // handlers. The upload type and the local path are handed to OwnerUploadListener with the
        // activity.
        ProgressDialogManager.startProgressBar(mActivity);
        UploadManager.startUpload(picPath, new OwnerUploadListener(this, type, picPath));
    }


    /**
     * 识别身份证正面
     */
    public final void uploadFrontId(FileResult frontIdFile, String picPath) {
        // The parameter shadows the field, so the success path updates the slot from the
        // parameter, while the failure paths clear the field through this.frontIdFile. A null
        // parameter sends no request.
        if (frontIdFile != null) {
            rxDisposable.add(ApiServiceHolder.getApi().getFrontIdentity(frontIdFile.getId(), UserManager.getToken().getCommitValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(voidBaseResponse -> {
                        ProgressDialogManager.stopProgressBar();

                        // Success needs both a success code and non-null data. The slot list
                        // element is replaced in place and only position 0 is refreshed.
                        if (voidBaseResponse.codeSuccess() && voidBaseResponse.getData() != null) {
                            frontIdFile.setTitle("（人像）");
                            idCardPics.set(0, frontIdFile);
                            idCardAdapter.notifyItemChanged(0);
                            llIDCardFront.setVisibility(View.VISIBLE);
                            updateIdCardVisibility();

                            FrontIdentityResult result = voidBaseResponse.getData();

                            cvName.setText(result.getName());
                            cvIDCard.setText(result.getIdNumber());
                            // Gender and nationality are cleared before matching, so a value from
                            // an earlier image cannot survive a failed match below.
                            cvGender.setText("");
                            gender = null;
                            cvNation.setText("");
                            nationality = null;
                            cvDetailAddress.setText(result.getVillage());

                            // The recognized date of birth is stored both as text and as the tag
                            // that submitCertification reads.
                            cvBirthday.setText(ConversionTimeUtil.dateToString(result.getDob()));
                            cvBirthday.setTag(result.getDob());

                            // The address is taken only when all three names and all three codes
                            // are present; otherwise only the address text is cleared.
                            if (!TextUtils.isEmpty(result.getProvince()) &&
                                    !TextUtils.isEmpty(result.getCity()) &&
                                    !TextUtils.isEmpty(result.getCounty()) &&
                                    !TextUtils.isEmpty(result.getProvinceCode()) &&
                                    !TextUtils.isEmpty(result.getCityCode()) &&
                                    !TextUtils.isEmpty(result.getCountyCode())) {
                                cvAddress.setText(result.getProvince() + result.getCity() + result.getCounty());

                                // The Address is rebuilt from the recognized codes so that it
                                // matches the displayed text.
                                address = new Address(new AddressBean(result.getProvinceCode(), result.getProvince()),
                                            new AddressBean(result.getCityCode(), result.getCity()), new AddressBean(result.getCountyCode(), result.getCounty()));
                            } else {
                                cvAddress.setText("");
                            }


                            // The recognized text is matched against the dictionary to get an
                            // entry with its id. If nothing matches, the field stays empty and
                            // gender stays null.
                            if (!TextUtils.isEmpty(result.getSex()) && !ListUtil.isEmpty(DictHelper.getInstance().get("Gender").getItems())) {
                                for (DictionaryResult.Dictionary dict : DictHelper.getInstance().get("Gender").getItems()) {
                                    if (result.getSex().equals(dict.getText())) {

                                        cvGender.setText(result.getSex());
                                        gender = dict;
                                        break;
                                    }
                                }
                            } else {
                                cvGender.setText("");
                            }

                            // Same matching as gender. With no match, the field stays empty and
                            // nationality stays null.
                            if (!TextUtils.isEmpty(result.getNationality()) && !ListUtil.isEmpty(DictHelper.getInstance().get("Nationality").getItems())) {
                                for (DictionaryResult.Dictionary dict : DictHelper.getInstance().get("Nationality").getItems()) {
                                    if (result.getNationality().equals(dict.getText())) {

                                        cvNation.setText(result.getNationality());
                                        nationality = dict;
                                        break;
                                    }
                                }
                            } else {
                                cvNation.setText("");
                            }


                        } else {
                            // On failure the front panel is hidden, the section visibility is
                            // recomputed, and the field is set to null so submit asks for the
                            // front image again.
                            showToast(voidBaseResponse.getErrorMessage());
                            llIDCardFront.setVisibility(View.GONE);
                            updateIdCardVisibility();
                            this.frontIdFile = null;
                        }

                    }, throwable -> {
                        handleNetworkError(throwable);
                        this.frontIdFile = null;
                        llIDCardFront.setVisibility(View.GONE);
                        updateIdCardVisibility();
                        ProgressDialogManager.stopProgressBar();
                    })
            );
        }
    }


    /**
     * 识别身份证反面
     */
    public final void uploadBackId(FileResult backIdFile, String picPath) {
        if (backIdFile != null) {
            rxDisposable.add(ApiServiceHolder.getApi().getBackIdentity(backIdFile.getId(), UserManager.getToken().getCommitValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(voidBaseResponse -> {
                        ProgressDialogManager.stopProgressBar();

                        if (voidBaseResponse.codeSuccess() && voidBaseResponse.getData() != null) {
                            // Mirrors the front flow for position 1: the parameter shadows the
                            // field, the slot is replaced in the list, and the back panel is
                            // shown.
                            backIdFile.setTitle("（国徽）");
                            idCardPics.set(1, backIdFile);
                            idCardAdapter.notifyItemChanged(1);
                            llIDCardNegative.setVisibility(View.VISIBLE);
                            updateIdCardVisibility();

                            BackIdentityResult result = voidBaseResponse.getData();

                            cvIssuingAuthority.setText(result.getSignGov());

                            // Each date is applied only when present and positive; a missing or
                            // zero date keeps the previous text and tag.
                            if (result.getSignDate() != null && result.getSignDate() > 0) {
                                tvDocumentStartTime.setText(ConversionTimeUtil.dateToString(result.getSignDate()));
                                tvDocumentStartTime.setTag(result.getSignDate());
                            }
                            if (result.getExpireDate() != null && result.getExpireDate() > 0) {
                                tvDocumentEndTime.setText(ConversionTimeUtil.dateToString(result.getExpireDate()));
                                tvDocumentEndTime.setTag(result.getExpireDate());
                            }

                        } else {
                            // On failure the field is set to null and the back panel is hidden,
                            // then the section visibility is recomputed.
                            showToast(voidBaseResponse.getErrorMessage());
                            this.backIdFile = null;
                            llIDCardNegative.setVisibility(View.GONE);
                            updateIdCardVisibility();
                        }

                    }, throwable -> {
                        handleNetworkError(throwable);
                        llIDCardNegative.setVisibility(View.GONE);
                        updateIdCardVisibility();

                        this.backIdFile = null;
                        ProgressDialogManager.stopProgressBar();
                    })
            );
        }
    }

    /**
     * 根据正反面的显示状态更新身份证信息区域
     */
    public final void updateIdCardVisibility() {
        // The ID info section stays visible while either side's panel is visible. For example, a
        // failed back image after an accepted front still shows the section.
        if (llIDCardFront.getVisibility() == View.GONE && llIDCardNegative.getVisibility() == View.GONE) {
            llIDCardInfo.setVisibility(View.GONE);
        } else {
            llIDCardInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 银行卡识别
     */
    public static void uploadBankCard(CarOwnerInfoActivity activity) {
        // Reads the id from activity.bankCardFile, so that field must already be set, for example
        // through setBankCardFile. Both outcomes are routed to instance methods.
        activity.rxDisposable.add(ApiServiceHolder.getApi().getBankCardInfo(activity.bankCardFile.getId(), UserManager.getToken().getCommitValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidBaseResponse -> activity.onBankCardRecognized(voidBaseResponse),
                        throwable -> activity.onBankCardRecognizeFailed(throwable))
        );
    }

    public void onBankCardRecognized(CommonResponse<BankCardResult> voidBaseResponse) {
        ProgressDialogManager.stopProgressBar();

        // On success the slot and account number are updated and the bank section is shown. The
        // recognized bank name must equal a BankType entry's text exactly. When the matched id
        // differs from the current bankType, or no bank was picked yet, the branch is cleared; the
        // same bank keeps its branch.
        if (voidBaseResponse.codeSuccess() && voidBaseResponse.getData() != null) {
            bankCardPics.set(0, bankCardFile);
            bankCardAdapter.notifyItemChanged(0);
            llBankCard.setVisibility(View.VISIBLE);
            BankCardResult result = voidBaseResponse.getData();
            cvAccountNumber.setText(result.getCardNumber());

            // If the name matches no entry, the loop ends without changing the bank text or
            // bankType. Only an empty name or empty dictionary clears the text.
            if (!TextUtils.isEmpty(result.getBankName()) && !ListUtil.isEmpty(DictHelper.getInstance().get("BankType").getItems())) {
                for (DictionaryResult.Dictionary dict : DictHelper.getInstance().get("BankType").getItems()) {
                    if (result.getBankName().equals(dict.getText())) {

                        cvAccountBankCard.setText(result.getBankName());
                        if (bankType == null || !TextUtils.equals(bankType.getId(), dict.getId())) {
                            //识别出不同银行后开户支行要清空重选
                            bankBranch = null;
                            cvAccountBranch.setText("");
                        }
                        bankType = dict;
                        break;
                    }
                }
            } else {
                cvAccountBankCard.setText("");
            }


        } else {
            // On failure the field is set to null so submit asks for the bank card again; the
            // adapter slot is left as it is.
            showToast(voidBaseResponse.getErrorMessage());
            bankCardFile = null;
        }
    }

    /**
     * A network failure also sets the field to null, so the next submit check asks for the bank
     * card image again.
     */
    public void onBankCardRecognizeFailed(Throwable throwable) {
        handleNetworkError(throwable);
        bankCardFile = null;
        ProgressDialogManager.stopProgressBar();
    }


    /**
     * query手机号是否注册
     */
    public static void queryByPhoneInternal(CarOwnerInfoActivity activity) {
        // Looks up an owner by the current phone text. The result is handed to
        // OwnerDetailFillCallback, and the error handler stops the progress bar started here.
        ProgressDialogManager.startProgressBar(activity.mContext);
        activity.rxDisposable.add(ApiServiceHolder.getApi().matchVehicleOwnerByMobile(activity.cvPhone.getInputValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OwnerDetailFillCallback(activity), throwable -> {
                    activity.handleNetworkError(throwable);
                    ProgressDialogManager.stopProgressBar();
                })
        );

    }


    /**
     * 提示用户是否要修改已有数据
     */
    public static void showUpdateUserDialog(CarOwnerInfoActivity activity, String phone) {

        // The message is built in the protocol layout, with the existing phone appended in red at
        // 14 dp so it stands out.
        View inflate = LayoutInflater.from(activity.mContext).inflate(R.layout.hlbase_view_protocol, null);
        TextView tvProtocol = inflate.findViewById(R.id.tvProtocol);

        SpanUtils.with(tvProtocol)
                .append("身份证号已存在，是否覆盖！核对联系电话：")
                .append(phone).setForegroundColor(ContextCompat.getColor(activity.mContext, R.color.red))
                .setFontSize(14, true)
                .create();

        // The dialog cannot be cancelled by back or an outside tap, so the user must choose cancel
        // or overwrite; the overwrite listener receives the phone.
        new AlertDialog.Builder(activity.mContext)
                .setMessage("重要提示")
                .setCancelable(false)
                .setView(inflate)
                .setNegativeButton("取消", new DismissDialogClickListener(activity))
                .setPositiveButton("覆盖", new OwnerPhoneFillClickListener(activity, phone)).show();
    }
}
