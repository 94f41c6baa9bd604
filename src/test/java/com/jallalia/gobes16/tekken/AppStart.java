/*
 * Starts from SplashActivity, then repeatedly waits with SplashActivityTest.waitForStart for the
 * current activity to start another one. It builds that activity from the very intent that started
 * it, prints its visible texts and repeats. The walk ends once a screen starts nothing within the
 * wait, and then the stored ad preferences and the size of the posts file are printed.
 */
package com.jallalia.gobes16.tekken;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallalia.gobes16.tekken.ui.display.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone's part for the README's start: launches the launcher activity against the
 * configured server, follows each activity that the app starts and prints what it shows.
 * Not run by plain `mvn test`; run it with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Activity activity = Robolectric.setupActivity(SplashActivity.class);
        Intent next;
        // waitForStart returns null after its time limit, so the loop ends on the first screen
        // that starts nothing, and activity stays as that last screen.
        while ((next = SplashActivityTest.waitForStart(activity)) != null) {
            // The class comes from the intent's component name; the cast to an Activity subclass
            // is unchecked, hence the suppression.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Passing the intent lets the new screen read its extras; setup takes the activity
            // through create, start and resume.
            activity = Robolectric.buildActivity(screen, next).setup().get();
            // Runs work the screen posted to the main thread before its texts are read.
            shadowOf(getMainLooper()).idle();
            System.out.println("Screen: " + screen.getSimpleName());
            printTexts(activity.getWindow().getDecorView());
        }
        // Preferences and files belong to the application, so the last activity can read what the
        // splash stored.
        System.out.println("Stored ad ids: " + activity.getSharedPreferences("file_admob", Context.MODE_PRIVATE).getAll());
        System.out.println("Stored posts: " + activity.getFileStreamPath("post_item_json.json").length() + " bytes");
    }

    /**
     * Walks the view tree depth first. Buttons are TextViews, so their labels print too, while
     * isShown skips a hidden view and any view inside a hidden parent.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
