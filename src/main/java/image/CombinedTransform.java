/*
 * Runs several transforms one after another, in the order given.
 */
package image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class CombinedTransform extends ImageTransform {
    private final ImageTransform[] transforms;

    public CombinedTransform(ImageTransform[] transforms) {
        this.transforms = transforms;
    }

    @Override
    protected String id() {
        StringBuilder id = new StringBuilder("image.CombinedTransform");
        for (ImageTransform transform : transforms) {
            id.append('|').append(transform.id());
        }
        return id.toString();
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = toTransform;
        for (ImageTransform transform : transforms) {
            Bitmap next = transform.transform(pool, result, outWidth, outHeight);
            if (result != toTransform && result != next) {
                pool.put(result);
            }
            result = next;
        }
        return result;
    }
}
