package app.main.module.util;

import com.norvano.beidou.model.BeidouRoleInfo;

import app.beidou.util.RoleInfoStore;

/**
 * The signed-in account's kind: the role type key of the role saved at login ("beidouRoleInfo" /
 * "beiDouRole"), or null when none is saved.
 */
public class AccountUtil {

    public static String getAccountType() {
        BeidouRoleInfo roleInfo = RoleInfoStore.getRoleInfo();
        return roleInfo == null ? null : roleInfo.getUserTypeKey();
    }

    /**
     * The home page's basic data (agent and company ranks) is for the platform ("1") only, as are
     * the rank entries of the mine tab.
     */
    public static boolean isShowBasicData() {
        return "1".equals(getAccountType());
    }
}
