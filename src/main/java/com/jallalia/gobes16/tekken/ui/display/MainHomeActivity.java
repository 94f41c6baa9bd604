/*
 * Home screen that places a PostItemFragment in frame_content, reads five ad identifier strings
 * from the file_admob preferences and turns the back action into an exit dialog. The dialog either
 * opens this app's store page or finishes the activity. showInterstitial loads an interstitial ad,
 * shows it once it has loaded, and falls through to the same exit dialog when loading fails or the
 * ad closes. The inner MyTask fades progressBarHolder in, spends about five seconds on a
 * background thread, then fades the holder out.
 */
package com.jallalia.gobes16.tekken.ui.display;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.jallalia.gobes16.tekken.R;
import com.jallalia.gobes16.tekken.ui.fragment.PostItemFragment;

import java.util.concurrent.TimeUnit;

public class MainHomeActivity extends AppCompatActivity {

    FrameLayout progressBarHolder;
    AlphaAnimation inAnimation;
    AlphaAnimation outAnimation;
    NativeExpressAdView adViewnative;
    /**
     * Each field is an empty string when its key is missing from the preferences.
     */
    String APP_ID, BANNER, INTERSTITIAL, VID, NATIVE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        loadDefaultFragmentView();

        String fileName = "file_admob";
        SharedPreferences prefs = getSharedPreferences(fileName, MODE_PRIVATE);

        APP_ID = prefs.getString("APP_ID", "");
        BANNER = prefs.getString("BANNER", "");
        INTERSTITIAL = prefs.getString("INTERSTITIAL", "");
        VID = prefs.getString("VID", "");
        NATIVE = prefs.getString("NATIVE", "");

    }

    private void loadDefaultFragmentView() {
        int currentSelectedPosition = 0;
        loadFragmentView(currentSelectedPosition);
    }

    private void loadFragmentView(int position) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever sits in frame_content first; because onCreate runs again on
        // recreation, a restored fragment is swapped for a fresh instance.
        transaction.replace(R.id.frame_content, PostItemFragment.newInstance());
        // Unlike commit, this does not throw when state has already been saved, but the change may
        // then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {

        // Back never reaches super.onBackPressed; the activity closes only through the dialog's
        // finish button.
        dialogue();

    }

    public void showInterstitial(String admobINTERSTITIAL) {
        // A new ad object is built on the application context for each call, and it is final so
        // the listener can call show on it.
        final InterstitialAd admob = new InterstitialAd(getApplication());
        admob.setAdUnitId(admobINTERSTITIAL);
        AdRequest adRequestPlayer = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        admob.loadAd(adRequestPlayer);
        // A failed load and a closed ad both end at the exit dialog, so the user still gets the
        // leave-or-visit choice.
        admob.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                admob.show();
            }

            public void onAdFailedToLoad(int errorCode) {

                MainHomeActivity.this.dialogue();
            }

            public void onAdClosed() {
                MainHomeActivity.this.dialogue();
            }
        });
    }

    public void dialogue() {
        final Dialog dialog = new Dialog(this);
        // This has to come before setContentView, because Android rejects window feature requests
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_close);

        // rate
        Button dialogYes = (Button) dialog.findViewById(R.id.button_yes);
        // if button is clicked, close the custom dialog
        dialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store details page for this app's package through an ACTION_VIEW
                // intent, then closes the dialog and leaves the activity running.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                dialog.dismiss();
            }
        });
        // no
        Button dialogRate = (Button) dialog.findViewById(R.id.button_rate);
        dialogRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // This is the only finish call in the activity, so every exit that starts with a
                // back press passes through here.
                MainHomeActivity.this.finish();
            }
        });

        dialog.show();
    }

    private class MyTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            inAnimation = new AlphaAnimation(0f, 1f);
            inAnimation.setDuration(200);
            progressBarHolder.setAnimation(inAnimation);
            progressBarHolder.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            outAnimation = new AlphaAnimation(1f, 0f);
            outAnimation.setDuration(200);
            progressBarHolder.setAnimation(outAnimation);
            progressBarHolder.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Five one-second sleeps take about five seconds in total; an interrupt ends the loop
            // early, and onPostExecute still hides the holder.
            for (int i = 0; i < 5; i++) {
                Log.d("TES", "Emulating some task.. Step " + i);
                try {
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            return null;
        }
    }
}
