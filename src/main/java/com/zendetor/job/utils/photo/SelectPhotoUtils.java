/*
 * Lets a screen pick images or a video through PhotoPickerUtil and returns the chosen files to an
 * OnPictureSelector as MediaBean entries. Picked images can be compressed one file at a time
 * through ImageFileCompressEngine. Those results are gathered in selection order and delivered on
 * the main thread once every file has finished. The short overloads fix the defaults: images with
 * compression, or a single video.
 */
package com.zendetor.job.utils.photo;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.utils.photo_picker.PhotoPickerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class SelectPhotoUtils {

    public static void selectPicture(Context context, int maxSelectCount, boolean isVideo, boolean isCompress, OnPictureSelector onPictureSelector) {

        // Only a FragmentActivity can host the picker; any other context returns without ever
        // calling the selector.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        PhotoPickerUtil.pickMedia(((FragmentActivity) context),
                (isVideo ? PhotoPickerUtil.MediaType.VIDEO : PhotoPickerUtil.MediaType.IMAGE),
                maxSelectCount,
                null, data -> {
                    // An empty pick still calls back, with an empty list.
                    if (data.isEmpty()) {
                        onPictureSelector.onSelector(new ArrayList<MediaBean>());
                    } else {
                        ArrayList<MediaBean> mediaBeans = new ArrayList<>();
                        for (File file : data) {
                            MediaBean mediaBean = new MediaBean();
                            mediaBean.setAvailablePath(file.getAbsolutePath());
                            mediaBeans.add(mediaBean);
                        }
                        // 如果需要压缩且是图片，则进行压缩
                        if (isCompress && !isVideo) {
                            compressImages(context, mediaBeans, onPictureSelector);
                        } else {
                            onPictureSelector.onSelector(mediaBeans);
                        }
                    }
                });

    }

    /**
     * 通知selector回调的辅助方法
     */
    public static void notifySelector(OnPictureSelector selector, ArrayList<MediaBean> files) {
        selector.onSelector(files);
    }

    public static void selectPicture(Context context, int maxSelectCount, OnPictureSelector onPictureSelector) {
        // Defaults to images, compressed.
        selectPicture(context, maxSelectCount, false, true, onPictureSelector);
    }

    public static void selectPicture(Context context, OnPictureSelector onPictureSelector) {
        // Picks a single compressed image.
        selectPicture(context, 1, false, true, onPictureSelector);
    }

    private static void compressImages(Context context, ArrayList<MediaBean> originalFiles, OnPictureSelector selector) {
        // 存储压缩后的文件
        File[] compressedFiles = new File[originalFiles.size()];

        // Starts at the file count, and each finished compression takes one off; only the callback
        // that reaches zero builds the result. With 3 files, only the third completion delivers,
        // and the atomic counter keeps this right if callbacks arrive on different threads.
        AtomicInteger remainingTaskCount = new AtomicInteger(originalFiles.size());

        Handler mainHandler = new Handler(Looper.getMainLooper());

        // 对每个文件进行压缩
        for (int i = 0; i < originalFiles.size(); i++) {
            String path = originalFiles.get(i).getAvailablePath();
            ArrayList<Uri> sourceData = new ArrayList<>();
            sourceData.add(Uri.fromFile(new File(path)));
            // 使用已有的压缩引擎
            ImageFileCompressEngine compressEngine = new ImageFileCompressEngine();
            // Each result goes into its own slot, so the output order matches selection order even
            // if compressions finish out of order.
            int finalI = i;
            compressEngine.onStartCompress(context, sourceData, (key, compressedPath) -> {
                // A null path means compression failed, and the original file is used so that no
                // slot stays null.
                if (compressedPath != null) {
                    compressedFiles[finalI] = new File(compressedPath);
                } else {
                    // 如果压缩失败，使用原文件
                    compressedFiles[finalI] = new File(path);
                }
                // 当所有任务完成时，在主线程中回调结果
                if (remainingTaskCount.decrementAndGet() == 0) {
                    // 将结果传递到主线程
                    ArrayList<MediaBean> compressedMedia = new ArrayList<>();
                    for (File compressedFile : compressedFiles) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setAvailablePath(compressedFile.getAbsolutePath());
                        compressedMedia.add(mediaBean);
                    }
                    // Posting to the main looper makes the selector run on the main thread
                    // whatever thread the last callback came from.
                    mainHandler.post(() -> notifySelector(selector, compressedMedia));
                }
            });
        }
    }

    public static void selectVideo(Context context, OnPictureSelector onPictureSelector) {
        // Passes isCompress as true, but selectPicture never compresses videos.
        selectPicture(context, 1, true, true, onPictureSelector);
    }
}
