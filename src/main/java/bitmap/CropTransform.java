/*
 * Scales a bitmap to fill the target size and crops the overflow evenly from both sides.
 */
package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import image.ImageTransform;

public class CropTransform extends ImageTransform {

    @Override
    protected String id() {
        return "bitmap.CropTransform";
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }
}
