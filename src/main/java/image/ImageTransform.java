/*
 * A bitmap transform for image loading; id names it (with its settings) for equality and the
 * disk cache key.
 */
package image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public abstract class ImageTransform extends BitmapTransformation {

    protected abstract String id();

    @Override
    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(id().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransform && id().equals(((ImageTransform) o).id());
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }
}
