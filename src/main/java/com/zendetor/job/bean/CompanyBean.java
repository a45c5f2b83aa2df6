/*
 * The company of a company account, as the user info carries it.
 */
package com.zendetor.job.bean;

public class CompanyBean {
    private QualificationCertificateFileBean logo;

    public QualificationCertificateFileBean getLogo() {
        return logo;
    }
}
