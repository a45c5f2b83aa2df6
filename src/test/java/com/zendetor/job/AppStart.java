package com.zendetor.job;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zendetor.job.base.SystemConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start here: starts the stand-in server, opens the launcher activity as the system
 * does, or the screen that -Dscreen names (relative to the package) with the extras -Dextra.<name>,
 * signed in as -Dtoken, and prints what the screen shows. Run with the README's start commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class AppStart {
    @Test
    public void start() {
        AppRun.startServer();
        AppRun.signIn(System.getProperty("token", SystemConst.getToken()));
        Application app = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen");
        Intent launch = screen == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, app.getPackageName() + "." + screen);
        for (String key : System.getProperties().stringPropertyNames()) {
            String value = System.getProperty(key);
            if (key.startsWith("extra.") && value.matches("-?\\d+")) {
                launch.putExtra(key.substring(6), Integer.parseInt(value));
            } else if (key.startsWith("extra.")) {
                // a number in quotes stays text
                launch.putExtra(key.substring(6), value.replaceAll("^\"(.*)\"$", "$1"));
            }
        }
        Activity activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        AppRun.await(() -> false);
        System.out.println("== " + activity.getLocalClassName() + " ==");
        for (String text : AppRun.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent launch) {
        try {
            return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
