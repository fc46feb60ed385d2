/*
 * Handles a tap on the authorization-letter list of the company certification screen. If the
 * activity already holds a letter file with a non-empty URL, that file opens in the preview
 * screen. Otherwise the picture-choosing dialog opens so the user can supply one.
 */
package app.certification.callback;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;

import app.network.ApiConfig;

/**
 * 授权书点击事件
 */
public class CompanyAuthorizationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CompanyCertificationActivity activity;

    public CompanyAuthorizationItemClickListener(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Set on the activity before either branch, so the slot marker is already in place whether
        // the preview or the picker follows.
        activity.pendingPictureIndex = 3;
        // The file is set by the detail-info consumer from the first saved authorization file. A
        // null file or an empty URL both fall through to the picker.
        if (activity.warrantFile != null
                && !TextUtils.isEmpty(activity.warrantFile.getUrl())) {
            PreviewActivity.jump(activity,
                    activity.warrantFile, 19);
        } else {
            // The dialog's sample image URL is the current file host joined directly to a path
            // constant, with no separator added here.
            final String url = ApiConfig.currentFileHost + ApiConfig.taxCertificateImage;
            ChoosePictureDialogFragment.createWithUrls("公司授权书（选填）", url)
                    .showIn(activity, activity.getSupportFragmentManager());
        }
    }
}
