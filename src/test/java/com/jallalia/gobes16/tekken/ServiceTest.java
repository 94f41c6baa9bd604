/*
 * Calls both services synchronously against a local MockWebServer and checks the request path and
 * the form of each reply: ad settings parsed into Admob objects, posts handed back as the raw
 * body.
 */
package com.jallalia.gobes16.tekken;

import com.jallalia.gobes16.tekken.entity.Admob;
import com.jallalia.gobes16.tekken.service.impl.AdmobServiceImpl;
import com.jallalia.gobes16.tekken.service.impl.PostServiceImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    /**
     * As a JUnit rule, the server starts before each test and shuts down after it.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void adSettingsGiveOneAdmobPerRowWithNamedAndPositionalKeys() throws Exception {
        // Each row carries both named and numeric keys, and each key has its own getter; the
        // second row must parse even though it has fewer keys.
        server.enqueue(new MockResponse().setBody("["
                + "{\"id_admob\":\"1\",\"0\":\"1\",\"APP_ID\":\"app-1\",\"3\":\"app-1\","
                + "\"NATIVE\":\"nat-1\",\"8\":\"note-1\"},"
                + "{\"id_admob\":\"2\",\"APP_ID\":\"app-2\",\"4\":\"ban-2\"}]"));

        // execute blocks until the reply arrives. The base URL ends in "/" as Retrofit requires,
        // and the relative path is joined to it.
        List<Admob> admobs = new AdmobServiceImpl().listData(server.url("/").toString(), "api/admob").execute().body();

        assertEquals("/api/admob", server.takeRequest().getPath());
        assertEquals(2, admobs.size());
        Admob first = admobs.get(0);
        assertEquals("1", first.getIdAdmob());
        assertEquals("1", first.get0());
        assertEquals("app-1", first.getAPPID());
        assertEquals("app-1", first.get3());
        assertEquals("nat-1", first.getNATIVE());
        assertEquals("note-1", first.get8());
        assertEquals("app-2", admobs.get(1).getAPPID());
        assertEquals("ban-2", admobs.get(1).get4());
    }

    @Test
    public void postsComeBackAsTheServerSentThem() throws Exception {
        // The newline and spacing check that the body comes back byte for byte, not parsed and
        // written out again.
        String body = "[{\"judul_content_apk\": \"A\",\n \"0\": \"1\"}]\n";
        server.enqueue(new MockResponse().setBody(body));

        String text = new PostServiceImpl().listData(server.url("/").toString(), "post").execute().body().string();

        assertEquals("/post", server.takeRequest().getPath());
        assertEquals(body, text);
    }
}
