/*
 * Small helpers: the file name in a URL, downloading a file into the app's files directory, and
 * copying text to the clipboard.
 */
package com.zendetor.job.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class MyUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Told on the download's thread: the saved file's path, or why it failed. */
    public interface DownloadFileListener {
        void onFailure(Call call, IOException e);

        void onResponse(String filePath);
    }

    /** The last part of url's path, e.g. "a.pdf" for "http://host/files/a.pdf?x=1". */
    public static String getPathName(String url) {
        return Uri.parse(url).getLastPathSegment();
    }

    /** Downloads url into the files directory's folder dirName as fileName. */
    public static void downloadResumeFile(Context context, String url, String dirName, String fileName, DownloadFileListener listener) {
        File dir = new File(context.getFilesDir(), dirName);
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    dir.mkdirs();
                    File file = new File(dir, fileName);
                    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                        sink.writeAll(r.body().source());
                    }
                    listener.onResponse(file.getAbsolutePath());
                } catch (IOException e) {
                    listener.onFailure(call, e);
                }
            }
        });
    }

    public static void setClipText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
