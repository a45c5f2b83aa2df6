/*
 * Opens the system photo picker and copies what the user picks into the app's cache, handing the
 * copies on as files (an empty list when nothing was picked). mimeType, when given, narrows the
 * pick to that one type.
 */
package com.zendetor.job.utils.photo_picker;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PhotoPickerUtil {

    public enum MediaType {
        IMAGE, VIDEO, IMAGE_AND_VIDEO
    }

    public interface OnPickListener {
        void onPicked(List<File> data);
    }

    private static final AtomicInteger sNextKey = new AtomicInteger();

    @SuppressWarnings("unchecked")
    public static void pickMedia(FragmentActivity activity, MediaType type, int maxCount, String mimeType, OnPickListener listener) {
        ActivityResultContracts.PickVisualMedia.VisualMediaType visualType;
        if (mimeType != null) {
            visualType = new ActivityResultContracts.PickVisualMedia.SingleMimeType(mimeType);
        } else if (type == MediaType.VIDEO) {
            visualType = ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;
        } else if (type == MediaType.IMAGE) {
            visualType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        } else {
            visualType = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
        }
        ActivityResultLauncher<PickVisualMediaRequest>[] launcher = new ActivityResultLauncher[1];
        String key = "photo_picker_" + sNextKey.incrementAndGet();
        if (maxCount > 1) {
            launcher[0] = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.PickMultipleVisualMedia(maxCount), uris -> {
                        launcher[0].unregister();
                        listener.onPicked(copyToCache(activity, uris));
                    });
        } else {
            launcher[0] = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.PickVisualMedia(), uri -> {
                        launcher[0].unregister();
                        listener.onPicked(copyToCache(activity, uri == null ? Collections.emptyList() : Collections.singletonList(uri)));
                    });
        }
        launcher[0].launch(new PickVisualMediaRequest.Builder().setMediaType(visualType).build());
    }

    /** The picker grants only short-lived reads of its uris, so each one is copied to a file. */
    private static List<File> copyToCache(FragmentActivity activity, List<Uri> uris) {
        List<File> files = new ArrayList<>();
        ContentResolver resolver = activity.getContentResolver();
        File dir = new File(activity.getCacheDir(), "picked");
        dir.mkdirs();
        for (Uri uri : uris) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            if (extension == null) {
                String name = uri.getLastPathSegment();
                extension = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
            }
            File file = new File(dir, "pick_" + System.currentTimeMillis() + "_" + files.size() + "." + extension);
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                files.add(file);
            } catch (Exception e) {
                file.delete();
            }
        }
        return files;
    }
}
