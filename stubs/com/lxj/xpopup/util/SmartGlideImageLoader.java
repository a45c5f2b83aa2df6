/*
 * Stand-in for XPopup's SmartGlideImageLoader (the XPopup library is not served here): loads the
 * image viewer's images (URLs or files) with Glide.
 */
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SmartGlideImageLoader {
    public void loadImage(int position, Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
