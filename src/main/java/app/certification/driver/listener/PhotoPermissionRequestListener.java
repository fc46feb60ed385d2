/*
 * Runs when the take-photo option of the picture chooser is clicked and asks for the camera
 * permission group through PermissionUtils. What follows a grant or a denial is handled by
 * PermissionRequestCallback.
 */
package app.certification.driver.listener;

import android.Manifest;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;

import app.certification.driver.permission.PermissionRequestCallback;

/**
 * 描述：拍照点击时申请相机权限
 */
public class PhotoPermissionRequestListener implements ChoosePictureDialogFragment.OnPhotoClickListener {
    public PhotoPermissionRequestListener(DriverCertificationActivity activity) {
    }

    @Override
    public void onClick() {
        // request() triggers the permission request, so a new callback is built for every click.
        PermissionUtils.permission(PermissionConstants.CAMERA)
                .callback(new PermissionRequestCallback())
                .request();
    }
}
