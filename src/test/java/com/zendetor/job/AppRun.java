package com.zendetor.job;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.zendetor.job.base.SystemConst;

import server.ApiServer;

/** What the runs and tests share: the stand-in server, waiting for answers, and reading a screen. */
public class AppRun {
    /** Starts the stand-in server (fresh data) on the port that res/values/config.xml names. */
    public static ApiServer startServer() {
        // each Robolectric sandbox has its own classes: the stop of the running server is kept where all see it
        Object running = System.getProperties().get("api.server.stop");
        if (running != null) {
            ((Runnable) running).run();
        }
        ApiServer server = ApiServer.start(8089);
        System.getProperties().put("api.server.stop", (Runnable) server::stop);
        return server;
    }

    /** Signs in as the account of the data file that has this token. */
    public static void signIn(String token) {
        SystemConst.init(SystemConst.getBaseUrl(), token, SystemConst.getWechatAppId());
    }

    /** Runs the main looper until done holds, while the server answers on its own threads. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts the view shows, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof WebView) {
            texts.add("[page " + ((WebView) view).getUrl() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
