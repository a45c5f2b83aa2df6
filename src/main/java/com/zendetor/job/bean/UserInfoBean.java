/*
 * The signed-in user's info as the server sends it.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

public class UserInfoBean {
    private String kefuPhone;
    private int id;
    private int real_name_auth;
    private String uuid;
    private boolean isCompanyAccount;
    private String avatar;
    private CompanyBean company;
    /** The code lists the name helpers read, by kind: gender, salary, region, edu... */
    private Map<String, List<CodeValueBean>> options;

    public String getKefuPhone() {
        return kefuPhone;
    }

    public int getId() {
        return id;
    }

    /** 1 when the user has passed real-name authentication. */
    public int getReal_name_auth() {
        return real_name_auth;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isCompanyAccount() {
        return isCompanyAccount;
    }

    public String getAvatar() {
        return avatar;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public Map<String, List<CodeValueBean>> getOptions() {
        return options;
    }
}
