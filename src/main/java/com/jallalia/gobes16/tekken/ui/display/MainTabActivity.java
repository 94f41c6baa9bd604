/*
 * Three-page intro screen in which a ViewPager holding three fragments is tied to a TabLayout, and
 * a single button steps through the pages. The tab listener records the selected page in tabPos
 * and relabels the button, and the button's click handler reads tabPos to choose between advancing
 * and leaving. On the last page the button loads an interstitial ad. Whether the ad shows and
 * closes or fails to load, the activity finishes and opens MainHomeActivity. Ad identifiers come
 * from the file_admob preferences, and APP_ID initializes the mobile ads SDK before any ad request
 * can be made.
 */
package com.jallalia.gobes16.tekken.ui.display;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.jallalia.gobes16.tekken.R;
import com.jallalia.gobes16.tekken.adapter.MyFragPagerAdapter;
import com.jallalia.gobes16.tekken.ui.fragment.TabNextFirsFragment;
import com.jallalia.gobes16.tekken.ui.fragment.TabNextSecondFragment;
import com.jallalia.gobes16.tekken.ui.fragment.TabNextThirdFragment;

public class MainTabActivity extends AppCompatActivity {

    Button btnNext;
    String APP_ID, BANNER, INTERSTITIAL, VID, NATIVE;
    private static final int NATIVE_EXPRESS_AD_HEIGHT = 300;
    NativeExpressAdView adViewnative;
    ProgressBar progressBar1;
    /**
     * Index of the selected page, from 0 to 2; onTabSelected writes it and the button reads it,
     * and it starts at 0 to match the first page shown.
     */
    int tabPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);

        btnNext = (Button) findViewById(R.id.btnNext);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);

        final ViewPager vp = (ViewPager) findViewById(R.id.mViewpager_ID);
        addPages(vp);

        TabLayout tabLayout = (TabLayout)findViewById(R.id.mTab_ID);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // setupWithViewPager makes a page swipe select the matching tab, which runs onTabSelected
        // and keeps tabPos in step with swipes as well as with taps.
        tabLayout.setupWithViewPager(vp);
        tabLayout.setOnTabSelectedListener(listener(vp));

        String fileName = "file_admob";
        SharedPreferences prefs = getSharedPreferences(fileName, MODE_PRIVATE);

        APP_ID = prefs.getString("APP_ID", "");
        BANNER = prefs.getString("BANNER", "");
        INTERSTITIAL = prefs.getString("INTERSTITIAL", "");
        VID = prefs.getString("VID", "");
        NATIVE = prefs.getString("NATIVE", "");

        MobileAds.initialize(this, APP_ID);

        // The spinner stays hidden until the last-page button press starts loading the ad.
        progressBar1.setVisibility(View.GONE);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: on page 0 one press moves to page 1, a second press moves to page 2,
                // and a third press loads the ad; each move fires onTabSelected, which updates
                // tabPos and the label.
                if (tabPos == 0) {
                    vp.setCurrentItem(1);
                } else if (tabPos == 1) {
                    vp.setCurrentItem(2);
                } else {
                    progressBar1.setVisibility(View.VISIBLE);
                    // Hiding the button stops a second press from starting another ad load while
                    // one is pending.
                    btnNext.setVisibility(View.GONE);
                    showInterstitial(INTERSTITIAL);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {

        // Back opens the exit dialog instead of leaving or stepping back a page.
        dialogue();

    }

    private void addPages(ViewPager pager){

        MyFragPagerAdapter adapter = new MyFragPagerAdapter(getSupportFragmentManager());
        // The order added here fixes the tab indices the button logic relies on, so index 2 must
        // stay the last page.
        adapter.addPage(new TabNextFirsFragment());
        adapter.addPage(new TabNextSecondFragment());
        adapter.addPage(new TabNextThirdFragment());
        pager.setAdapter(adapter);
    }

    private TabLayout.OnTabSelectedListener listener(final ViewPager pager){

        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The listener moves the pager itself, so a tapped tab switches pages without
                // depending on what setupWithViewPager registered.
                pager.setCurrentItem(tab.getPosition());
                tabPos = tab.getPosition();

                if(tabPos != 2){
                    btnNext.setText("Next");
                } else {
                    btnNext.setText("Goto it");
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

    }

    public void showInterstitial(String admobINTERSTITIAL){
        final InterstitialAd admob = new InterstitialAd(getApplication());
        admob.setAdUnitId(admobINTERSTITIAL);
        AdRequest adRequestPlayer = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        admob.loadAd(adRequestPlayer);
        admob.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                admob.show();
            }
            public void onAdFailedToLoad(int errorCode) {
                // finish only marks the activity to close, so startActivity still runs from its
                // context, and the intro screen leaves the back stack.
                finish();
                Intent i = new Intent(getBaseContext(), MainHomeActivity.class);
                startActivity(i);
            }
            public void onAdClosed() {
                finish();
                Intent i = new Intent(getBaseContext(), MainHomeActivity.class);
                startActivity(i);
            }
        });
    }

    public void dialogue() {
        final Dialog dialog = new Dialog(this);
        // Android throws if a window feature is requested after setContentView, so this line stays
        // above it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_close);

        // rate
        Button dialogYes = (Button) dialog.findViewById(R.id.button_yes);
        // if button is clicked, close the custom dialog
        dialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Closes only this activity; the button_yes handler leaves the activity open after
                // it launches the store page.
                MainTabActivity.this.finish();
            }
        });

        dialog.show();
    }
}
