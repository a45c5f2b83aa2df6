/*
 * Stand-in for XPopup's ImageViewerPopupView (the XPopup library is not served here): shows the
 * images h full screen, one page each, from position k, loaded by the loader i; a tap closes it.
 * On each page change the listener j is told, and may hand a new source view through c; b shows
 * the source view's picture on the current page until the loader replaces it. o shows "n/total".
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import B2.g_2;
import imageloader.ImageViewerLoader;

public class ImageViewerPopupView extends BasePopupView {
    public List<Object> h = new ArrayList<>();
    public ImageViewerLoader i;
    public g_2 j;
    public int k;
    public boolean o;
    public int p;
    public int q;
    public int r;
    public boolean s;
    public int v_3 = Color.BLACK;
    public PopupInfo popupInfo;

    private ImageView srcView;
    private ViewPager pager;
    private TextView indicator;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    /** Sets the view on the screen beneath that shows the image at position. */
    public void c(ImageView srcView, int position) {
        this.srcView = srcView;
        k = position;
    }

    /** Shows the source view's picture on the current page. */
    public void b() {
        View page = pager == null ? null : pager.findViewWithTag(k);
        if (page != null && srcView != null && ((ImageView) page).getDrawable() == null) {
            ((ImageView) page).setImageDrawable(srcView.getDrawable());
        }
    }

    @Override
    protected void onCreate() {
        setBackgroundColor(v_3);
        pager = new ViewPager(getContext());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        indicator.setVisibility(o ? VISIBLE : GONE);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return h.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setTag(position);
                imageView.setOnClickListener(v -> dismiss());
                container.addView(imageView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                if (i != null) {
                    i.loadImage(position, h.get(position), imageView);
                }
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                k = position;
                indicator.setText((position + 1) + "/" + h.size());
                if (j != null) {
                    j.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
        pager.setCurrentItem(k, false);
        indicator.setText((k + 1) + "/" + h.size());
    }
}
