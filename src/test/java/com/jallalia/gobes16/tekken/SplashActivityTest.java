/*
 * Runs the real SplashActivity twice, once against a local MockWebServer that answers both
 * requests and once with no server, and checks that the intro opens either way and what gets
 * stored. waitForStart, which AppStart also uses, links the network threads to the main looper by
 * idling and sleeping until an activity start is recorded.
 */
package com.jallalia.gobes16.tekken;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.jallalia.gobes16.tekken.ui.display.MainTabActivity;
import com.jallalia.gobes16.tekken.ui.display.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Runs the main looper until the activity starts another one, for five seconds at most. */
    static Intent waitForStart(Activity activity) throws InterruptedException {
        // Each round idles and then sleeps 50 ms, so 100 rounds give the five seconds; the sleep
        // gives Retrofit's network thread time to finish so its callback can be posted.
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each start is reported
            // once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Fails unless the splash opened MainTabActivity and finished itself; if nothing starts in
     * time, next is null and getComponent throws.
     */
    private static Intent start() throws InterruptedException {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = waitForStart(splash);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void startStoresTheAdIdsAndThePostsThenOpensTheIntro() throws Exception {
        final String posts = "[{\"judul_content_apk\":\"A\"},\n{\"judul_content_apk\":\"B\"}]";
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        // Replies by path: the ad settings path gets two rows, and any other request, meaning the
        // posts call, gets the posts text.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/admob.json")) {
                    // The second row must be ignored, since only the first row's values are
                    // checked below.
                    return new MockResponse().setBody("[{\"APP_ID\":\"app\",\"BANNER\":\"ban\","
                            + "\"INTERSTITIAL\":\"int\",\"VID\":\"vid\",\"NATIVE\":\"nat\"},{\"APP_ID\":\"other\"}]");
                }
                return new MockResponse().setBody(posts);
            }
        });
        // The server takes the port from the app's base_url, so the activity's requests reach it
        // with the URL unchanged.
        server.start(HttpUrl.parse(app.getString(R.string.base_url)).port());
        try {
            start();
        } finally {
            // Shuts the server down even when start fails, freeing the port.
            server.shutdown();
        }

        SharedPreferences prefs = app.getSharedPreferences("file_admob", Context.MODE_PRIVATE);
        assertEquals("app", prefs.getString("APP_ID", ""));
        assertEquals("ban", prefs.getString("BANNER", ""));
        assertEquals("int", prefs.getString("INTERSTITIAL", ""));
        assertEquals("vid", prefs.getString("VID", ""));
        assertEquals("nat", prefs.getString("NATIVE", ""));
        BufferedReader file = new BufferedReader(new InputStreamReader(app.openFileInput("post_item_json.json"), "UTF-8"));
        // The posts are checked line by line; the newline kept between them shows the file holds
        // the reply unchanged.
        assertEquals("[{\"judul_content_apk\":\"A\"},", file.readLine());
        assertEquals("{\"judul_content_apk\":\"B\"}]", file.readLine());
        file.close();
    }

    @Test
    public void withTheServerDownTheIntroOpensWithWhatWasStoredBefore() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("file_admob", Context.MODE_PRIVATE);
        // commit writes synchronously, so the value exists before the splash runs; it must survive
        // because failed requests write nothing.
        prefs.edit().putString("BANNER", "stored").commit();
        start();
        assertEquals("stored", prefs.getString("BANNER", ""));
    }
}
