package app.certification.driver.listener;

import android.Manifest;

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
        String[] permissionsGroup = new String[]{Manifest.permission_group.CAMERA};
        new PermissionUtils(permissionsGroup)
                .callback(new PermissionRequestCallback())
                .request();
    }
}
