/*
 * Loads the image viewer's images (URLs or files) with Glide.
 */
package imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageViewerLoader {
    public void loadImage(int position, Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
