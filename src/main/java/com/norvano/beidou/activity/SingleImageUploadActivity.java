/*
 * Shows one document-image step of a multi-image upload sequence. initView reads the
 * ImageUploadParam extra and picks the entry at its position. From that entry it sets the title,
 * the next-step label, either the stored picture or the upload frame, and tip text plus a sample
 * image URL chosen by type. Tapping the upload frame opens a picture chooser; the picked file
 * returns through onActivityResult, is compressed and handed to a callback object, and startUpload
 * and the two recognize methods send their results to listener and callback objects. Tapping the
 * picture opens a preview under request code 600, and the next button advances the shared position
 * and opens the following step's screen.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.R;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.model.ImageUpload;
import com.norvano.beidou.model.ImageUploadParam;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import app.network.ApiConfig;
import app.network.ApiServiceHolder;
import app.document.DocumentType;
import app.image.ImageCompressor;
import app.listener.SingleImageUploadBackClickListener;
import app.listener.SingleImageUploadBusinessLicenseCallback;
import app.listener.SingleImageUploadDrivingLicenseCallback;
import app.listener.SingleImageUploadErrorCallback;
import app.listener.SingleImageUploadFileCallback;
import app.listener.SingleImageUploadListener;
import app.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SingleImageUploadActivity extends BeiDouBaseActivity {

    /**
     * Numbered upload tips picked by the type switch in initView and shown in tvPrecautions.
     */
    public String precautionText;

    /**
     * Sample image URL built from ApiConfig.currentFileHost plus a per-type relative path; it is
     * handed to the chooser dialog when the upload frame is tapped.
     */
    public String samplePicturePath;

    /**
     * Whole upload sequence read from the "param" extra; its position is advanced on next, and it
     * is forwarded to the next screen or posted on back.
     */
    public ImageUploadParam uploadParam;

    public ImageUpload currentImageUpload;

    /**
     * Index of this step within the image upload list, read once in initView and used to look
     * ahead to the next entry.
     */
    public int position;

    /**
     * Images of the current entry; only index 0 is read or replaced, so the list must hold at
     * least one element.
     */
    public List<FileResult> fileResults;

    public DocumentType imageType;

    /**
     * The "param" key must match the one read in initView, and the param's position decides which
     * entry the new screen shows.
     */
    public static void launch(Context context, ImageUploadParam uploadParam) {
        Intent intent = new Intent(context, SingleImageUploadActivity.class);
        intent.putExtra("param", uploadParam);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    public HLCommonToolbar toolbar;

    @BindView(R.id.iv_picture)
    public ImageView ivPicture;

    @BindView(R.id.fl_up_load)
    public FrameLayout flUpLoad;

    @BindView(R.id.tv_precautions)
    public TextView tvPrecautions;

    @BindView(R.id.tv_next)
    public TextView tvNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_image_upload;
    }


    @Override
    public void initView() {
        // Every later step depends on this extra, so the activity has to be started with it, as
        // launch and the next button do.
        uploadParam = (ImageUploadParam) getIntent().getSerializableExtra("param");
        position = uploadParam.getPosition();
        currentImageUpload = uploadParam.getImageUploadList().get(position);
        fileResults = currentImageUpload.getImageList();
        imageType = currentImageUpload.getType();

        toolbar.setTitleText(currentImageUpload.getImageTitle());
        toolbar.setOnBackClickListener(new SingleImageUploadBackClickListener(this));

        // Example: with three entries, position 0 or 1 labels the button with the 上传 prefix and
        // the next entry's title, while position 2 hides it because 2 < 2 is false.
        if (position < uploadParam.getImageUploadList().size() - 1) {
            tvNext.setText(String.format("上传%s", uploadParam.getImageUploadList().get(position + 1).getImageTitle()));
        } else {
            tvNext.setVisibility(View.GONE);
        }

        // A first image missing either its id or its URL counts as not uploaded, so the upload
        // frame is shown instead of the picture; INVISIBLE rather than GONE keeps both views'
        // space in the layout.
        if (StringUtils.isEmpty(fileResults.get(0).getId()) || StringUtils.isEmpty(fileResults.get(0).getUrl())) {
            ivPicture.setVisibility(View.INVISIBLE);
            flUpLoad.setVisibility(View.VISIBLE);
        } else {
            Glide.with(mContext).load(fileResults.get(0).getUrl())
                    .centerInside()
                    .into(ivPicture);
            ivPicture.setVisibility(View.VISIBLE);
            flUpLoad.setVisibility(View.INVISIBLE);
        }

        // cases are DocumentType ordinals
        switch (imageType.ordinal()) {
            case 1:
                precautionText = "1.请按照示例图上传\n" +
                        "2.横屏拍摄";
                samplePicturePath = ApiConfig.currentFileHost + "shilitu/beidou4/sfzzm.png";
                break;
            case 2:
                precautionText = "1.请按照示例图上传\n" +
                        "2.横屏拍摄";
                samplePicturePath = ApiConfig.currentFileHost + "shilitu/beidou4/sfzfm.png";
                break;
            case 3:
                precautionText = "1.请按照示例图上传\n" +
                        "2.将行驶证正页从塑料膜中取出\n" +
                        "3.横屏拍摄\n" +
                        "4.四角对齐，信息完整。模糊、反光、太暗、有遮挡杂物会影响识别";
                samplePicturePath = ApiConfig.currentFileHost + "shilitu/beidou4/xszzy.png";
                break;
            // This branch, case 5 and default set only the text, so samplePicturePath keeps
            // whatever value it already held.
            case 4:
                precautionText = "1.请按照示例图上传\n" +
                        "2.将行驶证正页从塑料膜中取出\n" +
                        "3.横屏拍摄\n" +
                        "4.四角对齐，信息完整。模糊、反光、太暗、有遮挡杂物会影响识别";
                break;
            case 5:
                precautionText = "1.请按照示例图上传\n" +
                        "2.竖屏拍摄\n" +
                        "3.四角对齐，信息完整。模糊、反光、太暗、有遮挡杂物会影响审核";
                break;
            case 6:
                precautionText = "1.请按照示例图上传\n" +
                        "2.竖屏拍摄\n" +
                        "3.四角对齐，信息完整。模糊、反光、太暗、有遮挡杂物会影响审核";
                samplePicturePath = ApiConfig.currentFileHost + "shilitu/beidou4/cldjzssy.png";
                break;
            case 7:
                precautionText = "1.请按照示例图上传\n" +
                        "2.竖屏拍摄\n" +
                        "3.四角对齐，信息完整。模糊、反光、太暗、有遮挡杂物会影响审核";
                samplePicturePath = ApiConfig.currentFileHost + "shilitu/beidou4/cldjzdjl.png";
                break;
            case 8:
                precautionText = "1.请按照示例图上传\n" +
                        "2.横屏拍摄\n" +
                        "3.左前45度，必须是实车。模糊、反光、太暗、有遮挡、有杂物，会影响审核";
                samplePicturePath = ApiConfig.currentFileHost + "shilitu/beidou4/cszp.png";
                break;
            case 9:
                precautionText = "1.请按照示例图上传\n" +
                        "2.横屏拍摄";
                samplePicturePath = ApiConfig.currentFileHost + "shilitu/beidou4/yyzz.png";
                break;
            case 10:
                precautionText = "1.请按照示例图上传\n" +
                        "2.竖屏拍摄\n" +
                        "3.四角对齐，信息完整。模糊、反光、太暗、有遮挡杂物会影响审核";
                samplePicturePath = ApiConfig.currentFileHost + "shilitu/beidou4/czsqs.png";
                break;
            case 11:
                precautionText = "1.请按照示例图上传\n" +
                        "2.竖屏拍摄\n" +
                        "3.四角对齐，信息完整。模糊、反光、太暗、有遮挡杂物会影响审核";
                samplePicturePath = ApiConfig.currentFileHost + "shilitu/beidou4/fwht.png";
                break;
            default:
                precautionText = "1.请按照示例图上传\n" +
                        "2.横屏拍摄";
                break;
        }
        // Set once after the switch so every branch, default included, feeds the same view.
        tvPrecautions.setText(precautionText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results fall through, leaving the picture and list unchanged.
        if (resultCode == RESULT_OK) {
            // 600 is the request code passed to PreviewActivity.jump in onClick, so this branch
            // reads the preview's returned list.
            if (requestCode == 600) {// 预览返回
                List<FileResult> mfileResults = (List<FileResult>) data.getSerializableExtra(
                        "extra_photos");
                // Only a returned first entry with an empty id replaces slot 0 and brings the
                // upload frame back; otherwise nothing changes here.
                if (StringUtils.isEmpty(mfileResults.get(0).getId())) {
                    fileResults.set(0, mfileResults.get(0));// 删除按钮.清空列表
                    ivPicture.setVisibility(View.INVISIBLE);
                    flUpLoad.setVisibility(View.VISIBLE);
                }

            } else if (requestCode == PictureConfig.CHOOSE_REQUEST
                    || requestCode == PictureConfig.REQUEST_CAMERA) {
                // Only the first picked item is used.
                List<LocalMedia> mImageList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = mImageList.get(0);
                String mPath;
                // The compressed file wins over the cropped one, and the cropped one over the
                // original; for example, a compressed item with an empty compress path but a
                // non-empty cut path uses the cut path.
                if (localMedia.isCompressed()
                        && !TextUtils.isEmpty(localMedia.getCompressPath())) {
                    mPath = localMedia.getCompressPath(); //如果是压缩过的
                } else if (localMedia.isCut() && !TextUtils.isEmpty(localMedia.getCutPath())) {
                    mPath = localMedia.getCutPath();//如果是裁剪过的
                } else {
                    // 原图
                    mPath = localMedia.getPath();
                }
                ProgressDialogManager.startProgressBar(mContext);
                ImageCompressor compressor = new ImageCompressor(mContext);
                // The callback is assigned before compress is called, so the compressor has a
                // target for its result.
                compressor.callback = new SingleImageUploadFileCallback(this);
                compressor.compress(mPath);
            }
        }


    }

    @Override
    public void onBackPressed() {
        // Posts uploadParam with event code 516 and finishes without calling super, so a back
        // press always ends the step through this event.
        EventBus.getDefault().post(new MessageEvent(516, uploadParam));
        finish();
    }

    @OnClick({R.id.iv_picture, R.id.fl_up_load, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_up_load:
                // Crop is disabled, and the dialog gets this entry's title and the sample URL set
                // in initView; onActivityResult handles PictureConfig.CHOOSE_REQUEST and
                // REQUEST_CAMERA results.
                ChoosePictureDialogFragment
                        .createWithUrls(currentImageUpload.getImageTitle(), samplePicturePath)
                        .setEnableCrop(false)
                        .showIn(mActivity, mFragmentManager);
                break;
            case R.id.iv_picture:
                // Request code 600 links the preview's result to the first branch of
                // onActivityResult.
                PreviewActivity.jump(mActivity, fileResults.get(0), 600);
                break;
            case R.id.tv_next:
                // On the last step this guard makes the button do nothing, in line with initView
                // hiding it.
                if (position < uploadParam.getImageUploadList().size() - 1) {
                    // The shared param is moved forward before it is passed on, so the next
                    // screen's initView reads entry position + 1.
                    uploadParam.setPosition(position + 1);
                    // The three merge types open UpDownImageUploadActivity; any other type opens a
                    // new instance of this activity, and this one then finishes.
                    if (uploadParam.getImageUploadList().get(position + 1).getType() == DocumentType.ID_CARD_MERGE
                            || uploadParam.getImageUploadList().get(position + 1).getType() == DocumentType.DRIVING_LICENSE_SUBPAGE_MERGE
                            || uploadParam.getImageUploadList().get(position + 1).getType() == DocumentType.VEHICLE_REGISTER_CERTIFICATE_MERGE) {
                        UpDownImageUploadActivity.start(mContext, uploadParam);
                    } else {
                        SingleImageUploadActivity.launch(mContext, uploadParam);
                    }
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The subscription joins rxDisposable, so disposing it drops the pending result. The progress
     * bar is started here, and failures go to SingleImageUploadErrorCallback.
     */
    public static void recognizeBusinessLicense(SingleImageUploadActivity activity, FileResult result) {
        ProgressDialogManager.startProgressBar(activity.mContext);
        // Sends the file id with the token's commit value; the request runs on the io scheduler
        // and results arrive on the main thread, where the callbacks run.
        activity.rxDisposable.add(ApiServiceHolder.getApi().getBusinessLicenseInfo(result.getId(), UserManager.getToken().getCommitValue())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleImageUploadBusinessLicenseCallback(activity, result),
                        new SingleImageUploadErrorCallback(activity)));
    }

    /**
     * Same pipeline as recognizeBusinessLicense, with results going to
     * SingleImageUploadDrivingLicenseCallback; it starts no progress bar itself, and its
     * subscription also joins rxDisposable.
     */
    public static void recognizeDrivingLicense(SingleImageUploadActivity activity, FileResult result) {
        activity.rxDisposable.add(ApiServiceHolder.getApi().getDrivingLicenseFront(result.getId(), UserManager.getToken().getCommitValue())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleImageUploadDrivingLicenseCallback(activity, result),
                        new SingleImageUploadErrorCallback(activity)));
    }

    /**
     * Passes the path to UploadManager along with a SingleImageUploadListener bound to this
     * activity, which receives the upload outcome.
     */
    public final void startUpload(String imagePath) {
        UploadManager.startUpload(imagePath, new SingleImageUploadListener(this));
    }

}
