/*
 * The app's shared dialogs: one loading dialog at a time, and the popups screens open.
 */
package com.zendetor.job.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.zendetor.job.bean.VipMealBean;

public class DialogUtils {
    private static ProgressDialog sLoading;

    public static void showLoading(Context context) {
        cancelLoading();
        sLoading = new ProgressDialog(context);
        sLoading.setMessage("加载中...");
        sLoading.setCancelable(false);
        sLoading.show();
    }

    public static void cancelLoading() {
        if (sLoading != null) {
            sLoading.dismiss();
            sLoading = null;
        }
    }

    /** Receives the meal whose purchase the user confirmed. */
    public interface OnBuyVipMealListener {
        void onBuy(VipMealBean meal);
    }

    /** Shows a meal's name, price and contents; the buy button hands the meal to listener. */
    public static void showBuyVipMealDetailsPopup(Context context, VipMealBean meal, OnBuyVipMealListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(meal.getName())
                .setMessage(meal.getContent() + "\n\n¥" + meal.getPrice())
                .setNegativeButton("取消", null)
                .setPositiveButton("立即购买", (dialog, which) -> listener.onBuy(meal))
                .show();
    }

    /** Shows the image at url full screen; imageView is where it shows on the screen beneath. */
    public static void showImageViewer(Context context, ImageView imageView, String url) {
        ImageViewerPopupView popupView = new ImageViewerPopupView(context);
        popupView.setSrcView(imageView, 0);
        popupView.urls.add(url);
        popupView.imageLoader = new SmartGlideImageLoader();
        popupView.show();
    }
}
