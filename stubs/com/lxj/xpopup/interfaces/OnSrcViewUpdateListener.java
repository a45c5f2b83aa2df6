/*
 * Stand-in for XPopup's OnSrcViewUpdateListener (the XPopup library is not served here): told when
 * the image viewer moves to another image, so the caller can hand it the view that shows that
 * image on the screen beneath.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
