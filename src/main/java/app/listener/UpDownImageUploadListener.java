package app.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;
import com.norvano.beidou.activity.UpDownImageUploadActivity;

import d.d.a.c_2;
import d.d.a.l_2;

/**
 * 图片上传监听器
 * 负责处理单张图片上传的结果回调
 */
public class UpDownImageUploadListener implements UploadManager.UploadListener {
    public final UpDownImageUploadActivity activity;
    /**
     * This is the local file that was uploaded. It is kept as the slot's path for the later merge.
     */
    public final String imagePath;

    public UpDownImageUploadListener(UpDownImageUploadActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void uploadFail(Throwable throwable) {
        // A failed upload only closes the progress dialog. The image list is left unchanged.
        ProgressDialogManager.stopProgressBar();
    }

    @Override
    public void uploadSuccess(FileResult fileResult) {
        // The image list must hold an entry at the clicked index. That entry receives the returned
        // id and URLs.
        activity.getImageUpload().setUpLoadFile(true);
        ProgressDialogManager.stopProgressBar();
        ((FileResult) activity.getImageList().get(activity.getClickedIndex())).setId(fileResult.getId());
        ((FileResult) activity.getImageList().get(activity.getClickedIndex())).setMtUrl(fileResult.getMtUrl());
        ((FileResult) activity.getImageList().get(activity.getClickedIndex())).setStUrl(fileResult.getStUrl());
        ((FileResult) activity.getImageList().get(activity.getClickedIndex())).setUrl(fileResult.getUrl());

        // Index 1 is the first picture. Its local path is kept for ImageMergeRunnable, and the
        // server copy is shown in place of the upload frame.
        if (activity.getClickedIndex() == 1) {
            activity.setCompressedFirstPath(imagePath);
            ((l_2) c_2.e(activity.getDialogContext()).load_4(fileResult.getUrl()).centerInside()).into(activity.ivPicture);
            activity.ivPicture.setVisibility(View.VISIBLE);
            activity.flUpLoad.setVisibility(View.INVISIBLE);

            // Unless isClearBothSlots() is true, entry 0 receives the same file data as entry 1.
            if (!activity.isClearBothSlots()) {
                ((FileResult) activity.getImageList().get(0)).setId(fileResult.getId());
                ((FileResult) activity.getImageList().get(0)).setMtUrl(fileResult.getMtUrl());
                ((FileResult) activity.getImageList().get(0)).setStUrl(fileResult.getStUrl());
                ((FileResult) activity.getImageList().get(0)).setUrl(fileResult.getUrl());
            }
        } else if (activity.getClickedIndex() == 2) {
            // Index 2 is the second picture. It is handled the same way but never touches entry 0.
            activity.setCompressedSecondPath(imagePath);
            ((l_2) c_2.e(activity.getUploadContext()).load_4(fileResult.getUrl()).centerInside()).into(activity.ivPicture2);
            activity.ivPicture2.setVisibility(View.VISIBLE);
            activity.flUpLoad2.setVisibility(View.INVISIBLE);
        }

        ((FileResult) activity.getImageList().get(activity.getClickedIndex())).setId(fileResult.getId());
        ((FileResult) activity.getImageList().get(activity.getClickedIndex())).setMtUrl(fileResult.getMtUrl());
        ((FileResult) activity.getImageList().get(activity.getClickedIndex())).setStUrl(fileResult.getStUrl());
        ((FileResult) activity.getImageList().get(activity.getClickedIndex())).setUrl(fileResult.getUrl());
        // The merged upload starts after every successful upload, whatever index was clicked.
        activity.uploadMergedImage();
    }
}
