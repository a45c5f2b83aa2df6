/*
 * Asks before calling a number, then opens the dialer with it.
 */
package com.zendetor.job.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

public class CallPhoneUtils {

    /**
     * title heads the dialog and the phone number is its message, so the user sees the number
     * before dialing.
     */
    public static void call(Context context, String title, String phone) {
        // A null or empty number shows a toast instead of the dialog.
        if (phone == null || phone.isEmpty()) {
            JDToastUtils.Companion.showCenterToast("暂无电话");
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(phone)
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打", (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))))
                .show();
    }
}
