/*
 * A nested answer model: the body holds a list of certificate records, and each record holds a
 * number and two date strings. Callers go through getBody, then
 * getQualificationCertificateInformation, then each record's getters.
 */
package com.dorrotor.hlbaselibrary.model.result;

import java.util.List;

/**
 * A person's credit record: the qualification certificates (dates are epoch milliseconds as text).
 */
public class PersonCreditResult {

    public BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        public List<QualificationCertificateInformationBean> qualificationCertificateInformation;

        public List<QualificationCertificateInformationBean> getQualificationCertificateInformation() {
            return qualificationCertificateInformation;
        }

        public static class QualificationCertificateInformationBean {
            public String qualificationCertificateNumber;
            /**
             * Kept as String. ConversionTimeUtil.dateToString takes a Long, so this text must be
             * parsed into a number before it can be formatted as yyyy-MM-dd.
             */
            public String licenseInitialCollectionDate;
            public String periodEndDate;

            public String getQualificationCertificateNumber() {
                return qualificationCertificateNumber;
            }

            public String getLicenseInitialCollectionDate() {
                return licenseInitialCollectionDate;
            }

            public String getPeriodEndDate() {
                return periodEndDate;
            }
        }
    }
}
