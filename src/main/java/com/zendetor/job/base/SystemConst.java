/*
 * The session: the API's address and token, the WeChat app id, and the user info the server last
 * sent (getUserInfo fills it), with the helpers that turn codes into names.
 */
package com.zendetor.job.base;

import com.zendetor.job.bean.UserInfoBean;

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
}
