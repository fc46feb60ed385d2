/*
 * Finishes an image upload for the upload activity. Both success and failure stop the progress
 * bar. On success, the id and the three URLs from FileResult are copied onto the first image in
 * the activity's imageList.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;
import com.norvano.beidou.activity.UpDownImageUploadActivity;

/**
 * 上传结果监听
 */
public class UploadProgressListener implements UploadManager.UploadListener {
    /**
     * Gives access through handler.activity to the imageList that receives the upload result.
     */
    public final ImageFileCallback holder;

    public UploadProgressListener(ImageFileCallback holder) {
        this.holder = holder;
    }

    @Override
    public void uploadFail(Throwable throwable) {
        ProgressDialogManager.stopProgressBar();
    }

    @Override
    public void uploadSuccess(FileResult fileResult) {
        ProgressDialogManager.stopProgressBar();
        // Only index 0 of imageList is updated, so the list must hold at least one image when an
        // upload succeeds.
        holder.handler.activity.imageList.get(0).setId(fileResult.getId());
        holder.handler.activity.imageList.get(0).setMtUrl(fileResult.getMtUrl());
        holder.handler.activity.imageList.get(0).setStUrl(fileResult.getStUrl());
        holder.handler.activity.imageList.get(0).setUrl(fileResult.getUrl());
    }
}
