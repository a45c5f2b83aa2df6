/*
 * Loads images with Glide.
 */
package com.zendetor.job.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import R0.h_2;

public class ImgUtils {

    /** Cropped to a circle, the default avatar while loading or on failure. */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new h_2().d()).into(imageView);
    }

    /** Cropped to a circle, placeholder while loading or on failure. */
    public static void loadCircle(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()
                .placeholder(placeholder).error(placeholder)).into(imageView);
    }
}
