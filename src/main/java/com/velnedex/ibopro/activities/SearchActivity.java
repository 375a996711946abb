/*
 * Filters every live channel by name and lets the user pick one. Each query runs on the
 * all-channels category through RealmController, using the stored M3U flag and sort order. Every
 * edit of the search box runs the query again and swaps the adapter's data. A tap stores category
 * 0 and the channel's row in the unfiltered list, then finishes with a result under the same extra
 * key CatchUpActivity uses; back finishes with "search".
 */
package com.velnedex.ibopro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnedex.ibopro.R;
import com.velnedex.ibopro.adapter.RecyclerLiveChannelAdapter;
import com.velnedex.ibopro.apps.LTVApp;
import com.velnedex.ibopro.helper.GetSharedInfo;
import com.velnedex.ibopro.helper.PreferenceHelper;
import com.velnedex.ibopro.helper.RealmController;
import com.velnedex.ibopro.models.CategoryModel;
import com.velnedex.ibopro.models.EPGChannel;

import java.util.List;

import obfuse3.obfuse.StringPool;

/**
 * Searches all live channels by name. A picked channel is stored as the all-channels category's
 * position and its row there, for the live screen to play in full screen.
 */
public class SearchActivity extends AppCompatActivity {
    public RecyclerLiveChannelAdapter channelAdapter;
    /**
     * Both this field and allCategory are set before the adapter is built, because its first
     * query() call reads them.
     */
    private PreferenceHelper preferenceHelper;
    private CategoryModel allCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        preferenceHelper = new PreferenceHelper(this);
        // The all-channels category comes first (Constants.getLiveGroupModels).
        allCategory = LTVApp.live_categories_filter.get(0);

        RecyclerView recycler_channel = findViewById(R.id.recycler_channel);
        recycler_channel.setLayoutManager(new LinearLayoutManager(this));
        // -1 highlights no row. Only taps act here; focus changes and taps on the favourite mark
        // reach the listener but are ignored.
        channelAdapter = new RecyclerLiveChannelAdapter(this, query(""), -1, (channel, pos, clicked, favToggled) -> {
            if (clicked) {
                preferenceHelper.setSharedPreferenceCategoryPos(0);
                // The row is taken from the query with no search text, not from the filtered list,
                // because the stored position refers to the full all-channels list. For example,
                // the third match for "sport" might be row 40 there. The same stored order and M3U
                // flag keep the two lists aligned.
                preferenceHelper.setSharedPreferenceChannelPos(query("").indexOf(channel));
                finishWithType(StringPool.nKuurSq());
            }
            return null;
        });
        recycler_channel.setAdapter(channelAdapter);

        EditText et_search = findViewById(R.id.et_search);
        et_search.setHint(GetSharedInfo.getWordModel(this).getSearch());
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Runs after every change, including deletions, and passes -1 each time, so no row
                // stays highlighted.
                channelAdapter.updateData(query(text.toString()), -1);
            }
        });
    }

    private List<EPGChannel> query(String search) {
        return RealmController.with().getLiveChannelsByCategory(allCategory, search,
                preferenceHelper.getSharedPreferenceISM3U(), preferenceHelper.getSharedPreferenceLiveOrder());
    }

    /**
     * setResult comes before finish so the caller receives the type.
     */
    private void finishWithType(String type) {
        Intent intent = new Intent();
        intent.putExtra(StringPool.fJ(), type);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, because finishWithType already finishes the activity with the
        // "search" result.
        finishWithType("search");
    }
}
