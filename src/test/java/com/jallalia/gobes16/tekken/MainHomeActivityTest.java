/*
 * Sets up the storage SplashActivity would leave behind, an ad preference and a posts file, then
 * opens MainHomeActivity. It checks the banner, the rows built from the file, the row count after
 * the posts fragment rebuilds its view, an empty list when there is no file, a list cut short at
 * an incomplete entry, and the close dialog shown when the interstitial gets no ad.
 */
package com.jallalia.gobes16.tekken;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.jallalia.gobes16.tekken.ui.display.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {

    /**
     * Post fixtures in the stored file's JSON form; NO_APP_NAME has the same shape but no
     * app_name.
     */
    private static final String POST_A = "{\"judul_content_apk\":\"Title A\",\"content_apk\":\"Text A\","
            + "\"img_apk\":\"http://localhost:1/a.png\",\"sysdate\":\"2018-01-02\",\"app_name\":\"App A\"}";
    private static final String POST_B = "{\"judul_content_apk\":\"Title B\",\"content_apk\":\"Text B\","
            + "\"img_apk\":\"http://localhost:1/b.png\",\"sysdate\":\"2018-03-04\",\"app_name\":\"App B\"}";
    private static final String NO_APP_NAME = "{\"judul_content_apk\":\"C\",\"content_apk\":\"C\","
            + "\"img_apk\":\"http://localhost:1/c.png\",\"sysdate\":\"2018-05-06\"}";

    private MainHomeActivity activity;

    /**
     * BANNER is committed synchronously, so it is on disk before the activity reads it. A null
     * posts argument writes no file, which covers the missing-file case. Idling the main looper
     * lets posted work, such as laying out the list, finish before the RecyclerView is returned.
     * Robolectric gives each test a fresh application, so nothing carries over between tests.
     */
    private RecyclerView showHome(String posts) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("file_admob", Context.MODE_PRIVATE).edit().putString("BANNER", "banner-id").commit();
        if (posts != null) {
            try (FileOutputStream out = app.openFileOutput("post_item_json.json", Context.MODE_PRIVATE)) {
                out.write(posts.getBytes("UTF-8"));
            }
        }
        activity = Robolectric.setupActivity(MainHomeActivity.class);
        shadowOf(getMainLooper()).idle();
        return (RecyclerView) activity.findViewById(R.id.recyclerViewPost);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheBannerAndOneRowPerPost() throws Exception {
        RecyclerView list = showHome("[" + POST_A + ",\n" + POST_B + "]");

        LinearLayout banner = (LinearLayout) activity.findViewById(R.id.adslyout_banner_fragmaent);
        // The banner AdView is expected as the first child of its container, with its unit id
        // taken from the BANNER preference.
        assertEquals("banner-id", ((AdView) banner.getChildAt(0)).getAdUnitId());
        // getChildCount counts only the rows laid out on screen, so both posts must fit.
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Title B", text(row, R.id.judul_content_apk));
        // The content view is expected to show content_apk, a space and then sysdate.
        assertEquals("Text B 2018-03-04", text(row, R.id.content_apk));
        assertEquals("App B", text(row, R.id.app_name));
    }

    @Test
    public void aRecreatedViewShowsEachPostOnce() throws Exception {
        showHome("[" + POST_A + "," + POST_B + "]");
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment posts = fragments.findFragmentById(R.id.frame_content);
        // Detaching and then attaching the fragment destroys and rebuilds its view; a count of 2
        // afterwards shows the posts were not added to the list a second time.
        fragments.beginTransaction().detach(posts).commitNow();
        fragments.beginTransaction().attach(posts).commitNow();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerViewPost)).getAdapter().getItemCount());
    }

    @Test
    public void aMissingFileGivesAnEmptyList() throws Exception {
        assertEquals(0, showHome(null).getAdapter().getItemCount());
    }

    @Test
    public void anIncompleteEntryEndsTheList() throws Exception {
        RecyclerView list = showHome("[" + POST_A + "," + NO_APP_NAME + "," + POST_B + "]");
        // Reading stops at NO_APP_NAME, so POST_B after it is dropped and only POST_A, read before
        // it, stays.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Title A", text(list.getChildAt(0), R.id.judul_content_apk));
    }

    @Test
    public void theInterstitialOpensTheCloseDialogWhenNoAdIsServed() throws Exception {
        showHome(null);
        // The interstitial gets no ad, its no-fill callback is posted to the main looper, and
        // idling delivers it; the activity is expected to answer by showing the close dialog.
        activity.showInterstitial("interstitial-id");
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
