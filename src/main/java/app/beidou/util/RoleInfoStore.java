package app.beidou.util;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.model.BeidouRoleInfo;

/**
 * The role the signed-in user works in (type key, organization, name), saved at login under
 * "beiDouRole" in the "beidouRoleInfo" store.
 */
public class RoleInfoStore {

    public static void saveRoleInfo(BeidouRoleInfo roleInfo) {
        MMKVHelper.getInstance("beidouRoleInfo").put("beiDouRole", GsonUtils.toJson(roleInfo));
    }

    /**
     * The saved role, or null when none is saved.
     */
    public static BeidouRoleInfo getRoleInfo() {
        return GsonUtils.fromJson(MMKVHelper.getInstance("beidouRoleInfo").getString("beiDouRole"), BeidouRoleInfo.class);
    }

    public static void clearRoleInfo() {
        MMKVHelper.getInstance("beidouRoleInfo").remove("beiDouRole");
    }
}
