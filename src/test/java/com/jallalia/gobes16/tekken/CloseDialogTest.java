/*
 * Checks, for both the intro and the home screen, that Back opens a dialog whose buttons act as
 * checkCloseDialog states. Each Back press must show a new dialog, which ShadowDialog reports as
 * the latest one created.
 */
package com.jallalia.gobes16.tekken;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.jallalia.gobes16.tekken.ui.display.MainHomeActivity;
import com.jallalia.gobes16.tekken.ui.display.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CloseDialogTest {

    /**
     * Fails unless the dialog that Back produced is showing.
     */
    private static Dialog pressBack(Activity activity) {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** button_yes opens the store page and dismisses; button_rate dismisses and finishes. */
    private static void checkCloseDialog(Activity activity) {
        Dialog dialog = pressBack(activity);
        dialog.findViewById(R.id.button_yes).performClick();
        // getNextStartedActivity removes and returns the intent the yes button started, so the
        // store page must be opened through startActivity.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jallalia.gobes16.tekken",
                store.getDataString());
        assertFalse(dialog.isShowing());
        // The yes button only dismisses, so the same activity can take the second Back press.
        assertFalse(activity.isFinishing());

        // The first dialog was dismissed, so this second press must build and show another one.
        dialog = pressBack(activity);
        dialog.findViewById(R.id.button_rate).performClick();
        assertFalse(dialog.isShowing());
        // isFinishing is true once finish() has been called, even though Robolectric has not
        // destroyed the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheIntroOpensTheCloseDialog() {
        checkCloseDialog(Robolectric.setupActivity(MainTabActivity.class));
    }

    @Test
    public void backOnHomeOpensTheCloseDialog() {
        checkCloseDialog(Robolectric.setupActivity(MainHomeActivity.class));
    }
}
