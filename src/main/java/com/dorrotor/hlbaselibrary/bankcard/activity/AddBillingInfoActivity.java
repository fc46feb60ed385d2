/*
 * Collects billing details (payer name, tax number, bank, account number, phone, address and one
 * uploaded voucher picture) and submits them through addBillingInfo. initView pre-fills the name
 * and certificate number from the logged-in user and sets up a three-column picture grid holding
 * one placeholder slot. Tapping that slot either opens the picture chooser or previews the current
 * voucher. onActivityResult turns a chosen picture into an upload and handles a picture removed in
 * preview. onViewClicked validates the fields in a fixed order, sends the request, and on success
 * either posts an event and finishes or first checks the user's bank cards.
 */
package com.dorrotor.hlbaselibrary.bankcard.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.baselibrary.utils.StringUtil;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.adapter.UploadPicAdapter;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.request.AddBillingInfoRequest;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.util.DictHelper;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.user.UserManager;
import app.util.ParamsHelper;

import app.network.ApiConfig;
import app.network.ApiServiceHolder;

import bankcard.listener.AddBillingInfoExitDialogListener;
import bankcard.listener.AddBillingInfoSubmitDialogListener;
import bankcard.listener.AddBillingInfoUploadListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import com.luck.picture.lib.config.PictureConfig;

public class AddBillingInfoActivity extends HLBaseActivity {

    @BindView(R2.id.rvBillingInfo)
    public RecyclerView rvBillingInfo;
    @BindView(R2.id.cvDraweeName)
    public CommonInputView cvDraweeName;
    @BindView(R2.id.cvNumber)
    public CommonInputView cvNumber;
    @BindView(R2.id.cvAccountBankCard)
    public CommonInputView cvAccountBankCard;
    @BindView(R2.id.cvAccountNumber)
    public CommonInputView cvAccountNumber;
    @BindView(R2.id.cvPhone)
    public CommonInputView cvPhone;
    @BindView(R2.id.cvAddress)
    public CommonInputView cvAddress;
    /**
     * Backs the picture grid over uploadFiles; slot 0 is the only slot this class ever replaces.
     */
    public UploadPicAdapter picAdapter;
    /**
     * Starts with one empty FileResult, so the grid shows exactly one tappable slot before
     * anything is uploaded.
     */
    public List<FileResult> uploadFiles;
    /**
     * The only voucher check in onViewClicked is whether this is null; within this class it is
     * only ever set back to null, in the preview branch of onActivityResult.
     */
    public FileResult evidenceFile;
    /**
     * Read from the intent in initView; it decides which event is posted, and whether bank cards
     * are queried, after a successful save.
     */
    public boolean fromCertification = false;
    /**
     * Items of the cached "InvoiceType" dictionary; it stays null when the dictionary is absent,
     * and only the first entry is ever sent.
     */
    public List<DictionaryResult.Dictionary> invoiceTypes;


    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_add_billing_info;
    }

    @Override
    public void initView() {
        // The codes 6 and 1 are interpreted by CommonInputView.
        cvNumber.setInputType(6);
        cvAccountNumber.setInputType(1);
        // Requires a logged-in user, since getLoginUser() is dereferenced here without a null
        // check.
        cvDraweeName.setText(UserManager.getLoginUser().getRealname());
        // User info may be missing, in which case the certificate number field is left for manual
        // entry.
        if (null != UserManager.getLoginUser().getUserInfo()) {
            cvNumber.setText(UserManager.getLoginUser().getUserInfo().getCertNo());
        }

        // Defaults to false when the extra is absent, e.g. when opened from
        // BillingInfoListActivity.
        fromCertification = getIntent().getBooleanExtra("fromCertification", false);


        // A null lookup leaves invoiceTypes null, and the request is then sent without an invoice
        // type.
        DictionaryResult invoiceTypeResult = DictHelper.getInstance().get("InvoiceType");
        if (null != invoiceTypeResult) {
            invoiceTypes = invoiceTypeResult.getItems();
        }
        /**
         * 配置图片上传相关
         */
        uploadFiles = new ArrayList<>();
        // Placeholder entry that renders as the empty upload slot.
        uploadFiles.add(new FileResult());
        picAdapter = new UploadPicAdapter(uploadFiles);
        rvBillingInfo.setLayoutManager(new GridLayoutManager(this, 3));
        rvBillingInfo.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An empty or URL-less voucher counts as "nothing uploaded yet", so the chooser opens
            // with a sample image at currentFileHost + invoiceImage. Otherwise the voucher is
            // previewed with request code 20, which onActivityResult handles.
            if (null == evidenceFile || TextUtils.isEmpty(evidenceFile.getUrl())) {
                ChoosePictureDialogFragment.createWithUrls("开票凭证", ApiConfig.currentFileHost + ApiConfig.invoiceImage).showIn(this, getSupportFragmentManager());
            } else {
                PreviewActivity.jump(mActivity, evidenceFile, 20);

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so evidenceFile and the grid keep their
        // previous state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector result
                case PictureConfig.CHOOSE_REQUEST:
                // Gallery picks and camera shots share one branch.
                case PictureConfig.REQUEST_CAMERA: {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and the list is assumed to hold at
                    // least one.
                    LocalMedia media = selectList.get(0);
                    String path;
                    // Path priority is compressed, then cropped, then original. For example, a
                    // picture that is both compressed and cropped uploads its compressed file; a
                    // flag set with an empty path falls through to the next choice.
                    if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                        // 压缩过,使用压缩路径
                        path = media.getCompressPath();
                    } else if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
                        // 裁剪过,使用裁剪路径
                        path = media.getCutPath();
                    } else {
                        // 原图
                        path = media.getPath();
                    }
                    // Nothing in this branch stops the progress bar; the upload runs with
                    // AddBillingInfoUploadListener, which receives this activity.
                    ProgressDialogManager.startProgressBar(mContext);
                    UploadManager.startUpload(path, new AddBillingInfoUploadListener(this));
                    break;
                }
                // preview result
                case 20: {
                    // A missing or empty "extra_photos" list is treated like a photo with no URL.
                    List<FileResult> photos = (List<FileResult>) data.getSerializableExtra("extra_photos");
                    FileResult photo;
                    if (ListUtil.isEmpty(photos)) {
                        photo = new FileResult();
                    } else {
                        photo = photos.get(0);
                    }
                    // Only a photo whose URL is now empty (removed in preview) changes state: the
                    // voucher is cleared and slot 0 goes back to the placeholder. A photo that
                    // still has a URL leaves everything unchanged.
                    if (TextUtils.isEmpty(photo.getUrl())) {
                        evidenceFile = null;
                        picAdapter.setData(0, photo);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Gives code outside this class access to the base class's protected-style showToast.
     */
    public void showToastMessage(String message) {
        showToast(message);
    }

    @OnClick(R2.id.tvSubmit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvSubmit) {
            // Checks stop at the first failure, in this order: voucher, bank, account number,
            // phone present, phone format, address. Payer name and tax number are not checked.
            String errorMessage = null;
            if (null == evidenceFile) {
                errorMessage = "请上传开票凭证";
            } else if (cvAccountBankCard.isEmpty()) {
                errorMessage = "请输入开户银行";
            } else if (cvAccountNumber.isEmpty()) {
                errorMessage = "请输入银行账号";
            } else if (cvPhone.isEmpty()) {
                errorMessage = "请输入联系电话";
            } else if (!TextUtils.isEmpty(cvPhone.getInputValue()) && !StringUtil.isMobileNumber(cvPhone.getInputValue()) && !StringUtil.isTelePhoneOrFax(cvPhone.getInputValue())) {
                errorMessage = "请输入正确格式的联系电话";
            } else if (cvAddress.isEmpty()) {
                errorMessage = "请输入地址";
            }
            if (!TextUtils.isEmpty(errorMessage)) {
                showToast(errorMessage);
            } else {
                // evidenceFile is non-null here because the first check rejects null.
                AddBillingInfoRequest addBillingInfoRequest = new AddBillingInfoRequest();
                addBillingInfoRequest.setAddress(cvAddress.getInputValue());
                addBillingInfoRequest.setBankAcctNo(cvAccountNumber.getInputValue());
                addBillingInfoRequest.setBankName(cvAccountBankCard.getInputValue());
                addBillingInfoRequest.setEvidenceFileId(evidenceFile.getId());
                if (!ListUtil.isEmpty(invoiceTypes)) {
                    // Sends the first dictionary entry's id as an int; an id that is not numeric
                    // throws NumberFormatException before any request is made.
                    addBillingInfoRequest.setInvoiceType(Integer.parseInt(invoiceTypes.get(0).getId()));
                }
                addBillingInfoRequest.setName(cvDraweeName.getInputValue());
                addBillingInfoRequest.setTaxNo(cvNumber.getInputValue());
                addBillingInfoRequest.setTel(cvPhone.getInputValue());
                // Both the success and the error callbacks below stop this progress bar.
                ProgressDialogManager.startProgressBar(mContext);
                rxDisposable.add(ApiServiceHolder.getApi().addBillingInfo(addBillingInfoRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(addBillingInfoResponseCommonResponse -> {
                            ProgressDialogManager.stopProgressBar();
                            // The server message is shown whether or not the save succeeded; on
                            // failure the activity stays open.
                            showToast(addBillingInfoResponseCommonResponse.getErrorMessage());
                            if (addBillingInfoResponseCommonResponse.codeSuccess()) {
                                // Routing after a save: outside certification it posts event 9,
                                // which BillingInfoListActivity answers by reloading, and then
                                // finishes. From certification, non-cargo packages post event 18
                                // and finish, while the cargo package first queries page 1 of bank
                                // cards (20 per page).
                                if (fromCertification) {
                                    if ("com.dorrotor.jppt.cargo".equals(AppUtils.getAppPackageName())) {
                                        Map<String, Object> params = ParamsHelper.createParams(this);
                                        params.put("page", 1);
                                        params.put("pageSize", 20);
                                        rxDisposable.add(ApiServiceHolder.getApi().searchBankCards(params)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(bankCardResponse -> {
                                                    ProgressDialogManager.stopProgressBar();
                                                    ToastUtils.showShort(bankCardResponse.getErrorMessage());
                                                    // Only a successful response with an empty card list
                                                    // keeps the activity open, behind a non-cancelable
                                                    // dialog whose two buttons are handled by listeners
                                                    // that receive this activity. Any other outcome
                                                    // posts 18 and finishes.
                                                    if (bankCardResponse.codeSuccess() && ListUtil.isEmpty(bankCardResponse.getData().getList())) {
                                                        new AlertDialog.Builder(mActivity)
                                                                .setTitle("银行账户绑定")
                                                                .setMessage("立即绑定银行账户")
                                                                .setCancelable(false)
                                                                .setPositiveButton("确定", new AddBillingInfoSubmitDialogListener(this))
                                                                .setNegativeButton("跳过", new AddBillingInfoExitDialogListener(this)).show();
                                                    } else {
                                                        EventBus.getDefault().post(new MessageEvent(18));
                                                        finish();
                                                    }
                                                }, throwable -> {
                                                    // A failed card query ends the flow just like the
                                                    // no-dialog case, because the billing info itself
                                                    // has already been saved.
                                                    ProgressDialogManager.stopProgressBar();
                                                    EventBus.getDefault().post(new MessageEvent(18));
                                                    finish();
                                                }));
                                    } else {
                                        EventBus.getDefault().post(new MessageEvent(18));
                                        finish();
                                    }
                                } else {
                                    EventBus.getDefault().post(new MessageEvent(9));
                                    finish();
                                }
                            }
                        }, throwable -> {
                            // A network failure on the save leaves the form filled in so the user
                            // can submit again.
                            ProgressDialogManager.stopProgressBar();
                            handleNetworkError(throwable);
                        }));
            }
        }
    }
}
