/*
 * Handles a tap on the qualification-certificate photo list. It first sets the activity's clicked
 * position to 1, which the upload listener reads to route a later upload to the qualification
 * slot. If a qualification file with a non-empty URL is already stored, the tap opens a preview of
 * it; otherwise it opens the picture-choosing dialog.
 */
package app.certification.driver.listener;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;

import app.network.ApiConfig;

/**
 * 描述：图片点击事件
 */
public class PhotoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DriverCertificationActivity activity;

    public PhotoItemClickListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This is set before either branch, so any upload started from the chooser is already
        // tagged for the qualification slot.
        DriverCertificationActivity.setClickedPosition(activity, 1);
        // The choice depends only on the stored qualification file: a null file and a file with an
        // empty URL both lead to the chooser.
        if (DriverCertificationActivity.getQualificationFile(activity) != null && !TextUtils.isEmpty(DriverCertificationActivity.getQualificationFile(activity).getUrl())) {
            PreviewActivity.jump(DriverCertificationActivity.getHostActivity(activity), DriverCertificationActivity.getQualificationFile(activity), 20);
        } else {
            // The image URL is ApiConfig.currentFileHost and ApiConfig.qualificationCertImage
            // joined as they are, with no separator added between them.
            ChoosePictureDialogFragment fragment = ChoosePictureDialogFragment.createWithUrls(
                    "从业资格证（选填）", ApiConfig.currentFileHost + ApiConfig.qualificationCertImage);
            fragment.showIn(activity, activity.getSupportFragmentManager());
        }
    }
}
