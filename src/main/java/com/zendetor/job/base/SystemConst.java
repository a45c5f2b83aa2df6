/*
 * The session: the API's address and token, the WeChat app id, and the user info the server last
 * sent (getUserInfo fills it), with the helpers that turn codes into names.
 */
package com.zendetor.job.base;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.UserInfoBean;

import java.util.List;

public class SystemConst {
    private static String sBaseUrl;
    private static String sToken;
    private static String sWechatAppId;
    private static UserInfoBean sUserInfoBean;

    public static void init(String baseUrl, String token, String wechatAppId) {
        sBaseUrl = baseUrl;
        sToken = token;
        sWechatAppId = wechatAppId;
    }

    public static String getBaseUrl() {
        return sBaseUrl;
    }

    public static String getToken() {
        return sToken;
    }

    public static String getWechatAppId() {
        return sWechatAppId;
    }

    public static void setUserInfoBean(UserInfoBean userInfoBean) {
        sUserInfoBean = userInfoBean;
    }

    public static UserInfoBean getUserInfoBean() {
        return sUserInfoBean;
    }

    /** The customer-service phone the server sent with the user info. */
    public static String getKefuPhone() {
        return sUserInfoBean == null ? null : sUserInfoBean.getKefuPhone();
    }

    /** The user's uuid, which names the user's resume PDF on the server. */
    public static String getUserId() {
        return sUserInfoBean == null ? null : sUserInfoBean.getUuid();
    }

    public static boolean isCompany() {
        return sUserInfoBean != null && sUserInfoBean.isCompanyAccount();
    }

    /** The company of a company account, null otherwise. */
    public static CompanyBean getCompanyBean() {
        return sUserInfoBean == null ? null : sUserInfoBean.getCompany();
    }

    public static String getGenderName(int gender) {
        return getOptionName("gender", String.valueOf(gender));
    }

    /** The salary label of a salary code ("15" gives "15K"), "" when unknown. */
    public static String getSalaryNameNew(String salary) {
        return getOptionName("salary", salary);
    }

    public static String getResumeRegionName(int region) {
        return getOptionName("region", String.valueOf(region));
    }

    /**
     * The text of the resume's field named by a custom field's key: a code becomes its name, an
     * unset value (missing, -1) gives "".
     */
    public static String getCustomFieldValue(String key, ResumeBean resumeBean) {
        JsonElement value = new Gson().toJsonTree(resumeBean).getAsJsonObject().get(key);
        if (value == null || !value.isJsonPrimitive() || "-1".equals(value.getAsString())) {
            return "";
        }
        String name = getOptionName(key, value.getAsString());
        return name.isEmpty() ? value.getAsString() : name;
    }

    /** The name of a code in the user info's list of that kind, "" when not there. */
    private static String getOptionName(String kind, String code) {
        List<CodeValueBean> options = sUserInfoBean == null || sUserInfoBean.getOptions() == null
                ? null : sUserInfoBean.getOptions().get(kind);
        if (options != null) {
            for (CodeValueBean option : options) {
                if (option.getCode().equals(code)) {
                    return option.getValue();
                }
            }
        }
        return "";
    }
}
