/*
 * Shows a list of posts read from a JSON file in the app's private storage, under a banner ad
 * whose unit id comes from the "file_admob" preferences. onCreateView inflates the layout, reads
 * the ad ids, adds and loads the banner, then clears mRecyclerViewItems and fills it through
 * addPostItemsFromJson, which gets its text from readJsonDataFromFile. The filled list is then
 * given to a RecyclerViewAdapter. Read or parse failures are only logged, so the view still
 * appears with the posts added before the failure, or with none.
 */
package com.jallalia.gobes16.tekken.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jallalia.gobes16.tekken.R;
import com.jallalia.gobes16.tekken.adapter.RecyclerViewAdapter;
import com.jallalia.gobes16.tekken.entity.Post;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple Fragment subclass.
 */
public class PostItemFragment extends Fragment {
    private static final String TAG = PostItemFragment.class.getSimpleName();
    public static PostItemFragment newInstance() {
        return new PostItemFragment();
    }

    private View rootView;
    private RecyclerView mRecyclerView;
    /**
     * Holds Post objects under the Object type, and is filled before the adapter is created on
     * each onCreateView.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    /**
     * Ad identifiers reloaded from preferences on every onCreateView; a missing key gives an empty
     * string.
     */
    String APP_ID, BANNER , INTERSTITIAL ,VID ,NATIVE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_post_item, container, false);

        String fileName = "file_admob";
        // The same private preferences file name is read by the tab fragments, so all of them see
        // the same ad ids.
        SharedPreferences prefs = getActivity().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        APP_ID = prefs.getString("APP_ID","");
        BANNER = prefs.getString("BANNER","");
        INTERSTITIAL = prefs.getString("INTERSTITIAL","");
        VID = prefs.getString("VID","");
        NATIVE = prefs.getString("NATIVE","");

        LinearLayout adslyout_banner_fragmaent = (LinearLayout) rootView.findViewById(R.id.adslyout_banner_fragmaent);
        // The banner is built in code, so its unit id and size must be set before loadAd is
        // called.
        AdView adView = new AdView(getActivity());
        adView.setAdUnitId(BANNER);
        adView.setAdSize(AdSize.BANNER);
        adslyout_banner_fragmaent.addView(adView);
        // One request is built with a single test device id registered, and it serves only this
        // banner.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        adView.loadAd(adRequest);

        // Get a reference to the RecyclerView.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerViewPost);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // Improve performance if you know that changes in content
        // do not change the size of the RecyclerView.
        mRecyclerView.setHasFixedSize(true);


        // Add a few items to the list, emptied first as the fragment may outlive its view.
        mRecyclerViewItems.clear();
        addPostItemsFromJson();

        // Connect the adapter with the RecyclerView.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getActivity(), mRecyclerViewItems);
        // Set after the LinearLayoutManager above, so this one-column vertical staggered grid is
        // the manager in effect when the adapter attaches.
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager2);
        mRecyclerView.setAdapter(adapter);

        return rootView;
    }

    // Add mRecyclerViewItems from JSON file.
    private void addPostItemsFromJson() {
        try {
            String jsonDataString = readJsonDataFromFile();
            // The file must hold a top-level JSON array of objects, one object per post.
            JSONArray postItemsJsonArray = new JSONArray(jsonDataString);

            for (int i = 0; i < postItemsJsonArray.length(); ++i) {

                JSONObject postItemObject = postItemsJsonArray.getJSONObject(i);

                // getString throws JSONException on a missing key, which ends the loop but keeps
                // the posts already added.
                String judulContentApk = postItemObject.getString("judul_content_apk");
                String contentApkStr = postItemObject.getString("content_apk");
                String imgApk = postItemObject.getString("img_apk");
                String sysdate = postItemObject.getString("sysdate");
                String appName = postItemObject.getString("app_name");

                // The display text joins the content and the sysdate with one space, for example
                // "Hello" and "today" give "Hello today".
                String contentApk = contentApkStr + " " + sysdate;

                Post postItem = new  Post(judulContentApk, contentApk, imgApk, sysdate, appName);
                mRecyclerViewItems.add(postItem);
            }

        } catch (IOException | JSONException e) {
            Log.e(PostItemFragment.class.getName(), "Unable to parse JSON file.", e);
        }
    }

    // Read JSON file into a String.
    private String readJsonDataFromFile() throws IOException {

        String FILE_NAME = "post_item_json.json";
        String jsonDataString;
        StringBuilder builder = new StringBuilder();
        // openFileInput reads from the app's internal files directory, decoded as UTF-8, and
        // try-with-resources closes the reader on every path.
        try (BufferedReader bReader = new BufferedReader(new InputStreamReader(getActivity().openFileInput(FILE_NAME), "UTF-8"))) {

            // readLine drops line terminators, so lines are joined with no separator, for example
            // "[{" and "}]" give "[{}]".
            while ((jsonDataString = bReader.readLine()) != null) {
                builder.append(jsonDataString);
            }

        } catch (IOException e) {
            // A read error is caught here, so the text gathered so far is returned instead of an
            // exception.
            e.printStackTrace();
        }

        return builder.toString();
    }

}
