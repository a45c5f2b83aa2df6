/*
 * Stand-in for XPopup's XPopup entry class (the XPopup library is not served here):
 * Builder(context).asCustom(popup) hands back the popup for the caller to show().
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        public Builder(Context context) {
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
