/*
 * Shows the short programme guide of one live channel, found by the exact name in
 * LTVApp.channelName. onCreate starts with an empty list, finds the channel in the local store,
 * asks the server for that channel's short EPG using the stored server and login, and fills the
 * adapter when the reply arrives. On back the screen returns a result whose extra marks it as
 * "catch_up", so the caller can tell which screen closed.
 */
package com.velnedex.ibopro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnedex.ibopro.R;
import com.velnedex.ibopro.adapter.EpgRecyclerAdapter;
import com.velnedex.ibopro.apps.LTVApp;
import com.velnedex.ibopro.helper.PreferenceHelper;
import com.velnedex.ibopro.helper.RealmController;
import com.velnedex.ibopro.models.CatchUpEpgResponse;
import com.velnedex.ibopro.models.EPGChannel;
import com.velnedex.ibopro.remote.RetroClass;

import java.util.ArrayList;

import obfuse3.obfuse.StringPool;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The programmes of the channel named in LTVApp.channelName. Back returns to the live screen,
 * which restarts that channel.
 */
public class CatchUpActivity extends AppCompatActivity {
    /**
     * Starts empty and is filled from the Retrofit callback. That callback runs on the main thread
     * because RetroClass posts callbacks there, so it may touch the adapter directly.
     */
    public EpgRecyclerAdapter epgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catch_up);
        TextView txt_name = findViewById(R.id.txt_name);
        txt_name.setText(LTVApp.channelName);
        RecyclerView recycler_epg = findViewById(R.id.recycler_epg);
        recycler_epg.setLayoutManager(new LinearLayoutManager(this));
        epgAdapter = new EpgRecyclerAdapter(this, new ArrayList<>());
        recycler_epg.setAdapter(epgAdapter);

        PreferenceHelper preferenceHelper = new PreferenceHelper(this);
        // The first filter entry is the all-channels category, so isM3U plays no part and order 0
        // sorts by number. The name is matched as a case-insensitive substring, so "News" also
        // finds "News HD". The equals check keeps only the exact name. With no exact match no
        // request is sent and the list stays empty.
        for (EPGChannel channel : RealmController.with().getLiveChannelsByCategory(LTVApp.live_categories_filter.get(0),
                LTVApp.channelName, false, 0)) {
            if (channel.getName().equals(LTVApp.channelName)) {
                RetroClass.getAPIService(preferenceHelper.getSharedPreferenceServerUrl()).get_short_epg(preferenceHelper.getSharedPreferenceUsername(),
                        preferenceHelper.getSharedPreferencePassword(), channel.getStream_id()).enqueue(new Callback<CatchUpEpgResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CatchUpEpgResponse> call, @NonNull Response<CatchUpEpgResponse> response) {
                        // A null body or missing listings leave the empty list in place. A failed
                        // call does the same, since onFailure does nothing.
                        if (response.body() != null && response.body().getEpg_listings() != null) {
                            epgAdapter.setEpgList(response.body().getEpg_listings());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CatchUpEpgResponse> call, @NonNull Throwable t) {
                    }
                });
                // Stops at the first exact match, so at most one request is sent even if several
                // channels share the name.
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The extra key comes from StringPool.fJ(), the same key SearchActivity uses, so the
        // caller reads both results from one extra. setResult must come before
        // super.onBackPressed, which finishes the activity.
        intent.putExtra(StringPool.fJ(), "catch_up");
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
