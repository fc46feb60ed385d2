/*
 * Uploads one two-sided document as two pictures, as one step in a sequence of documents carried
 * in an ImageUploadParam. initView picks the current entry by position, shows the images already
 * held in slots 1 and 2 of its image list, and sets sample images and tips by document type.
 * Picking a photo sends it through ImageCompressor with a callback. Previewing goes through
 * PreviewActivity and returns with request code 600; a returned entry with an empty id resets that
 * slot. uploadMergedImage starts the merge on a thread pool only once both compressed paths are
 * set. The handler, listeners and Glide targets live in separate classes and act on this
 * activity's public fields.
 */
package com.norvano.beidou.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.dorrotor.hlbaselibrary.util.ThreadPoolManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.R;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.model.ImageUpload;
import com.norvano.beidou.model.ImageUploadParam;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.network.ApiConfig;
import app.listener.UpDownImageUploadHandler;
import app.listener.UpDownImageBackClickListener;
import app.listener.UpDownImageFirstTarget;
import app.listener.UpDownImageSecondTarget;
import app.listener.ImageMergeRunnable;
import app.listener.UpDownImageFileCallback;
import app.listener.UpDownImageUploadListener;
import app.document.DocumentType;
import app.image.ImageCompressor;
import app.storage.StoragePaths;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import com.luck.picture.lib.config.PictureConfig;

public class UpDownImageUploadActivity extends BeiDouBaseActivity {

    @BindView(R.id.iv_picture)
    public ImageView ivPicture;
    @BindView(R.id.iv_picture2)
    public ImageView ivPicture2;
    @BindView(R.id.tv_precautions)
    public TextView tvPrecautions;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.toolbar)
    public HLCommonToolbar toolbar;
    @BindView(R.id.fl_upLoad)
    public FrameLayout flUpLoad;
    @BindView(R.id.fl_upLoad2)
    public FrameLayout flUpLoad2;
    /**
     * Carries the whole upload list and the current position; it is passed on to the next screen
     * and posted back on exit.
     */
    public ImageUploadParam param;
    public int position;
    public ImageUpload imageUpload;
    public DocumentType imageUploadType;
    /**
     * Indexes 0, 1 and 2 are all used: 1 and 2 hold the two displayed images, and 0 is reset or
     * refilled when slot 2 is reset.
     */
    public List<FileResult> imageList;
    public String precautions;
    /**
     * Stays -1 until a slot is tapped, then becomes 1 or 2; onActivityResult uses it as the index
     * into imageList.
     */
    public int clickedIndex = -1;
    /**
     * Stays true unless the document type switch turns it off. It decides whether resetting slot 2
     * also empties slot 0 or copies slot 1 into slot 0.
     */
    public boolean clearBothSlots = true;
    public String firstImagePath;
    public String secondImagePath;
    /**
     * uploadMergedImage does nothing until both compressed paths are non-empty.
     */
    public String compressedFirstPath;
    public String compressedSecondPath;
    public String mergedImagePath;
    /**
     * Index 0 is the sample for the first slot and index 1 for the second; both stay null for
     * types the switch does not cover.
     */
    public String[] samplePaths = new String[2];

    public static void start(Context context, ImageUploadParam param) {
        Intent intent = new Intent(context, UpDownImageUploadActivity.class);
        intent.putExtra("param", param);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_down_image_upload;
    }

    @Override
    public void initView() {
        // The "param" extra must be present, and its position must index its upload list.
        param = (ImageUploadParam) getIntent().getSerializableExtra("param");
        position = param.getPosition();
        imageUpload = param.getImageUploadList().get(position);
        imageList = imageUpload.getImageList();
        imageUploadType = imageUpload.getType();
        // File names come from the entry title; for example, the title "A" gives basePath/A_1.jpg,
        // A_2.jpg and A_merge.jpg.
        mergedImagePath = StoragePaths.basePath + "/" + imageUpload.getImageTitle() + "_merge" + ".jpg";
        firstImagePath = StoragePaths.basePath + "/" + imageUpload.getImageTitle() + "_1" + ".jpg";
        secondImagePath = StoragePaths.basePath + "/" + imageUpload.getImageTitle() + "_2" + ".jpg";
        String compressPath = StoragePaths.basePath + "/" + imageUpload.getImageTitle() + "_compress" + ".jpg";
        toolbar.setTitleText(imageUpload.getImageTitle());
        toolbar.setOnBackClickListener(new UpDownImageBackClickListener(this));
        // The label shows the next entry's title and is hidden on the last entry; for example,
        // with 3 entries and position 2, the test 2 < 2 fails.
        if (position < param.getImageUploadList().size() - 1)
            tvNext.setText(String.format("上传%s", param.getImageUploadList().get(position + 1).getImageTitle()));
        else
            tvNext.setVisibility(View.GONE);

        // A slot counts as uploaded only when both its id and url are non-empty. Otherwise the
        // upload frame is shown in place of the image.
        if (!StringUtils.isEmpty(imageList.get(1).getId()) && !StringUtils.isEmpty(imageList.get(1).getUrl())) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(imageList.get(1).getUrl())
                    .into(new UpDownImageFirstTarget(this));
            ivPicture.setVisibility(View.VISIBLE);
            flUpLoad.setVisibility(View.INVISIBLE);
        } else {
            ivPicture.setVisibility(View.INVISIBLE);
            flUpLoad.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(imageList.get(2).getId()) && !StringUtils.isEmpty(imageList.get(2).getUrl())) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(imageList.get(2).getUrl())
                    .into(new UpDownImageSecondTarget(this));
            ivPicture2.setVisibility(View.VISIBLE);
            flUpLoad2.setVisibility(View.INVISIBLE);
        } else {
            ivPicture2.setVisibility(View.INVISIBLE);
            flUpLoad2.setVisibility(View.VISIBLE);
        }

        // sample images and shooting tips per document type
        switch (imageUploadType.ordinal()) {
            case 0:
                samplePaths[0] = ApiConfig.currentFileHost + "shilitu/beidou4/sfzzm.png";
                samplePaths[1] = ApiConfig.currentFileHost + "shilitu/beidou4/sfzfm.png";
                clearBothSlots = false;
                precautions = "1.请按照示例图上传\n2.横屏拍摄";
                break;
            case 4:
                samplePaths[0] = ApiConfig.currentFileHost + "shilitu/beidou4/xszfy.png";
                samplePaths[1] = ApiConfig.currentFileHost + "shilitu/beidou4/xszfyfm.png";
                clearBothSlots = false;
                precautions = "1.请按照示例图上传\n2.将行驶证正页从塑料膜中取出\n3.横屏拍摄\n4.四角对齐，信息完整。模糊、反光、太暗、有遮挡杂物会影响识别";
                break;
            case 5:
                samplePaths[0] = ApiConfig.currentFileHost + "shilitu/beidou4/cldjzssy.png";
                samplePaths[1] = ApiConfig.currentFileHost + "shilitu/beidou4/cldjzdjl.png";
                clearBothSlots = false;
                precautions = "1.请按照示例图上传\n2.竖屏拍摄\n3.四角对齐，信息完整。模糊、反光、太暗、有遮挡杂物会影响审核";
                break;
        }
        tvPrecautions.setText(precautions);
    }

    public final void uploadImage(String path) {
        // The listener receives the same path, so the result can be matched to the file that was
        // sent.
        UploadManager.startUpload(path, new UpDownImageUploadListener(this, path));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 600 is the request code used by the two PreviewActivity.jump calls in onClick.
            if (requestCode == 600) {
                List<FileResult> photos = (List<FileResult>) data.getSerializableExtra("extra_photos");
                // Only the first returned entry is examined, and only an empty id changes any
                // slot.
                if (StringUtils.isEmpty(photos.get(0).getId())) {
                    if (clickedIndex == 1) {
                        imageList.get(0).setId("");
                        imageList.get(0).setMtUrl("");
                        imageList.get(0).setStUrl("");
                        imageList.get(0).setUrl("");
                        ivPicture.setVisibility(View.INVISIBLE);
                        flUpLoad.setVisibility(View.VISIBLE);
                    } else if (clickedIndex == 2) {
                        // Example: resetting slot 2 when clearBothSlots is false and slot 1 has an
                        // id copies slot 1's id and three urls into slot 0; when slot 1 has no id,
                        // slot 0 is left as it was.
                        if (clearBothSlots) {
                            imageList.get(0).setId("");
                            imageList.get(0).setMtUrl("");
                            imageList.get(0).setStUrl("");
                            imageList.get(0).setUrl("");
                        } else {
                            if (!TextUtils.isEmpty(imageList.get(1).getId())) {
                                imageList.get(0).setId(imageList.get(1).getId());
                                imageList.get(0).setMtUrl(imageList.get(1).getMtUrl());
                                imageList.get(0).setStUrl(imageList.get(1).getStUrl());
                                imageList.get(0).setUrl(imageList.get(1).getUrl());
                            }
                        }
                        ivPicture2.setVisibility(View.INVISIBLE);
                        flUpLoad2.setVisibility(View.VISIBLE);
                    }
                    // The tapped slot is then replaced outright by the returned entry.
                    imageList.set(clickedIndex, photos.get(0));
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // The path used is the compressed one if the picture was compressed and has a
                // path, otherwise the crop path if it was cut, otherwise the original path.
                String path = list.get(0).isCompressed() && !TextUtils.isEmpty(list.get(0).getCompressPath()) ? (list.get(0).getCompressPath())
                        : (list.get(0).isCut() && !TextUtils.isEmpty(list.get(0).getCutPath()) ? (list.get(0).getCutPath()) : list.get(0).getPath());
                // The progress bar is started before compression, and the work goes on in the
                // callback created below.
                ProgressDialogManager.startProgressBar(mContext);
                ImageCompressor compressor = new ImageCompressor(mContext);
                compressor.callback = new UpDownImageFileCallback(this);
                compressor.compress(path);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new UpDownImageUploadHandler(this);

    /**
     * Returns silently if either compressed path is missing, so the merge runs only when both
     * slots have been prepared.
     */
    public void uploadMergedImage() {
        if (TextUtils.isEmpty(compressedFirstPath) || TextUtils.isEmpty(compressedSecondPath)) {
            return;
        }
        ProgressDialogManager.startProgressBar(mContext);
        ThreadPoolManager.getThreadPool().execute(new ImageMergeRunnable(this));
    }

    @Override
    public void onBackPressed() {
        // Event 516 carries the param, with its image lists, back to subscribers before the screen
        // closes.
        EventBus.getDefault().post(new MessageEvent(516, param));
        finish();
    }

    @OnClick({R.id.iv_picture, R.id.fl_upLoad, R.id.iv_picture2, R.id.fl_upLoad2, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_picture:
                // clickedIndex is set before the preview opens so that the result at code 600
                // updates the right slot.
                clickedIndex = 1;
                PreviewActivity.jump(mActivity, imageList.get(1), 600);
                break;
            case R.id.fl_upLoad:
                clickedIndex = 1;
                // The chooser shows the sample for this slot; it stays null for types without
                // samples.
                ChoosePictureDialogFragment.createWithUrls(imageUpload.getImageTitle(), samplePaths[0])
                        .setEnableCrop(false)
                        .showIn(mActivity, mFragmentManager);
                break;
            case R.id.iv_picture2:
                clickedIndex = 2;
                PreviewActivity.jump(mActivity, imageList.get(2), 600);
                break;
            case R.id.fl_upLoad2:
                clickedIndex = 2;
                ChoosePictureDialogFragment.createWithUrls(imageUpload.getImageTitle(), samplePaths[1])
                        .setEnableCrop(false)
                        .showIn(mActivity, mFragmentManager);
                break;
            case R.id.tv_next:
                // The position is advanced on the shared param before the next screen is picked.
                // The three MERGE types reopen this screen, and any other type goes to
                // SingleImageUploadActivity. The button is shown only when a next entry exists, so
                // position + 1 is in range.
                param.setPosition(position + 1);
                if (param.getImageUploadList().get(position + 1).getType() == DocumentType.ID_CARD_MERGE
                        || param.getImageUploadList().get(position + 1).getType() == DocumentType.DRIVING_LICENSE_SUBPAGE_MERGE
                        || param.getImageUploadList().get(position + 1).getType() == DocumentType.VEHICLE_REGISTER_CERTIFICATE_MERGE) {
                    UpDownImageUploadActivity.start(mContext, param);
                } else {
                    SingleImageUploadActivity.launch(mContext, param);
                }
                finish();
                break;
        }
    }
}
