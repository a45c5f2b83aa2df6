/*
 * The app's log: verbose and error lines under one tag.
 */
package com.zendetor.job.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "JobApp";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
