/*
 * Stand-in for com.donkingliang.labels.LabelsView (not served): shows each label as a small grey
 * text tag, the tags wrapping onto new lines (a FlexboxLayout that wraps).
 */
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class LabelsView extends FlexboxLayout {

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (String label : labels) {
            TextView view = new TextView(getContext());
            view.setText(label);
            view.setTextColor(Color.parseColor("#666666"));
            view.setBackgroundColor(Color.parseColor("#F2F2F2"));
            view.setPadding(pad * 2, pad, pad * 2, pad);
            addView(view);
            ((LayoutParams) view.getLayoutParams()).setMargins(0, pad, pad * 2, 0);
        }
    }
}
