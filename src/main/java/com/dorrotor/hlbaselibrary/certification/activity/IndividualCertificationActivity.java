/*
 * Drives an Android screen where an individual uploads both sides of an ID card, checks the
 * details read from them and goes on to face identification. Tapping a picture tile opens a picker
 * dialog or a preview. Camera and album results go through uploadPicture, and the front and back
 * images go to server recognition in loadFrontIdentity and loadBackIdentity, which prefill the
 * form. Gender and nation come from cached dictionaries through a shared bottom dialog, and the
 * region arrives as an EventBus event. On submit the fields are checked in a fixed order and
 * packed into an IndividualCertificationRequest for FaceIdentifyActivity.
 */
package com.dorrotor.hlbaselibrary.certification.activity;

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
import com.dorrotor.hlbaselibrary.certification.model.request.IdCardInfoBean;
import com.dorrotor.hlbaselibrary.certification.model.request.IndividualCertificationRequest;
import com.dorrotor.hlbaselibrary.dialog.DictListBottomDialog;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.AddressBean;
import com.dorrotor.hlbaselibrary.model.result.BackIdentityResult;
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

import app.network.ApiConfig;
import app.network.ApiServiceHolder;
import app.certification.callback.BirthdayTimeSelectListener;
import app.certification.callback.EndDateSelectListener;
import app.certification.callback.IndividualAlbumPickListener;
import app.certification.callback.IndividualCameraPickListener;
import app.certification.callback.IndividualInfoResponseConsumer;
import app.certification.callback.IndividualTimePickerLayoutListener;
import app.certification.callback.IndividualUploadListener;
import app.certification.callback.StartDateSelectListener;

import app.user.UserManager;
import app.util.ParamsHelper;
import com.bigkoo.pickerview.view.TimePickerView;
import app.storage.StoragePaths;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.luck.picture.lib.config.PictureConfig;
import app.util.OcrCameraHelper;

/**
 * Form state lives in public fields and view tags so that the callback classes built with this
 * activity (pick, upload, date and info listeners) can read and write it. Date views carry their
 * timestamp as a Long tag next to the displayed text.
 */
public class IndividualCertificationActivity extends HLBaseActivity {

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
    @BindView(R2.id.cvDetailAddress)
    public CommonInputView cvDetailAddress;
    @BindView(R2.id.tvDocumentStartTime)
    public TextView tvDocumentStartTime;
    @BindView(R2.id.tvDocumentEndTime)
    public TextView tvDocumentEndTime;
    @BindView(R2.id.cvIssuingAuthority)
    public CommonInputView cvIssuingAuthority;
    @BindView(R2.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R2.id.llIDCardFront)
    public LinearLayout llIDCardFront;
    @BindView(R2.id.llIDCardNegative)
    public LinearLayout llIDCardNegative;
    @BindView(R2.id.llIDCardInfo)
    public LinearLayout llIDCardInfo;
    @BindView(R2.id.idCardRecyclerView)
    public RecyclerView idCardRecyclerView;
    @BindView(R2.id.cvAddress)
    public CommonInputView cvAddress;
    /**
     * Index 0 is the portrait (front) side and index 1 the emblem (back) side. This order fixes
     * the tile positions, the fileResults slots and the pendingPicType values.
     */
    public String[] pictureLabels = new String[]{"（人像）", "（国徽）"};
    /**
     * -1 until a tile is tapped, then 0 or 1 for the side last tapped; a preview result (request
     * code 18) uses it to decide which slot to reset.
     */
    public int pendingPicType = -1;
    public UploadPicAdapter picAdapter;
    /**
     * Backing list shared with picAdapter, so replacing an entry and calling notifyItemChanged
     * updates the matching tile.
     */
    public List<FileResult> fileResults;

    /**
     * Filled from DictHelper in initView; stays null if that dictionary is not cached.
     */
    public List<DictionaryResult.Dictionary> genderList;
    public List<DictionaryResult.Dictionary> nationList;
    /**
     * Set only by a dialog pick or by a text match against the dictionary in loadFrontIdentity;
     * submit converts it through IdCardInfoBean.getCommitNation/getCommmitGender.
     */
    public DictionaryResult.Dictionary selectedGender;
    public DictionaryResult.Dictionary selectedNation;

    /**
     * Region picked or recognised; submit reads its province, city and county codes only when it
     * is non-null.
     */
    public Address address;
    /**
     * One dialog is reused for both gender and nation; its items and listener are swapped on each
     * open.
     */
    public DictListBottomDialog dictDialog;

    //front
    public FileResult frontFile;
    /**
     * Submit refuses to continue while either side is null; both are cleared here when recognition
     * fails or the preview returns no image.
     */
    public FileResult backFile;
    public TimePickerView copyRightStartTimePicker;
    public TimePickerView copyRightEndTimePicker;
    public TimePickerView birthdayPicker;
    /**
     * These three flags and userType come from the launching intent and are only forwarded
     * unchanged to FaceIdentifyActivity.
     */
    public boolean authenticateIdentity = true;
    public boolean verified = true;
    public boolean faceSwitch = true;

    public int userType;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_individual_certification;
    }

    @Override
    public void initView() {
        cvIDCard.setInputType(6);
        // Missing extras fall back to 0 for userType and true for each flag.
        userType = getIntent().getIntExtra("userType", 0);
        authenticateIdentity = getIntent().getBooleanExtra("authenticateIdentity", true);
        verified = getIntent().getBooleanExtra("verified", true);
        faceSwitch = getIntent().getBooleanExtra("faceSwitch", true);
        // Only the button label depends on faceSwitch; both labels lead to the same submit branch,
        // which always starts FaceIdentifyActivity.
        if (faceSwitch) {
            tvSubmit.setText("人脸识别");
        } else {
            tvSubmit.setText("提交");
        }
        //预先加载数据字典
        DictionaryResult dictionaryResult = DictHelper.getInstance().get("Gender");
        // Dictionaries are read from the DictHelper cache, not fetched, so a missing entry leaves
        // the list null.
        if (null != dictionaryResult) {
            genderList = dictionaryResult.getItems();
        }
        DictionaryResult nationResult = DictHelper.getInstance().get("Nationality");
        if (null != nationResult) {
            nationList = nationResult.getItems();
        }
        dictDialog = new DictListBottomDialog(mContext);
        // 上传图片选择初始化
        fileResults = new ArrayList<>();
        // One blank FileResult per label gives the adapter exactly two placeholder tiles, titled
        // by side.
        for (int i = 0; i < pictureLabels.length; i++) {
            FileResult fileResult = new FileResult();
            fileResult.setTitle(pictureLabels[i]);
            fileResults.add(fileResult);
        }
        picAdapter = new UploadPicAdapter(fileResults);
        // Three grid columns with two tiles, so both sides share one row.
        idCardRecyclerView.setLayoutManager(new GridLayoutManager(IndividualCertificationActivity.this, 3));
        idCardRecyclerView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position maps to side (0 front, 1 back). A tile that already has a URL opens the
            // preview with request code 18, so its result returns to onActivityResult. Otherwise a
            // choose dialog shows a sample image from the file host.
            switch (position) {
                case 0:
                    pendingPicType = 0;
                    if (frontFile != null && !TextUtils.isEmpty(frontFile.getUrl())) {
                        PreviewActivity.jump(mActivity, frontFile, 18);
                    } else {
                        // The front dialog is wired to IndividualCameraPickListener and the back
                        // one to IndividualAlbumPickListener, each given this activity.
                        ChoosePictureDialogFragment.createWithUrls("人像",
                                ApiConfig.currentFileHost + ApiConfig.idCardFrontImage)
                                .setPhotoClickListener(new IndividualCameraPickListener(this))
                                .showIn(this, getSupportFragmentManager());
                    }
                    break;
                case 1:
                    pendingPicType = 1;
                    if (backFile != null && !TextUtils.isEmpty(backFile.getUrl())) {
                        PreviewActivity.jump(mActivity, backFile, 18);
                    } else {
                        ChoosePictureDialogFragment.createWithUrls("国徽",
                                ApiConfig.currentFileHost + ApiConfig.idCardBackImage)
                                .setPhotoClickListener(new IndividualAlbumPickListener(this))
                                .showIn(this, getSupportFragmentManager());
                    }
                    break;
            }
        });
        // Loads the user's saved details on the io scheduler and hands the result to
        // IndividualInfoResponseConsumer on the main thread. The subscription is added to
        // rxDisposable, and errors go to handleNetworkError.
        rxDisposable.add(ApiServiceHolder.getApi().getDetailUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndividualInfoResponseConsumer(this), this::handleNetworkError));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored entirely, including a preview closed without data.
        if (data != null) {
            //拍照返回
            if (requestCode == OcrCameraHelper.REQUEST_CODE_CAMERA) {
                // The camera result does not carry the image path; the "contentType" extra only
                // says which side was shot. IDCardFront gives type 0 and IDCardBack gives type 1,
                // while an empty or other value uploads nothing.
                String contentType = data.getStringExtra("contentType");
                // The capture is always read from the same file, pic.jpg in StoragePaths.imageDir,
                // so each new shot replaces the last one.
                File tempCaptureFile = new File(StoragePaths.imageDir, "pic.jpg");
                String captureFilePath = tempCaptureFile.getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        uploadPicture(0, captureFilePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        uploadPicture(1, captureFilePath);
                    }
                }
            //相册选择返回
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first selected item is used, so the list is expected to hold at least
                // one entry. The path prefers the compressed file, then the cropped one, then the
                // original, and each is used only if its path is non-empty.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia selectedMedia = selectList.get(0);
                String path = "";
                if (selectedMedia.isCompressed() && !TextUtils.isEmpty(selectedMedia.getCompressPath())) {
                    //有压缩用压缩图
                    path = selectedMedia.getCompressPath();
                } else if (selectedMedia.isCut() && !TextUtils.isEmpty(selectedMedia.getCutPath())) {
                    //有裁剪图用裁剪图
                    path = selectedMedia.getCutPath();
                } else {
                    //用原图
                    path = selectedMedia.getPath();
                }
                // Album uploads pass type 2 rather than a side index; IndividualUploadListener,
                // which receives this type, decides what it means.
                uploadPicture(2, path);
            //预览返回
            } else if (requestCode == 18) {
                // The preview returns its remaining photos under "extra_photos". An empty or null
                // list becomes a blank FileResult whose empty URL triggers the reset below. For
                // example, deleting the front photo in preview clears frontFile and restores tile
                // 0 to its portrait placeholder.
                List<FileResult> photoInfoList = (List<FileResult>) data.getSerializableExtra("extra_photos");
                FileResult fileResult;
                if (ListUtil.isEmpty(photoInfoList)) {
                    fileResult = new FileResult();
                } else {
                    fileResult = photoInfoList.get(0);
                }
                // A returned photo that still has a URL leaves the slot and frontFile/backFile
                // unchanged.
                if (pendingPicType == 0) {
                    if (TextUtils.isEmpty(fileResult.getUrl())) {
                        frontFile = null;
                        fileResult.setTitle("（人像）");
                        picAdapter.setData(0, fileResult);
                    }
                } else if (pendingPicType == 1) {
                    if (TextUtils.isEmpty(fileResult.getUrl())) {
                        backFile = null;
                        fileResult.setTitle("（国徽）");
                        picAdapter.setData(1, fileResult);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistration in onDestroy, so onMessageReceived receives
        // events only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Events 17 and 18 close this screen. 1007 carries the region chosen in AddressActivity,
        // which is started with that same code from the cvAddress click.
        switch (event.what) {
            case 17:
            case 18:
                finish();
                break;
            //地址选择结果
            case 1007:
                address = (Address) event.obj;
                // Names are joined with no separator, so a province, city and county show as one
                // string, in the same form as the recognised region in loadFrontIdentity.
                cvAddress.setText(address.getProvince().getName() + address.getCity().getName() + address.getCounty().getName());
                break;
        }
    }

    @OnClick({R2.id.tvDocumentStartTime, R2.id.tvDocumentEndTime, R2.id.tvSubmit, R2.id.cvGender, R2.id.cvNation, R2.id.cvAddress, R2.id.cvBirthday})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvDocumentStartTime) {
            // A new picker is built on every tap. The chosen date is handled by the listener
            // object given this activity, not by code in this method.
            copyRightStartTimePicker = TimePickerBuilderHelper.getInstance().initTimePicker(mContext, new StartDateSelectListener(this));
            copyRightStartTimePicker.show();
        } else if (view.getId() == R.id.tvDocumentEndTime) {
            // The end-date picker alone also gets IndividualTimePickerLayoutListener for its
            // layout.
            copyRightEndTimePicker = TimePickerBuilderHelper.getInstance().initTimePicker(mContext, new EndDateSelectListener(this), new IndividualTimePickerLayoutListener(this));
            copyRightEndTimePicker.show();
        } else if (view.getId() == R.id.cvGender) {
            // Items and listener are replaced before each show, so the position passed to the
            // callback indexes the list that is currently shown.
            dictDialog.setItems(genderList);
            dictDialog.setOnItemSelectedListener((dialog, position, text) -> {
                selectedGender = genderList.get(position);
                cvGender.setText(selectedGender.getText());
                dialog.dismiss();
            });
            dictDialog.show();
        } else if (view.getId() == R.id.cvNation) {
            dictDialog.setItems(nationList);
            dictDialog.setOnItemSelectedListener((dialog, position, text) -> {
                selectedNation = nationList.get(position);
                cvNation.setText(selectedNation.getText());
                dialog.dismiss();
            });
            dictDialog.show();
        } else if (view.getId() == R.id.cvAddress) {
            // The request code 1007 matches the event code handled in onMessageReceived, which
            // stores the chosen Address.
            AddressActivity.start(mContext, "选择地址", 1, false, null, 1007, false);
        } else if (view.getId() == R.id.cvBirthday) {
            birthdayPicker = TimePickerBuilderHelper.getInstance().initTimePicker(mContext, new BirthdayTimeSelectListener(this));
            birthdayPicker.show();
        } else if (view.getId() == R.id.tvSubmit) {
            // Checks run in a fixed order and only the first failure is shown. For example, with
            // both sides uploaded but the name empty, the toast asks for the name and later fields
            // are not checked. Validity needs both the start and end date views filled.
            String msg = null;
            if (frontFile == null) {
                msg = "请上传身份证（人像）";
            } else if (backFile == null) {
                msg = "请上传身份证（国徽）";
            } else if (cvName.isEmpty()) {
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
            }
            // A null msg means every check passed.
            if (TextUtils.isEmpty(msg)) {
                IndividualCertificationRequest bean = new IndividualCertificationRequest();
                bean.setUserId(UserManager.getUserInfo().getLongUserId());
                IdCardInfoBean idCardInfoBean = new IdCardInfoBean();
                // Image ids, nation and gender are derived by IdCardInfoBean helper methods from
                // the stored FileResults and dictionary entries, not read from the views.
                idCardInfoBean.setBackImgId(idCardInfoBean.getCommitBackImgId(backFile));
                // The date fields come from view tags, not the displayed text, so each tag must
                // hold a Long timestamp. Here such tags are set by loadFrontIdentity for the
                // birthday and loadBackIdentity for the validity dates.
                idCardInfoBean.setBirthDate((Long) cvBirthday.getTag());
                idCardInfoBean.setEffectiveDate((Long) tvDocumentStartTime.getTag());
                idCardInfoBean.setExpiredDate((Long) tvDocumentEndTime.getTag());
                idCardInfoBean.setFrontImgId(idCardInfoBean.getCommitFrontImgId(frontFile));
                idCardInfoBean.setNation(idCardInfoBean.getCommitNation(selectedNation));
                idCardInfoBean.setGender(idCardInfoBean.getCommmitGender(selectedGender));
                idCardInfoBean.setIdNo(cvIDCard.getInputValue());
                idCardInfoBean.setName(cvName.getInputValue());
                idCardInfoBean.setIdIssued(cvIssuingAuthority.getInputValue());
                idCardInfoBean.setAddress(cvDetailAddress.getInputValue());
                // Region codes are added only when an Address object exists; the cvAddress text
                // alone is not enough.
                if (this.address != null) {
                    idCardInfoBean.setProvince(this.address.getProvince().getCode());
                    idCardInfoBean.setCity(this.address.getCity().getCode());
                    idCardInfoBean.setCounty(this.address.getCounty().getCode());
                }
                bean.setIdCardInfo(idCardInfoBean);
                // This screen stays open after the launch. Events 17 or 18 close it later.
                Intent intent = new Intent(IndividualCertificationActivity.this, FaceIdentifyActivity.class);
                intent.putExtra("data", bean);
                intent.putExtra("verified", verified);
                intent.putExtra("authenticateIdentity", authenticateIdentity);
                intent.putExtra("faceSwitch", faceSwitch);
                intent.putExtra("userType", userType);
                startActivity(intent);
            } else {
                showToast(msg);
            }
        }
    }

    public final void uploadPicture(int type, String path) {
        // The progress bar started here is stopped in both the success and error callbacks of
        // loadFrontIdentity and loadBackIdentity.
        ProgressDialogManager.startProgressBar(this);
        // The listener receives this activity, the type and the path, and routes the upload result
        // on from there.
        UploadManager.startUpload(path, new IndividualUploadListener(this, type, path));
    }

    public final void loadFrontIdentity(FileResult fileResult, String path) {
        if (fileResult != null) {
            // Recognition for the front image is requested by the uploaded file's id plus the
            // current user id. Nothing is requested when fileResult is null.
            rxDisposable.add(ApiServiceHolder.getApi().getFrontIdentity(fileResult.getId(), UserManager.getUserInfo().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        ProgressDialogManager.stopProgressBar();
                        // A successful response needs both a success code and non-null data. Only
                        // then does the uploaded file take tile slot 0 and the front info section
                        // appear.
                        if (response.codeSuccess() && response.getData() != null) {
                            fileResult.setTitle("（人像）");
                            fileResults.set(0, fileResult);
                            picAdapter.notifyItemChanged(0);
                            llIDCardFront.setVisibility(View.VISIBLE);
                            updateIdCardInfoVisibility();
                            FrontIdentityResult data = response.getData();
                            cvName.setText(data.getName());
                            cvIDCard.setText(data.getIdNumber());
                            // Gender and nation are cleared first so that a value from an earlier
                            // card cannot survive when the new card's text matches nothing in the
                            // dictionary.
                            cvGender.setText("");
                            selectedGender = null;
                            cvNation.setText("");
                            selectedNation = null;
                            cvDetailAddress.setText(data.getVillage());
                            cvBirthday.setText(ConversionTimeUtil.dateToString(data.getDob()));
                            // The birthday tag holds the raw dob value that submit casts to Long,
                            // while the text holds its formatted form.
                            cvBirthday.setTag(data.getDob());
                            // The region is filled only when all three names and all three codes
                            // are non-empty. It builds the same Address that a manual pick would
                            // produce, so submit can read its codes. Otherwise the region text is
                            // cleared.
                            if (!TextUtils.isEmpty(data.getProvince()) && !TextUtils.isEmpty(data.getCity()) && !TextUtils.isEmpty(data.getCounty())
                                    && !TextUtils.isEmpty(data.getProvinceCode()) && !TextUtils.isEmpty(data.getCityCode()) && !TextUtils.isEmpty(data.getCountyCode())) {
                                cvAddress.setText(data.getProvince() + data.getCity() + data.getCounty());
                                //去识别自动填充
                                address = new Address(new AddressBean(data.getProvinceCode(), data.getProvince()),
                                        new AddressBean(data.getCityCode(), data.getCity()), new AddressBean(data.getCountyCode(), data.getCounty()));
                            } else {
                                cvAddress.setText("");
                            }
                            //性别
                            if (!TextUtils.isEmpty(data.getSex()) && !ListUtil.isEmpty(genderList)) {
                                // Matching is exact text equality against the dictionary labels;
                                // the first match wins. With no match, the field stays empty and
                                // selectedGender stays null, which fails the submit check.
                                for (DictionaryResult.Dictionary dictionary : genderList) {
                                    if (data.getSex().equals(dictionary.getText())) {
                                        //找到了
                                        cvGender.setText(data.getSex());
                                        selectedGender = dictionary;
                                        break;
                                    }
                                }
                            } else {
                                cvGender.setText("");
                            }
                            //民族
                            if (!TextUtils.isEmpty(data.getNationality()) && !ListUtil.isEmpty(nationList)) {
                                // Nationality is matched the same way, by exact label text against
                                // nationList.
                                for (DictionaryResult.Dictionary dictionary : nationList) {
                                    if (data.getNationality().equals(dictionary.getText())) {
                                        //找到了
                                        cvNation.setText(data.getNationality());
                                        selectedNation = dictionary;
                                        break;
                                    }
                                }
                            } else {
                                cvNation.setText("");
                            }
                        } else {
                            // On a failed response or missing data, the front section is hidden
                            // and frontFile cleared, so submit asks for the portrait side again.
                            showToast(response.getErrorMessage());
                            llIDCardFront.setVisibility(View.GONE);
                            updateIdCardInfoVisibility();
                            frontFile = null;
                        }
                    }, throwable -> {
                        // Network errors reset the same state as a failed response, and also stop
                        // the progress bar.
                        handleNetworkError(throwable);
                        frontFile = null;
                        llIDCardFront.setVisibility(View.GONE);
                        updateIdCardInfoVisibility();
                        ProgressDialogManager.stopProgressBar();
                    }));
        }
    }

    public final void loadBackIdentity(FileResult fileResult, String path) {
        if (fileResult != null) {
            // Back-side recognition mirrors the front one, keyed by file id and user id, and fills
            // only the issuing authority and the validity dates.
            rxDisposable.add(ApiServiceHolder.getApi().getBackIdentity(fileResult.getId(), UserManager.getUserInfo().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseResult -> {
                        ProgressDialogManager.stopProgressBar();
                        // On success the uploaded file takes tile slot 1 and the back info section
                        // appears.
                        if (responseResult.codeSuccess() && responseResult.getData() != null) {
                            fileResult.setTitle("（国徽）");
                            fileResults.set(1, fileResult);
                            picAdapter.notifyItemChanged(1);
                            llIDCardNegative.setVisibility(View.VISIBLE);
                            updateIdCardInfoVisibility();
                            BackIdentityResult data = responseResult.getData();
                            cvIssuingAuthority.setText(data.getSignGov());
                            // A date is written only when it is present and above zero. Otherwise
                            // the previous text and tag stay, for example a start date already
                            // picked by hand.
                            if (data.getSignDate() != null && data.getSignDate() > 0) {
                                tvDocumentStartTime.setText(ConversionTimeUtil.dateToString(data.getSignDate()));
                                tvDocumentStartTime.setTag(data.getSignDate());
                            }
                            if (data.getExpireDate() != null && data.getExpireDate() > 0) {
                                tvDocumentEndTime.setText(ConversionTimeUtil.dateToString(data.getExpireDate()));
                                tvDocumentEndTime.setTag(data.getExpireDate());
                            }
                        } else {
                            // Failure clears backFile and hides the back section, so submit asks
                            // for the emblem side again.
                            showToast(responseResult.getErrorMessage());
                            backFile = null;
                            llIDCardNegative.setVisibility(View.GONE);
                            updateIdCardInfoVisibility();
                        }
                    }, throwable -> {
                        handleNetworkError(throwable);
                        llIDCardNegative.setVisibility(View.GONE);
                        updateIdCardInfoVisibility();
                        backFile = null;
                        ProgressDialogManager.stopProgressBar();
                    }));
        }
    }

    /**
     * 设置身份证信息框是否可见。
     * 当正反面全都没有显示的时候，信息框完全隐藏。
     */
    public final void updateIdCardInfoVisibility() {
        // Only GONE counts as hidden, so a section set to INVISIBLE still keeps the container
        // shown. Callers run this after every visibility change of either section.
        boolean front = llIDCardFront.getVisibility() == View.GONE;
        boolean back = llIDCardNegative.getVisibility() == View.GONE;
        if (front && back) {
            llIDCardInfo.setVisibility(View.GONE);
        } else {
            llIDCardInfo.setVisibility(View.VISIBLE);
        }
    }
}
