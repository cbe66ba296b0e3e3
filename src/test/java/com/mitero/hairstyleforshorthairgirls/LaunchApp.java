/*
 * Starts the app the way the launcher would and prints the screen it ends on, with no assertions:
 * it builds LoadingActivity with the package's launch intent, moves the clock 3 s forward, takes
 * the class from the next started intent, builds that activity and prints its content view tree
 * with ids and texts.
 */
package com.mitero.hairstyleforshorthairgirls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does (MyApplication, then the launcher activity), lets the 3 s splash
 * pass, opens the screen it reached and prints that screen's views. Run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // LoadingActivity is named here; the launch intent is only handed to it as its starting
        // intent.
        Activity splash = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        System.out.println("Started: " + splash.getClass().getSimpleName());
        // 3000 ms of fake time lets the splash's delayed start of the next screen fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity reached = Robolectric.buildActivity(classOf(next), next).setup().get();
        System.out.println("Reached: " + reached.getClass().getSimpleName() + " (splash finished: " + splash.isFinishing() + ")");
        print(reached.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Walks the tree depth first, parent before children, adding two spaces of indent per level;
     * an id is printed as its resource entry name only when set, and text is quoted for any
     * TextView, including subclasses such as buttons.
     */
    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
