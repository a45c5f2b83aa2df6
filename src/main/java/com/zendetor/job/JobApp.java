/*
 * The application: keeps itself for the helpers that need a context, and reads the settings the
 * app shares (the API's address and the session token, the WeChat app id) from res/values/config.xml.
 */
package com.zendetor.job;

import android.app.Application;

import com.zendetor.job.base.SystemConst;

public class JobApp extends Application {
    public static JobApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SystemConst.init(getString(R.string.api_base_url), getString(R.string.api_token),
                getString(R.string.wechat_app_id));
    }
}
