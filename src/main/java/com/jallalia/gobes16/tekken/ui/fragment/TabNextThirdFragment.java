/*
 * Inflates the third "next" tab layout and loads the five ad identifiers from the shared
 * "file_admob" preferences into fields, each defaulting to an empty string.
 */
package com.jallalia.gobes16.tekken.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallalia.gobes16.tekken.R;

public class TabNextThirdFragment extends Fragment {
    String APP_ID, BANNER , INTERSTITIAL ,VID ,NATIVE;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null root leaves the view unattached for the fragment manager to add, and the layout's
        // own root parameters are not resolved against a parent.
        View v = inflater.inflate(R.layout.fragment_tab_next_third,null);


        String fileName = "file_admob";
        SharedPreferences prefs = getActivity().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        APP_ID = prefs.getString("APP_ID","");
        BANNER = prefs.getString("BANNER","");
        INTERSTITIAL = prefs.getString("INTERSTITIAL","");
        VID = prefs.getString("VID","");
        NATIVE = prefs.getString("NATIVE","");

        LinearLayout melayout = (LinearLayout)v.findViewById(R.id.adslyout_banner_fragment_1);

        return v;
    }

    @Override
    public String toString() {
        // Returns the fixed text "Next 3", capitalised unlike the other two tabs.
        return "Next 3";
    }
}
