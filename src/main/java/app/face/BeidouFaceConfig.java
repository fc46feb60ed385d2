/*
 * Supplies fixed configuration strings through the CustomConstant interface: a key prefix, an app
 * id, a license file name and an app name. The constructor ignores its application argument.
 */
package app.face;

import com.norvano.beidou.BeidouApplication;

import app.base.library.common.config.CustomConstant;

public class BeidouFaceConfig implements CustomConstant {

    public BeidouFaceConfig(BeidouApplication application) {

    }

    @Override
    public String getPrefix() {
        return "beidou:";
    }

    @Override
    public String getAppId() {
        return "YOUR_FACE_LICENSE_ID";
    }

    @Override
    public String getLicenseFileName() {
        return "idl-license-beidou.face-android";
    }

    @Override
    public String getAppName() {
        return "beidou";
    }

}
