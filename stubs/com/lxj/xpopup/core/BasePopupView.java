/*
 * Stand-in for XPopup's BasePopupView (the XPopup library is not served here): a full-screen
 * FrameLayout laid over the activity's content, holding the layout named by getImplLayoutId().
 * show() adds it (inflating the content and calling onCreate() the first time), dismiss()
 * removes it; a tap on the dimmed area around the content dismisses it.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BasePopupView extends FrameLayout {

    private View popupContentView;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (popupContentView == null) {
            if (getImplLayoutId() != 0) {
                popupContentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                popupContentView.setClickable(true);
                addView(popupContentView);
            }
            onCreate();
        }
        Activity activity = findActivity(getContext());
        if (activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
