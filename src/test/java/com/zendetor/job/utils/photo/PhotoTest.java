/*
 * Robolectric tests, with native graphics so that real JPEG encoding and decoding run, covering
 * two parts of the photo flow. The first feeds a large JPEG, a small JPEG and a non-image file
 * through ImageFileCompressEngine and checks which of them come back replaced. The second calls
 * SelectPhotoUtils.selectPicture, then answers the picker request it started with two content
 * URIs. Those URIs are served by the Picker provider from its static FILES map, which the test
 * fills before delivering the result. That map is the state the test and the provider share.
 */
package com.zendetor.job.utils.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.appcompat.app.AppCompatActivity;

import com.zendetor.job.AppRun;
import com.zendetor.job.bean.MediaBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    /**
     * Writes a width-by-height JPEG of random noise into the app's cache directory. Noise
     * compresses poorly, so the file size grows with the pixel count. A second call with the same
     * name overwrites the earlier file.
     */
    private static File jpeg(String name, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Seed 1 makes every call draw the same pixel sequence, so the files come out the same on
        // each run.
        Random random = new Random(1);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // OR-ing 0xff000000 forces the top (alpha) byte to full, so every pixel is opaque
                // whatever value nextInt returns.
                bitmap.setPixel(x, y, random.nextInt() | 0xff000000);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    @Test
    public void largeImageIsCompressedSmallOnesAndOtherFilesPassThrough() throws IOException {
        // 2600 pixels wide is large enough for the engine to shrink it. The assertion below checks
        // that the compressed width falls below 2600; 60x40 is expected to pass through untouched.
        File big = jpeg("big.jpg", 2600, 1800);
        File small = jpeg("small.jpg", 60, 40);
        File text = new File(big.getParent(), "notes.txt");
        // Creates an empty file, which is not an image.
        new FileOutputStream(text).close();
        Map<String, String> results = new HashMap<>();
        new ImageFileCompressEngine().onStartCompress(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(Uri.fromFile(big), Uri.fromFile(small), Uri.fromFile(text))), results::put);
        // Results are keyed by the URI string, so a size of 3 means one answer has arrived for
        // each input.
        AppRun.await(() -> results.size() == 3);
        // The callback gives the output path for each input URI string; for the large image this
        // must be a new, smaller file.
        File compressed = new File(results.get(Uri.fromFile(big).toString()));
        assertTrue(compressed.length() < big.length());
        assertTrue(BitmapFactory.decodeFile(compressed.getPath()).getWidth() < 2600);
        // The small image and the text file come back as their own unchanged paths.
        assertEquals(small.getPath(), results.get(Uri.fromFile(small).toString()));
        assertEquals(text.getPath(), results.get(Uri.fromFile(text).toString()));
    }

    /** The system's photo picker, serving the picked photos. */
    public static class Picker extends ContentProvider {
        /**
         * Static, so the test can register files before Robolectric creates the provider. Keys are
         * full URI strings and must match the URIs in the picker result exactly.
         */
        public static final Map<String, File> FILES = new HashMap<>();

        public boolean onCreate() {
            return true;
        }

        /**
         * Reports every URI as a JPEG, whatever the file holds.
         */
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the file registered for this exact URI string read-only. The picked photos are
            // read through this method.
            return ParcelFileDescriptor.open(FILES.get(uri.toString()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedPhotosComeBackAsMediaBeans() throws IOException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<MediaBean> picked = new ArrayList<>();
        // Allows at most 2 photos. The callback hands over the whole picked list at once, hence
        // addAll.
        SelectPhotoUtils.selectPicture(activity, 2, picked::addAll);
        // The launched picker intent; the result must be delivered against it to reach the waiting
        // callback.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The authority "media" matches the Picker registration below, so the content resolver
        // routes these URIs to it.
        Uri first = Uri.parse("content://media/picker/0/1");
        Uri second = Uri.parse("content://media/picker/0/2");
        Picker.FILES.put(first.toString(), jpeg("p1.jpg", 2400, 1600));
        Picker.FILES.put(second.toString(), jpeg("p2.jpg", 50, 50));
        // This only has to happen before the result is delivered, because openFile reads FILES
        // when it is called.
        Robolectric.setupContentProvider(Picker.class, "media");
        // Several picked photos travel as ClipData items; the Intent data carries the first one as
        // well.
        ClipData clip = ClipData.newRawUri(null, first);
        clip.addItem(new ClipData.Item(second));
        Intent result = new Intent().setData(first);
        result.setClipData(clip);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        // Waits for both MediaBeans, which may arrive after the photos have been copied or
        // compressed.
        AppRun.await(() -> picked.size() == 2);
        assertEquals(2, picked.size());
        assertTrue(new File(picked.get(0).getAvailablePath()).length() > 0);
        // Each picked photo must get its own local path.
        assertNotEquals(picked.get(0).getAvailablePath(), picked.get(1).getAvailablePath());
    }
}
