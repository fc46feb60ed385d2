/*
 * Runs the add-bank-account screen in two modes chosen by the "type" extra: 0 for a personal bank
 * card and 1 for an enterprise account-opening licence. initView fills labels, user details and
 * dictionary lists, and seeds the one-slot picture grid. onActivityResult hands a picked or
 * OCR-captured image to UploadManager, and loadBankCardInfo then recognises the uploaded image and
 * fills in the card number and bank. Bank and branch choices come back from the picker screens as
 * EventBus events, so the activity registers in onCreate and unregisters in onDestroy. Submitting
 * validates the fields in a fixed order, then posts the request for the mode and picks a follow-up
 * by fromCertification and package name.
 */
package com.dorrotor.hlbaselibrary.bankcard.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.adapter.UploadPicAdapter;
import com.dorrotor.hlbaselibrary.dialog.DictListBottomDialog;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.request.AddBankCardRequest;
import com.dorrotor.hlbaselibrary.model.result.BankCardResult;
import com.dorrotor.hlbaselibrary.model.result.BankResult;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.util.DictHelper;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.user.UserManager;
import app.storage.StoragePaths;
import bankcard.listener.AddBankCardCancelDialogListener;
import bankcard.listener.AddBankCardConfirmDialogListener;
import bankcard.listener.AddBankCardOpenCarInfoDialogListener;
import bankcard.listener.AddBankCardPickPhotoListener;
import bankcard.listener.AddBankCardToBillingInfoListener;
import bankcard.listener.AddBankCardUploadListener;
import app.network.ApiConfig;
import app.network.ApiServiceHolder;
import app.util.ParamsHelper;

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
 * 添加银行卡
 */
public class AddBankCardActivity extends HLBaseActivity {
    /**
     * The fields below are set by the ViewBinding class from the layout ids; its unbind method
     * nulls them again.
     */
    @BindView(R2.id.rvBankCard)
    public RecyclerView rvBankCard;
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
    @BindView(R2.id.tvTitle)
    public TextView tvTitle;
    @BindView(R2.id.toolbar)
    public HLCommonToolbar toolbar;
    /**
     * Items of the "BankCertType" dictionary; stays null when the dictionary is missing.
     */
    public List<DictionaryResult.Dictionary> certTypeList;
    @BindView(R2.id.tvTip)
    public TextView tvTip;

    public UploadPicAdapter picAdapter;
    /**
     * Backing list of picAdapter; slot 0 is the only image slot, seeded with a blank FileResult
     * and replaced by the uploaded file once recognition succeeds.
     */
    public List<FileResult> picList;
    /**
     * Items of the "BankType" dictionary; loadBankCardInfo matches the recognised bank name
     * against their text.
     */
    public List<DictionaryResult.Dictionary> bankTypeList;
    /**
     * Set by event 19 or by a name match in loadBankCardInfo; the branch picker needs it, and
     * submit sends its id as the bank type.
     */
    public DictionaryResult.Dictionary selectedBank;
    /**
     * Set only by event 5 and cleared when the bank changes; submit reads its CNASP code and name.
     */
    public BankResult.Branch selectedBranch;
    /**
     * Chosen in initView by list index from type; submit parses its id as a long.
     */
    public DictionaryResult.Dictionary selectedCertType;
    /**
     * Must be non-null to submit; cleared when recognition fails or the preview returns an empty
     * image.
     */
    public FileResult uploadedFile;
    public int type;//0:银行卡 1:开户许可证
    /**
     * Only startFromCertification sets this extra; it selects the certification follow-up after a
     * successful submit.
     */
    public boolean fromCertification = false;
    public static void startFromCertification(Context context, int type, boolean fromCertification) {
        Intent goto_add = new Intent(context, AddBankCardActivity.class);
        goto_add.putExtra("type", type);
        goto_add.putExtra("fromCertification", fromCertification);
        context.startActivity(goto_add);
    }
    /**
     * Sends no "fromCertification" extra, so initView reads it as false.
     */
    public static void start(Context context, int type) {
        Intent goto_add = new Intent(context, AddBankCardActivity.class);
        goto_add.putExtra("type", type);
        context.startActivity(goto_add);
    }

    /**
     * Static accessors take the activity as an argument instead of acting on this.
     */
    public static FileResult getUploadedFile(AddBankCardActivity activity) {
        return activity.uploadedFile;
    }

    public static int getType(AddBankCardActivity activity) {
        return activity.type;
    }

    public static List getPicList(AddBankCardActivity activity) {
        return activity.picList;
    }

    public static UploadPicAdapter getPicAdapter(AddBankCardActivity activity) {
        return activity.picAdapter;
    }

    public static boolean isFromCertification(AddBankCardActivity activity) {
        return activity.fromCertification;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static FileResult setUploadedFile(AddBankCardActivity activity, FileResult uploadedFile) {
        activity.uploadedFile = uploadedFile;
        return uploadedFile;
    }

    public static void showMessage(AddBankCardActivity activity, String message) {
        activity.showToast(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_add_bank_card;
    }

    @Override
    public void initView() {
        // A missing extra falls back to 0, the bank-card mode.
        type = getIntent().getIntExtra("type", 0);
        fromCertification = getIntent().getBooleanExtra("fromCertification", false);
        cvAccountIDCard.setInputType(6);
        cvAccountNumber.setInputType(1);

        if (type == 0) {
            tvTitle.setText("银行卡");
            // The tip is shown only in bank-card mode and only for two specific application
            // package names.
            if ("com.dorrotor.jppt.vehicle".equals(AppUtils.getAppPackageName()) || "com.dorrotor.jppt.ship".equals(AppUtils.getAppPackageName())) {
                tvTip.setVisibility(View.VISIBLE);
            }
            cvAccountNumber.setLabel("银行卡号");
            toolbar.setTitleText("新增银行卡");
        } else {
            tvTitle.setText("开户许可证");
            cvAccountNumber.setLabel("银行账号");
            toolbar.setTitleText("新增银行账户");
        }

        // 开户人=当前用户真实姓名
        cvAccountName.setText(UserManager.getLoginUser().getRealname());
        if(UserManager.getLoginUser().getUserInfo()!=null){
            cvAccountIDCard.setText(UserManager.getLoginUser().getUserInfo().getCertNo());
        }

        // 获取字典信息
        DictionaryResult dictData = DictHelper.getInstance().get("BankType");
        if (dictData != null) {
            bankTypeList = dictData.getItems();
        }

        // 证件类型
        DictionaryResult dictCertData = DictHelper.getInstance().get("BankCertType");
        if (dictCertData != null) {
            certTypeList = dictCertData.getItems();
        }
        // 根据type选择证件类型
        if (!ListUtil.isEmpty(certTypeList) && certTypeList.size() >= 2) {
            if (type == 0) {
                selectedCertType = certTypeList.get(0);
            } else {
                selectedCertType = certTypeList.get(1);
            }
            cvAccountCertificate.setText(selectedCertType.getText());
        }


        DictListBottomDialog mBottomDialog = new DictListBottomDialog(mContext);

        // The blank FileResult gives the grid one tappable slot before anything is uploaded.
        picList = new ArrayList<>();
        picList.add(new FileResult());

        picAdapter = new UploadPicAdapter(picList);
        rvBankCard.setLayoutManager(new GridLayoutManager(this, 3));
        rvBankCard.setAdapter(picAdapter);

        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Once a file with a URL is uploaded, a tap opens the preview with request code 20,
            // which onActivityResult handles; otherwise a tap offers a new pick with a sample
            // image URL.
            if (uploadedFile != null && !TextUtils.isEmpty(uploadedFile.getUrl())) {
                PreviewActivity.jump(mActivity, uploadedFile, 20);
            } else {
                if (type == 0) {
                    // Only bank-card mode attaches the photo listener to the chooser.
                    ChoosePictureDialogFragment.createWithUrls("银行卡", ApiConfig.currentFileHost + ApiConfig.bankCardImage)
                            .setPhotoClickListener(new AddBankCardPickPhotoListener(this)).showIn(this, getSupportFragmentManager());
                } else {
                    ChoosePictureDialogFragment.createWithUrls("开户许可证", ApiConfig.currentFileHost + ApiConfig.accountLicenseImage)
                            .showIn(this, getSupportFragmentManager());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so nothing in the screen changes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // Only the first selected item is used, since the grid holds a single image.
                    LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                    // Path choice: the compressed path if compressed and non-empty, else the
                    // cropped path if cropped and non-empty, else the original. For example, a
                    // cropped but uncompressed image uploads its crop path.
                    String path = localMedia.isCompressed() && !TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getCompressPath() : localMedia.isCut() && !TextUtils.isEmpty(localMedia.getCutPath()) ? localMedia.getCutPath() : localMedia.getPath();
                    // The progress bar started here is stopped in loadBankCardInfo's callbacks.
                    ProgressDialogManager.startProgressBar(mContext);
                    UploadManager.startUpload(path, new AddBankCardUploadListener(AddBankCardActivity.this));
                    break;
                case OcrCameraHelper.REQUEST_CODE_CAMERA:
                    // The OCR camera writes to a fixed "pic.jpg" in the image directory; the
                    // upload starts only when a non-empty contentType comes back.
                    String contentType = data.getStringExtra("contentType");
                    String filePath = new File(StoragePaths.imageDir, "pic.jpg").getAbsolutePath();
                    if (!TextUtils.isEmpty(contentType)) {
                        ProgressDialogManager.startProgressBar(mContext);
                        UploadManager.startUpload(filePath, new AddBankCardUploadListener(AddBankCardActivity.this));
                    }
                    break;
                case 20: // 预览返回
                    List<FileResult> list = (List<FileResult>) data.getSerializableExtra("extra_photos");
                    FileResult fileResult;
                    // An empty or missing list is turned into a blank FileResult, so the URL check
                    // below treats it as a removed image.
                    if (ListUtil.isEmpty(list)) {
                        fileResult = new FileResult();
                    } else {
                        fileResult = list.get(0);
                    }
                    // A non-empty URL means the image was kept, so uploadedFile and the grid are
                    // left as they are.
                    if (TextUtils.isEmpty(fileResult.getUrl())) { // 若是预览空图片，则设置上传图片为null
                        uploadedFile = null;
                        picAdapter.setData(0, fileResult);
                    }
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must come before any picker screen posts its event, or the choice would be
        // lost; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Events are handled on the main thread because they write to views.
        switch (event.what) {
            case 5:
                selectedBranch = (BankResult.Branch) event.obj;
                cvAccountBranch.setText(selectedBranch.getName());
                break;
            case 19:
                selectedBank = (DictionaryResult.Dictionary) event.obj;
                cvAccountBankCard.setText(selectedBank.getText());
                // A new bank clears the branch, since the old branch belongs to the previous bank.
                selectedBranch = null;
                cvAccountBranch.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * These four ids are the ones the binding class attaches click listeners to.
     */
    @OnClick({R2.id.tvSubmit, R2.id.cvAccountBankCard, R2.id.cvAccountBranch, R2.id.cvAccountCertificate})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvSubmit) {
            // 提交数据
            String error = null;
            if (uploadedFile == null) {
                if (type == 0) {
                    error = "请上传银行卡";
                } else {
                    error = "请上传开户许可证";
                }
            } else if (cvAccountBankCard.isEmpty()) {
                error = "请选择开户银行";
            } else if (cvAccountBranch.isEmpty()) {
                error = "请选择开户支行／分理处";
            } else if (cvAccountNumber.isEmpty()) {
                if (type == 0) {
                    error = "请输入银行卡号";
                } else {
                    error = "请输入银行账号";
                }
            } else if (cvAccountName.isEmpty()) {
                error = "请输入开户名";
            } else if (cvAccountCertificate.isEmpty()) {
                error = "请选择开户证件";
            } else if (cvAccountIDCard.isEmpty()) {
                error = "请输入证件号码";
            }
            if (TextUtils.isEmpty(error)) {
                AddBankCardRequest request = new AddBankCardRequest();
                // The uploaded file's id is sent as both the account image and the certificate
                // image.
                request.setAcctImgId(uploadedFile.getId());
                request.setCertImgId(uploadedFile.getId());
                request.setCertNo(cvAccountIDCard.getInputValue());
                request.setAcctNo(cvAccountNumber.getInputValue());
                request.setAcctName(cvAccountName.getInputValue());
                // The bank type is sent only when a bank object was chosen; a bank name alone is
                // not enough.
                if (null!=selectedBank) {
                    request.setBankType(selectedBank.getId());
                }
                request.setOpenBankNo(selectedBranch.getCnaspCode());
                request.setOpenBankBranch(selectedBranch.getName());
                // The dictionary id is a string, so it is parsed to a long here.
                request.setCertType(Long.parseLong(selectedCertType.getId()));
                if (type == 0) {
                    // Every request is added to rxDisposable, and results come back on the main
                    // thread because they touch views.
                    rxDisposable.add(ApiServiceHolder.getApi().addPersonalBankCard(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                ProgressDialogManager.stopProgressBar();
                                // The server message is shown for success and failure alike.
                                showToast(response.getErrorMessage());
                                if (response.codeSuccess()) {
                                    // The vehicle check leads to AddCarInfoActivity, a screen of
                                    // the vehicle app only; elsewhere the certification closes.
                                    if(fromCertification && !"com.dorrotor.jppt.vehicle".equals(AppUtils.getAppPackageName())){
                                        EventBus.getDefault().post(new MessageEvent(18));
                                        finish();
                                    }else if(fromCertification){
                                        // Vehicle package: fetch the first page of the owner's
                                        // cars (page 1, 20 per page, tabStatus 0) to see whether
                                        // any vehicle exists.
                                        Map req = ParamsHelper.createParams(this);
                                        req.put("page",1);
                                        req.put("pageSize",20);
                                        req.put("tabStatus",0);
                                        rxDisposable.add(ApiServiceHolder.getApi()
                                                .searchCarsByOwner(req)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(responses -> {
                                                    ProgressDialogManager.stopProgressBar();
                                                    ToastUtils.showShort(responses.getErrorMessage());
                                                    // The dialog appears only on a successful reply with
                                                    // an empty list; a failed reply goes to the else
                                                    // branch and still posts event 18 and finishes.
                                                    if (responses.codeSuccess()&&ListUtil.isEmpty(responses.getData().getList())) {
                                                        // 未添加车辆时提示
                                                        new AlertDialog.Builder(AddBankCardActivity.this)
                                                                .setTitle("提示")
                                                                .setMessage("你还没有添加车辆，不添加车辆可能会影响后续流程")
                                                                .setPositiveButton("添加", new AddBankCardOpenCarInfoDialogListener(AddBankCardActivity.this))
                                                                .setNegativeButton("跳过", new AddBankCardCancelDialogListener(AddBankCardActivity.this)).show();
                                                        return;
                                                    }else{
                                                        EventBus.getDefault().post(new MessageEvent(18));
                                                        finish();
                                                    }

                                        }, throwable -> {
                                            ProgressDialogManager.stopProgressBar();
                                            handleNetworkError(throwable);
                                        }));
                                    }else{
                                        // Outside the certification flow, a successful add posts
                                        // event 7 and closes.
                                        EventBus.getDefault().post(new MessageEvent(7));
                                        finish();
                                    }
                                }
                            }, throwable -> {
                                ProgressDialogManager.stopProgressBar();
                                handleNetworkError(throwable);
                            }));
                } else {
                    rxDisposable.add(ApiServiceHolder.getApi().addEnterpriseBankCard(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                        ProgressDialogManager.stopProgressBar();
                                        // On failure the screen stays open with the server message
                                        // so the user can correct and resubmit.
                                        if (!response.codeSuccess()) {
                                            showToast(response.getErrorMessage());
                                            return;
                                        }
                                        // Event 18 is posted before the dialog, so the
                                        // certification flow is notified whichever button the user
                                        // picks.
                                        if(fromCertification){
                                            EventBus.getDefault().post(new MessageEvent(18));
                                        if("com.dorrotor.jppt.cargo".equals(AppUtils.getAppPackageName())){
                                            finish();
                                        }else{
                                            new AlertDialog.Builder(AddBankCardActivity.this)
                                                    .setTitle("开票信息绑定")
                                                    .setMessage("立即绑定开票信息")
                                                    .setPositiveButton("确定", new AddBankCardToBillingInfoListener(AddBankCardActivity.this))
                                                    .setNegativeButton("跳过", new AddBankCardConfirmDialogListener(AddBankCardActivity.this)).show();
                                        }

                                    }else{
                                            EventBus.getDefault().post(new MessageEvent(7));
                                            finish();
                                        }

                                    }, throwable -> {
                                        ProgressDialogManager.stopProgressBar();
                                        handleNetworkError(throwable);
                                    }

                            ));
                }
            } else {
                showToast(error);
            }
        } else if (id == R.id.cvAccountBankCard) {
            ChooseBankCardActivity.start(mContext, selectedBank);
        } else if (id == R.id.cvAccountBranch) {
            // The branch picker opens only when the bank field has text and a bank object is set;
            // a name typed in without a matching bank is rejected.
            if (!TextUtils.isEmpty(cvAccountBankCard.getInputValue()) && selectedBank != null) {
                AccountOpeningBranchActivity.start(mContext, selectedBank);
            } else {
                showToast("请先选择开户银行");
            }
        } else if (id == R.id.cvAccountCertificate) {
        }
    }

    // 识别已上传的银行卡图片，回填卡号和开户银行
    public static void loadBankCardInfo(AddBankCardActivity activity) {
        // Does nothing when no file has been uploaded.
        if (activity.uploadedFile != null) {
            activity.rxDisposable.add(ApiServiceHolder.getApi().getBankCardInfo(activity.uploadedFile.getId(), UserManager.getToken().getCommitValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        ProgressDialogManager.stopProgressBar();
                        if (response.codeSuccess() && response.getData() != null) {
                            // The uploaded file enters grid slot 0 only after recognition
                            // succeeds; until then the slot keeps showing the placeholder.
                            activity.picList.set(0, activity.uploadedFile);
                            activity.picAdapter.notifyItemChanged(0);
                            //赋值卡号和银行
                            BankCardResult data = response.getData();
                            activity.cvAccountNumber.setText(data.getCardNumber());
                            // With no recognised bank name or no bank dictionary, the bank field
                            // is cleared and selectedBank is left unchanged.
                            if (TextUtils.isEmpty(data.getBankName()) || ListUtil.isEmpty(activity.bankTypeList)) {
                                activity.cvAccountBankCard.setText("");
                                return;
                            }

                            // Exact text match and the first match wins; if nothing matches, the
                            // bank field and selectedBank keep their previous values.
                            for (DictionaryResult.Dictionary bank : activity.bankTypeList) {
                                if (data.getBankName().equals(bank.getText())) {
                                    activity.cvAccountBankCard.setText(data.getBankName());
                                    activity.selectedBank = bank;
                                    break;
                                }
                            }

                        } else {
                            activity.showToast(response.getErrorMessage());
                            // Clearing the file makes submit ask for the image again, so an
                            // unrecognised image can never be sent.
                            activity.uploadedFile = null;
                        }
                    }, throwable -> {
                        ProgressDialogManager.stopProgressBar();
                        activity.handleNetworkError(throwable);
                        activity.uploadedFile = null;
                    }));
        }
    }

}
