/*
 * Holds a user's userClassify and the business roles listed for them, and derives which roles may
 * still be authorized and which roles to show. Role codes 2, 3 and 4 are mapped onto the ROLE_
 * constants, which use different numbers. Each role-list method writes that mapping into the
 * BizRolesBean objects as a side effect. A userClassify of -1 means not verified, while 0 and 1
 * choose between owner and company handling.
 */
package com.dorrotor.hlbaselibrary.model.result;

import com.dorrotor.hlbaselibrary.util.ListUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RolesResult implements Serializable {
    /**
     * 货车车主
     */
    public static final int ROLE_TRUCK_OWNER = 1;
    /**
     * 货车司机
     */
    public static final int ROLE_TRUCK_DRIVER = 2;
    /**
     * 货车公司
     */
    public static final int ROLE_TRUCK_BOSS = 3;
    /**
     * 大货车企业
     */
    public static final int ROLE_TRUCK_COMPANY = 4;
    /**
     * Must be non-null before the checks iterate it: the owner and driver checks iterate only when
     * userClassify is 0, and the company check iterates whenever it is not -1.
     */
    public List<BizRolesBean> bizRoles;
    public long uid;
    /**
     * Starts at -1, which isRealNameVerified treats as unverified; the methods below give 0 and 1
     * distinct handling.
     */
    public long userClassify = -1;
    public String userClassify_;

    /**
     * With userClassify 0, returns true only if some code-3 role is not yet authorized. Otherwise
     * it returns true for every value but 1, so an unverified user (-1) gets true. For example,
     * classify 0 with one authorized code-3 role gives false.
     */
    public boolean carOwnerCanAuthorize() {
        if (userClassify == 0) {
            for (BizRolesBean rolesBean : getBizRoles()) {
                if (rolesBean.getCode() == 3 && !rolesBean.isAuthorized()) {
                    return true;
                }
            }
            return false;
        }
        return userClassify != 1;
    }

    /**
     * An unverified user (-1) gets true. Otherwise any authorized code-3 role gives false, and
     * with none, classify 0 gives false and any other value gives true. For example, classify 1
     * with one unauthorized code-3 role gives true.
     */
    public boolean companyCanAuthorize() {
        if (userClassify == -1)
            return true;
        else {
            for (BizRolesBean rolesBean : getBizRoles()) {
                if (rolesBean.getCode() == 3 && rolesBean.isAuthorized()) {
                    return false;
                }
            }
        }
        return userClassify != 0;
    }

    /**
     * Same rule as carOwnerCanAuthorize, but it looks for code-2 roles.
     */
    public boolean driverCanAuthorize() {
        if (userClassify == 0) {
            for (BizRolesBean rolesBean : getBizRoles()) {
                if (rolesBean.getCode() == 2 && !rolesBean.isAuthorized()) {
                    return true;
                }
            }
            return false;
        }
        return userClassify != 1;
    }

    public List<BizRolesBean> getBizRoles() {
        return bizRoles;
    }

    /**
     * Returns the texts of getVerifiedRoles in list order, so calling it also rewrites identity on
     * those roles.
     */
    public String[] getRolesName() {
        List<BizRolesBean> verifiedRoles = getVerifiedRoles();
        String[] array = new String[verifiedRoles.size()];
        // Walks backward but writes each text to the same index it reads, so the array keeps the
        // list's order.
        for (int i = verifiedRoles.size() - 1; i >= 0; i--) {
            array[i] = verifiedRoles.get(i).getText();
        }
        return array;
    }

    /**
     * Same as getRolesName but built from getTestVerifiedRoles, so the added company entry comes
     * last.
     */
    public String[] getTestRolesName() {
        List<BizRolesBean> verifiedRoles = getTestVerifiedRoles();
        String[] array = new String[verifiedRoles.size()];
        for (int i = verifiedRoles.size() - 1; i >= 0; i--) {
            array[i] = verifiedRoles.get(i).getText();
        }
        return array;
    }

    /**
     * Ignores authorized and keeps every role with code 2, 3 or 4, in bizRoles order, tagging it
     * as driver, owner or boss. For example, codes [3, 2, 5] give owner, then driver, then the
     * entry added below, three in all. An empty bizRoles gives an empty list.
     */
    public List<BizRolesBean> getTestVerifiedRoles() {
        List<BizRolesBean> list = new ArrayList<>();
        if (!ListUtil.isEmpty(getBizRoles())) {
            for (BizRolesBean role : getBizRoles()) {

                if (role.getCode() == 2) {
                    role.setIdentity(RolesResult.ROLE_TRUCK_DRIVER);
                    list.add(role);
                }

                if (role.getCode()== 3) {
                    role.setIdentity(RolesResult.ROLE_TRUCK_OWNER);
                    list.add(role);
                }

                if (role.getCode() == 4) {
                    role.setIdentity(RolesResult.ROLE_TRUCK_BOSS);
                    list.add(role);
                }
            }

            // Added once per call, and only when bizRoles has entries. It is a new object with
            // code 3, so the result can hold two code-3 roles with different identities.
            BizRolesBean role = new BizRolesBean();
            role.setIdentity(RolesResult.ROLE_TRUCK_COMPANY);
            role.setText("物流公司");
            role.setCode(3);
            list.add(role);
        }
        return list;
    }

    public long getUid() {
        return uid;
    }

    public long getUserClassify() {
        return userClassify;
    }

    public String getUserClassify_() {
        return userClassify_;
    }

    /**
     * Keeps only authorized roles with code 2, 3 or 4 and tags their identity; the role objects
     * from bizRoles are changed in place, not copied.
     */
    public List<BizRolesBean> getVerifiedRoles() {
        List<BizRolesBean> list = new ArrayList<>();
        if (!ListUtil.isEmpty(getBizRoles())) {
            for (BizRolesBean role : getBizRoles()) {

                if (role.getCode() == 2 && role.isAuthorized()) {
                    role.setIdentity(RolesResult.ROLE_TRUCK_DRIVER);
                    list.add(role);
                }

                if (role.getCode() == 3 && role.isAuthorized()) {
                    // Code 3 maps to owner when classify is 0 and to company when it is 1. For any
                    // other classify, the role is still added but its identity is left unchanged.
                    if (userClassify == 0) {
                        role.setIdentity(RolesResult.ROLE_TRUCK_OWNER);
                    }else if (userClassify == 1){
                        role.setIdentity(RolesResult.ROLE_TRUCK_COMPANY);
                    }
                    list.add(role);
                }

                if (role.getCode() == 4 && role.isAuthorized()) {
                    role.setIdentity(RolesResult.ROLE_TRUCK_BOSS);
                    list.add(role);
                }
            }
        }


        return list;
    }

    /**
     * Any value other than -1 counts as verified, including values the role checks give no special
     * case.
     */
    public boolean isRealNameVerified() {
        return userClassify != -1;
    }

    public void setBizRoles(List<BizRolesBean> bizRoles) {
        this.bizRoles = bizRoles;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserClassify(int userClassify) {
        this.userClassify = userClassify;
    }

    public void setUserClassify_(String userClassify_) {
        this.userClassify_ = userClassify_;
    }

    /**
     * One role listed for the user: code picks the kind of role, authorized says whether it is
     * granted, and identity is filled in by the RolesResult list methods.
     */
    public static class BizRolesBean implements Serializable {
        public boolean authorized;
        public long code;
        /**
         * Holds a ROLE_ constant once a list method has tagged the role, and 0 before then.
         */
        public int identity;
        public String text;
        public boolean isCurrent = false;

        public long getCode() {
            return code;
        }

        public int getIdentity() {
            return identity;
        }

        public String getText() {
            return text;
        }

        public boolean isAuthorized() {
            return authorized;
        }

        public boolean isCurrent() {
            return isCurrent;
        }

        public void setAuthorized(boolean authorized) {
            this.authorized = authorized;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setCurrent(boolean current) {
            isCurrent = current;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
