/*
 * Told when the image viewer moves to another image, so the caller can hand it the view that
 * shows that image on the screen beneath.
 */
package B2;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface g_2 {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
