/*
 * Runs two asynchronous requests in sequence. The ad settings callback starts the posts request
 * whatever its outcome, and the posts callback opens the intro whatever its outcome. Retrofit
 * delivers both callbacks on the main thread, so the preferences and the file are written there,
 * and the intro opens only after both requests have ended. No layout is set here, so nothing of
 * the app's own is drawn while they run.
 */
package com.jallalia.gobes16.tekken.ui.display;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.jallalia.gobes16.tekken.R;
import com.jallalia.gobes16.tekken.entity.Admob;
import com.jallalia.gobes16.tekken.service.impl.AdmobServiceImpl;
import com.jallalia.gobes16.tekken.service.impl.PostServiceImpl;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher: loads the ad settings into "file_admob" and the posts into "post_item_json.json",
 * then opens the intro. A failed request is logged and leaves what was stored before.
 */
public class SplashActivity extends AppCompatActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new AdmobServiceImpl().listData(getString(R.string.base_url), getString(R.string.path_admob))
                .enqueue(new Callback<List<Admob>>() {
                    @Override
                    public void onResponse(Call<List<Admob>> call, Response<List<Admob>> response) {
                        List<Admob> admobs = response.body();
                        // A non-2xx reply gives a null body, and an empty array gives an empty
                        // list; both keep the stored settings. Only the first row is stored, and
                        // any further rows are ignored.
                        if (admobs != null && !admobs.isEmpty()) {
                            Admob admob = admobs.get(0);
                            SharedPreferences.Editor editor = getSharedPreferences("file_admob", MODE_PRIVATE).edit();
                            editor.putString("APP_ID", admob.getAPPID());
                            editor.putString("BANNER", admob.getBANNER());
                            editor.putString("INTERSTITIAL", admob.getINTERSTITIAL());
                            editor.putString("VID", admob.getVID());
                            editor.putString("NATIVE", admob.getNATIVE());
                            // apply updates the in-memory preferences at once and writes the file
                            // in the background, so later reads in this process already see the
                            // new values.
                            editor.apply();
                        } else {
                            Log.e(TAG, "No ad settings, HTTP " + response.code());
                        }
                        // Called on both paths, so a missing or failed ad reply never stops the
                        // posts from loading.
                        loadPosts();
                    }

                    @Override
                    public void onFailure(Call<List<Admob>> call, Throwable t) {
                        Log.e(TAG, "Unable to load the ad settings.", t);
                        loadPosts();
                    }
                });
    }

    private void loadPosts() {
        new PostServiceImpl().listData(getString(R.string.base_url), getString(R.string.path_post))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only a 2xx reply replaces the file; otherwise the posts stored by an
                        // earlier start stay in place.
                        if (response.isSuccessful()) {
                            // MODE_PRIVATE opens the file for overwriting, so the old contents are
                            // replaced by the raw reply bytes, which are stored unparsed;
                            // try-with-resources closes the stream even when writing fails.
                            try (FileOutputStream out = openFileOutput("post_item_json.json", MODE_PRIVATE)) {
                                out.write(response.body().bytes());
                            } catch (IOException e) {
                                Log.e(TAG, "Unable to write the posts.", e);
                            }
                        } else {
                            Log.e(TAG, "No posts, HTTP " + response.code());
                        }
                        // The intro opens whether or not the posts were saved.
                        openIntro();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e(TAG, "Unable to load the posts.", t);
                        openIntro();
                    }
                });
    }

    /**
     * finish removes the splash from the back stack, so Back from the intro does not return to it
     * and rerun the requests.
     */
    private void openIntro() {
        startActivity(new Intent(this, MainTabActivity.class));
        finish();
    }
}
