/*
 * Gives views the app's theme colour.
 */
package com.zendetor.job.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class MyThemeUtils {
    private static final int BUTTON_COLOR = Color.parseColor("#2F7BFF");

    /** A light button: the theme colour at the given alpha behind theme-coloured text. */
    public static void setButton(TextView view, float alpha) {
        view.setBackground(buttonShape(Color.argb(Math.round(alpha * 255), Color.red(BUTTON_COLOR),
                Color.green(BUTTON_COLOR), Color.blue(BUTTON_COLOR))));
        view.setTextColor(BUTTON_COLOR);
    }

    /** A solid theme-coloured button with white text. */
    public static void setButtonBackground(TextView view) {
        view.setBackground(buttonShape(BUTTON_COLOR));
        view.setTextColor(Color.WHITE);
    }

    private static GradientDrawable buttonShape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(20f);
        return drawable;
    }

    /** Fills a shape drawable (and so every use of that resource) with the theme colour at alpha. */
    public static void setShapeColorAndAlpha(Drawable drawable, float alpha) {
        ((GradientDrawable) drawable).setColor(Color.argb(Math.round(alpha * 255), Color.red(BUTTON_COLOR),
                Color.green(BUTTON_COLOR), Color.blue(BUTTON_COLOR)));
    }

    /** The theme colour, for text. */
    public static final int mMainColorRes = BUTTON_COLOR;

    /** Fills a shape drawable with the theme colour. */
    public static void setShapeColor(Drawable drawable) {
        setShapeColorAndAlpha(drawable, 1f);
    }
}
