/*
 * Adapts picture-selector compression requests to a compression task that runs off the main
 * thread. onStartCompress wraps each source entry in a media item that records its position, and
 * attaches the naming rule and the compress-or-skip test. It then hands every item to its own
 * CompressRunnable on AsyncTask's serial executor, so items compress one after another. Results
 * come back through a listener that passes each key and its compressed path, or null on error, to
 * the caller's callback.
 */
package com.zendetor.job.utils.photo;

import runner.CompressRunnable;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.OnNewCompressListener;

import compressor.CompressTask;
import compressor.FileItem;
import compressor.MediaItem;
import compressor.UriItem;

import compressbuilder.CompressState;

public class ImageFileCompressEngine implements CompressFileEngine {
    /**
     * A local image url returns true; any other url returns true only when it does not look like a
     * GIF.
     */
    public static boolean isCompressible(String url) {
        if (PictureMimeType.isUrlHasImage(url) && !PictureMimeType.isHasHttp(url)) {
            return true;
        } else {
            return !PictureMimeType.isUrlHasGif(url);
        }
    }


    /**
     * Keeps the original extension from the last dot, so "a.b.png" gives ".png", while a name with
     * no dot gets ".jpg"; the part before it is a name generated by DateUtils with the fixed
     * prefix.
     */
    public static String createCompressedName(String fileName) {
        int dotIndex = fileName.lastIndexOf(".");
        String fileExtension = ".jpg";
        if (dotIndex != -1) {
            fileExtension = fileName.substring(dotIndex);
        }
        return DateUtils.getCreateFileName("JDZP_") + fileExtension;
    }


    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {
        CompressState compressState = new CompressState();
        compressState.context = context;
        compressState.items = new ArrayList<>();
        // 适配不同数据源进行数据归纳整合
        int index = -1;
        // index equals the entry's position in source and is stored in each item, so it stays
        // correct even when an entry is rejected later.
        for (Object res : source) {
            index++;
            if (res instanceof String) {
                compressState.items.add(new FileItem(index, 1, (String) res));
            } else if (res instanceof File) {
                // 图片路径
                compressState.items.add(new FileItem(index, 0, (File) res));
            } else if (res instanceof Uri) {
                // 图片URi
                compressState.items.add(new UriItem(compressState, (Uri) res, index));
            } else {
                // Any other type aborts the whole request before anything is queued.
                throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
            }
        }

        // 压缩后文件的命名规则
        compressState.renameListener = ImageFileCompressEngine::createCompressedName;
        // 判断图片是否需要压缩
        compressState.compressionPredicate = ImageFileCompressEngine::isCompressible;

        OnNewCompressListener listener = new OnNewCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String key, File compressFile) {
                // With a null callback the result is dropped silently.
                if (callback != null) {
                    callback.onCallback(key, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String key, Throwable error) {
                if (callback != null) {
                    // A failed item is still reported, with a null path, so the caller can fall
                    // back to the original file.
                    callback.onCallback(key, null);
                }
            }
        };
        CompressTask task = new CompressTask();
        task.renameListener = compressState.renameListener;
        List<MediaItem> items = compressState.items;
        task.listener = listener;
        task.quality = 100;
        task.compressionPredicate = compressState.compressionPredicate;
        // The task itself is the handler's callback on the main looper, so messages it receives
        // are handled on the main thread.
        task.handler = new Handler(Looper.getMainLooper(), task);

        if (items == null || items.size() == 0) {
            // An empty item list reports one error with an empty key instead of queueing any work.
            listener.onError("", new NullPointerException("image file cannot be null"));
            return;
        }
        Iterator<MediaItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            MediaItem item = iterator.next();
            // Each item becomes its own runnable, and the serial executor runs them in submission
            // order off the main thread.
            AsyncTask.SERIAL_EXECUTOR.execute(new CompressRunnable(task, compressState.context, item, 3));
            // Items are removed as they are queued, so compressState.items is empty once the loop
            // ends.
            iterator.remove();
        }
    }
}
