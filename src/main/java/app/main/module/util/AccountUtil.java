package app.main.module.util;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.model.BeidouRoleInfo;

/**
 * The signed-in account's kind: the role type key of the role saved at login ("beidouRoleInfo" /
 * "beiDouRole"), or null when none is saved.
 */
public class AccountUtil {

    public static String getAccountType() {
        BeidouRoleInfo roleInfo = GsonUtils.fromJson(MMKVHelper.getInstance("beidouRoleInfo").getString("beiDouRole"), BeidouRoleInfo.class);
        return roleInfo == null ? null : roleInfo.getUserTypeKey();
    }
}
