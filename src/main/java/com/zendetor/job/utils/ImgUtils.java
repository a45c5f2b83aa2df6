/*
 * Loads images with Glide.
 */
package com.zendetor.job.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.R;

public class ImgUtils {

    /** Cropped to a circle, the default avatar while loading or on failure. */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        loadCircle(context, url, imageView, R.drawable.avatat_default_circle);
    }

    /** Cropped to a circle, placeholder while loading or on failure. */
    public static void loadCircle(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()
                .placeholder(placeholder).error(placeholder)).into(imageView);
    }
}
