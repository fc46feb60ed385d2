/*
 * Handles the result of uploading one picture of the pair. On success it records the returned id
 * and URLs in the imageList slot at clickedIndex, updates that preview, then calls
 * uploadMergedImage. On failure it only dismisses the progress dialog. The slot comes from
 * clickedIndex at callback time.
 */
package app.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;
import com.norvano.beidou.activity.UpDownImageUploadActivity;

import com.bumptech.glide.Glide;

/**
 * 图片上传监听器
 * 负责处理单张图片上传的结果回调
 */
public class UpDownImageUploadListener implements UploadManager.UploadListener {
    public final UpDownImageUploadActivity activity;
    /**
     * Local path of the uploaded file; it becomes that slot's compressed path, which a later merge
     * reads.
     */
    public final String imagePath;

    public UpDownImageUploadListener(UpDownImageUploadActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void uploadFail(Throwable throwable) {
        ProgressDialogManager.stopProgressBar();
    }

    @Override
    public void uploadSuccess(FileResult fileResult) {
        activity.imageUpload.setUpLoadFile(true);
        ProgressDialogManager.stopProgressBar();
        ((FileResult) activity.imageList.get(activity.clickedIndex)).setId(fileResult.getId());
        ((FileResult) activity.imageList.get(activity.clickedIndex)).setMtUrl(fileResult.getMtUrl());
        ((FileResult) activity.imageList.get(activity.clickedIndex)).setStUrl(fileResult.getStUrl());
        ((FileResult) activity.imageList.get(activity.clickedIndex)).setUrl(fileResult.getUrl());

        // Index 1 drives ivPicture and index 2 drives ivPicture2; any other index only updates
        // imageList.
        if (activity.clickedIndex == 1) {
            activity.compressedFirstPath = imagePath;
            Glide.with(activity.mContext).load(fileResult.getUrl()).centerInside().into(activity.ivPicture);
            activity.ivPicture.setVisibility(View.VISIBLE);
            // The upload placeholder is hidden but keeps its layout space, so the preview stays in
            // place.
            activity.flUpLoad.setVisibility(View.INVISIBLE);

            // Unless clearBothSlots is set, slot 0 also receives the first picture's file data;
            // for example, uploading at index 1 fills both imageList[1] and imageList[0].
            if (!activity.clearBothSlots) {
                ((FileResult) activity.imageList.get(0)).setId(fileResult.getId());
                ((FileResult) activity.imageList.get(0)).setMtUrl(fileResult.getMtUrl());
                ((FileResult) activity.imageList.get(0)).setStUrl(fileResult.getStUrl());
                ((FileResult) activity.imageList.get(0)).setUrl(fileResult.getUrl());
            }
        } else if (activity.clickedIndex == 2) {
            activity.compressedSecondPath = imagePath;
            Glide.with(activity.mContext).load(fileResult.getUrl()).centerInside().into(activity.ivPicture2);
            activity.ivPicture2.setVisibility(View.VISIBLE);
            activity.flUpLoad2.setVisibility(View.INVISIBLE);
        }

        ((FileResult) activity.imageList.get(activity.clickedIndex)).setId(fileResult.getId());
        ((FileResult) activity.imageList.get(activity.clickedIndex)).setMtUrl(fileResult.getMtUrl());
        ((FileResult) activity.imageList.get(activity.clickedIndex)).setStUrl(fileResult.getStUrl());
        ((FileResult) activity.imageList.get(activity.clickedIndex)).setUrl(fileResult.getUrl());
        // Called after both slot updates, so it sees the new ids, URLs and paths.
        activity.uploadMergedImage();
    }
}
