/*
 * Read-only view of a user's certification details: fields are public and only getters are
 * provided, so any nested bean or value missing from the data stays null, or 0 for the int fields.
 * The personal card under perExtInfo and the legal person's card under entExtInfo share one type,
 * BizIdCardInfoBean, which mirrors IdCardInfoBean's fields and adds display names and image URLs,
 * so the same code can read either card and copy it back into a request.
 */
package com.dorrotor.hlbaselibrary.certification.model.result;

import com.dorrotor.hlbaselibrary.model.result.FileResult;

import java.util.List;

/**
 * The user's certification details: the account, the personal ID card (perExtInfo) and the
 * company with its legal person's ID card (entExtInfo). Names ending in _ are display names of
 * the codes beside them.
 */
public class DetailUserInfo {
    /**
     * A String, as is userId below; IndividualCertificationRequest also takes uid as a String
     * while its userId is a Long.
     */
    public String uid;

    public String getUid() {
        return uid;
    }

    public String userId;
    public String realname;
    public String phone;
    /**
     * Each nested bean is null when absent, so callers must check before reading through
     * getUserInfo, getPerExtInfo or getEntExtInfo.
     */
    public UserInfoBean userInfo;
    public PerExtInfoBean perExtInfo;
    public EntExtInfoBean entExtInfo;

    public String getUserId() {
        return userId;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public PerExtInfoBean getPerExtInfo() {
        return perExtInfo;
    }

    public EntExtInfoBean getEntExtInfo() {
        return entExtInfo;
    }

    public static class UserInfoBean {
        public String certNo;
        /**
         * userClassify and verified are primitive ints, so a missing value reads as 0 and cannot
         * be told apart from an actual 0.
         */
        public int userClassify;
        public String bizName;
        public String mobile;
        public int verified;

        public String getCertNo() {
            return certNo;
        }

        public int getUserClassify() {
            return userClassify;
        }

        public String getBizName() {
            return bizName;
        }

        public String getMobile() {
            return mobile;
        }

        public int getVerified() {
            return verified;
        }
    }

    /**
     * The personal card reuses the company's BizIdCardInfoBean type, so both cards expose the same
     * code and display-name fields.
     */
    public static class PerExtInfoBean {
        public EntExtInfoBean.BizIdCardInfoBean idCardInfo;

        public EntExtInfoBean.BizIdCardInfoBean getIdCardInfo() {
            return idCardInfo;
        }
    }

    public static class EntExtInfoBean {
        public String name;
        public String creditCode;
        /**
         * Primitive int, so an absent enterprise type reads as 0; entType_ holds its display name.
         */
        public int entType;
        public String entType_;
        public Long effectiveDate;
        public Long expiredDate;
        public String province;
        public String province_;
        public String city;
        public String city_;
        public String county;
        public String county_;
        public String address;
        public String legalPersonName;
        public String licenseImgId;
        /**
         * The licence image comes back as both an id and a URL; the id is the String that
         * EntInfoBean.licenseImgId takes on the request side.
         */
        public String licenseImgUrl;
        public String bizName;
        public String bizIdNo;
        /**
         * Unlike the request's List<String>, this list holds FileResult objects; getId on each
         * gives the String ids that EntInfoBean.bizAuthzFileGidList holds.
         */
        public List<FileResult> bizAuthzFileGidUrlList;
        public BizIdCardInfoBean bizIdCardInfo;

        /**
         * Holds every IdCardInfoBean field except faceVerifiedGidList, plus the display names
         * gender_, nation_, province_, city_ and county_ and the front and back image URLs.
         */
        public static class BizIdCardInfoBean {
            public String name;
            public String idNo;
            public String gender;
            public String gender_;
            public String nation;
            public String nation_;
            /**
             * Boxed Longs for the three dates, so a missing date is null rather than 0.
             */
            public Long birthDate;
            public String province;
            public String province_;
            public String city;
            public String city_;
            public String county;
            public String county_;
            public String address;
            public String idIssued;
            public Long effectiveDate;
            public Long expiredDate;
            /**
             * Each image has both an id and a URL; the id is the String that
             * IdCardInfoBean.frontImgId and backImgId take.
             */
            public String frontImgId;
            public String frontImgUrl;
            public String backImgId;
            public String backImgUrl;

            public String getName() {
                return name;
            }

            public String getIdNo() {
                return idNo;
            }

            public String getGender() {
                return gender;
            }

            /**
             * Display name for the gender code returned by getGender.
             */
            public String getGender_() {
                return gender_;
            }

            public String getNation() {
                return nation;
            }

            public String getNation_() {
                return nation_;
            }

            public Long getBirthDate() {
                return birthDate;
            }

            public String getProvince() {
                return province;
            }

            public String getProvince_() {
                return province_;
            }

            public String getCity() {
                return city;
            }

            public String getCity_() {
                return city_;
            }

            public String getCounty() {
                return county;
            }

            public String getCounty_() {
                return county_;
            }

            public String getAddress() {
                return address;
            }

            public String getIdIssued() {
                return idIssued;
            }

            public Long getEffectiveDate() {
                return effectiveDate;
            }

            public Long getExpiredDate() {
                return expiredDate;
            }

            public String getFrontImgId() {
                return frontImgId;
            }

            public String getFrontImgUrl() {
                return frontImgUrl;
            }

            public String getBackImgId() {
                return backImgId;
            }

            public String getBackImgUrl() {
                return backImgUrl;
            }
        }

        public String getName() {
            return name;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public int getEntType() {
            return entType;
        }

        public String getEntType_() {
            return entType_;
        }

        public Long getEffectiveDate() {
            return effectiveDate;
        }

        public Long getExpiredDate() {
            return expiredDate;
        }

        public String getProvince() {
            return province;
        }

        public String getProvince_() {
            return province_;
        }

        public String getCity() {
            return city;
        }

        public String getCity_() {
            return city_;
        }

        public String getCounty() {
            return county;
        }

        public String getCounty_() {
            return county_;
        }

        public String getAddress() {
            return address;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getLicenseImgId() {
            return licenseImgId;
        }

        public String getLicenseImgUrl() {
            return licenseImgUrl;
        }

        public String getBizName() {
            return bizName;
        }

        public String getBizIdNo() {
            return bizIdNo;
        }

        public List<FileResult> getBizAuthzFileGidUrlList() {
            return bizAuthzFileGidUrlList;
        }

        /**
         * The legal person's card; PerExtInfoBean.getIdCardInfo returns the same type.
         */
        public BizIdCardInfoBean getBizIdCardInfo() {
            return bizIdCardInfo;
        }
    }
}
