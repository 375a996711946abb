/*
 * Runs a live TV screen that lists the channels of one category, plays the chosen stream in an
 * ExoPlayer and shows programme guide data beside it. onCreate loads the categories and channels
 * from Realm using the saved positions, wires the channel adapter's callback and starts the saved
 * channel. Row clicks, next/previous buttons, PIN dialog callbacks and returns from catch-up or
 * search all change channel through playSelectedChannel, which saves the positions, builds the
 * stream URL and calls playVideo. For non-M3U accounts, each channel change restarts a short
 * countdown on the shared Handler that then fetches the short EPG over Retrofit. is_full switches
 * between a split layout with the list and a full-screen layout whose control overlay hides itself
 * after a ten-tick countdown, while the player is rebuilt per stream, retried on errors and
 * released around lifecycle changes.
 */
package com.velnedex.ibopro.activities.mobile;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.velnedex.ibopro.R;
import com.velnedex.ibopro.activities.CatchUpActivity;
import com.velnedex.ibopro.activities.SearchActivity;
import com.velnedex.ibopro.adapter.EpgRecyclerAdapter;
import com.velnedex.ibopro.adapter.RecyclerLiveChannelAdapter;
import com.velnedex.ibopro.apps.Constants;
import com.velnedex.ibopro.apps.LTVApp;
import com.velnedex.ibopro.dlgfragment.LockDlgFragment;
import com.velnedex.ibopro.helper.GetSharedInfo;
import com.velnedex.ibopro.helper.PreferenceHelper;
import com.velnedex.ibopro.helper.RealmController;
import com.velnedex.ibopro.models.CatchUpEpg;
import com.velnedex.ibopro.models.CatchUpEpgResponse;
import com.velnedex.ibopro.models.CategoryModel;
import com.velnedex.ibopro.models.EPGChannel;
import com.velnedex.ibopro.models.WordModels;
import com.velnedex.ibopro.remote.RetroClass;
import com.velnedex.ibopro.utils.DemoUtil;
import com.velnedex.ibopro.utils.Utils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import obfuse3.obfuse.StringPool;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implementing View.OnClickListener sends every view registered with setOnClickListener(this) in
 * initView to onClick's switch, and the SeekBar listener serves both the volume and brightness
 * sliders.
 */
public class LiveChannelMobileActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public TextView txt_home, txt_live, txt_movie, txt_back, txt_series, txt_name,
            txt_group, txt_channel_name, txt_current_time, txt_current_program, txt_next_time, txt_next_program,
            txt_resolution;
    public EditText et_search;
    public Button btn_fav, btn_catch_up, btn_search;
    public ImageButton btn_back, btn_full_catch, btn_full_search, btn_full_fav, btn_resolution,
            btn_previous, btn_next, btn_play;
    public ImageView channel_image, image_def;
    public RecyclerView recycler_channel, recycler_epg;
    public RecyclerLiveChannelAdapter channelAdapter;
    public EpgRecyclerAdapter epgAdapter;

    public StyledPlayerView playerView;
    public ExoPlayer player;
    public TrackSelectionParameters trackSelectionParameters;

    public DataSource.Factory dataSourceFactory;
    /**
     * epgTime and hide_time are the remaining-tick counters read by onEpgTimerTick and
     * onInfoHideTick; each countdown resets its own counter when it starts.
     */
    public int epgTime, hide_time;
    public boolean is_full;
    public LockDlgFragment lockDlgFragment;
    public WordModels wordModels;
    public PreferenceHelper preferenceHelper;
    public List<CategoryModel> categoryModels;
    /**
     * category_pos indexes categoryModels and channel_pos indexes epgChannels, and both are
     * clamped when loaded from preferences. error_count counts consecutive playback errors for the
     * retry limit in PlayerEventListener.
     */
    public int category_pos = 0, channel_pos = 0, pre_channel_pos = 0, error_count = 0;
    public EPGChannel selectedChannel;
    public RealmResults<EPGChannel> epgChannels;
    /**
     * stream_id holds the id of the stream currently playing. The adapter callback compares it
     * with a clicked row to tell a click on the playing channel from a channel change.
     */
    public String content_url, channel_name, stream_id = StringPool.ayD();
    public List<CatchUpEpg> epgEventList;

    public SeekBar seekBar, volume_seekbar, bright_seekbar;
    public AudioManager audioManager;
    public int volumeLevel;
    /**
     * Created while the activity is constructed on the main thread, so both countdown runnables
     * run on the UI thread and may touch views directly.
     */
    public Handler handler = new Handler();
    public View view_click;
    public ConstraintLayout ly_surface, main_lay, ly_control;
    /**
     * Both runnables are replaced whenever their countdown restarts, so callers remove the old
     * instance from handler before the field is reassigned; otherwise the pending post could no
     * longer be cancelled.
     */
    public Runnable epgTicker;
    public Runnable hideInfoTicker;
    public String categoryName = StringPool.ayD();
    public boolean is_system_setting = false;

    /**
     * Shared by the catch-up and search launches. Both release the player before launching, so
     * this handler is what starts playback again when they return RESULT_OK with data.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        String type = intent.getStringExtra(StringPool.fJ());
                        // When the returned type matches the constant, the screen goes full
                        // screen, rereads the category and channel positions from preferences and
                        // rebuilds the channel list for that category; any other type keeps the
                        // current selectedChannel.
                        if (type.equalsIgnoreCase(StringPool.nKuurSq())) {
                            is_full = true;
                            setFull();

                            category_pos = preferenceHelper.getSharedPreferenceCategoryPos();
                            channel_pos = preferenceHelper.getSharedPreferenceChannelPos();

                            epgChannels = RealmController.with().getLiveChannelsByCategory(categoryModels.get(category_pos), StringPool.IlcS(),
                                    preferenceHelper.getSharedPreferenceISM3U(), preferenceHelper.getSharedPreferenceLiveOrder());
                            // A saved channel index past the end of the reloaded list falls back
                            // to row 0, e.g. index 12 in a category of 8 channels plays row 0.
                            if (channel_pos > epgChannels.size() - 1) {
                                channel_pos = 0;
                            }
                            channelAdapter.updateData(epgChannels, channel_pos);
                            selectedChannel = epgChannels.get(channel_pos);
                            if (!preferenceHelper.getSharedPreferenceISM3U()) {
                                handler.removeCallbacks(epgTicker);
                                epgTimer(selectedChannel.getStream_id());
                            } else {
                                showEpgInfo(null);
                            }
                            channel_name = selectedChannel.getName();
                            txt_name.setText(channel_name);
                            showFavImageIcon(selectedChannel.is_favorite());
                            changeChannelInfo(channel_pos);
                        }
                        // Runs for every OK result with data, replaying either the reloaded
                        // channel or the one that was playing before launch.
                        playSelectedChannel(selectedChannel);
                        recycler_channel.requestFocus();
                        recycler_channel.scrollToPosition(channel_pos);
                    }
                }
            });


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_channel_mobile);
        Utils.FullScreenCall(this);

        preferenceHelper = new PreferenceHelper(this);

        wordModels = GetSharedInfo.getWordModel(this);

        initView();
        dataSourceFactory = DemoUtil.getDataSourceFactory(this);


        // Text tracks are disabled when the subtitle preference is off; these parameters are
        // applied to every player that playVideo builds.
        trackSelectionParameters =
                new TrackSelectionParameters.Builder(/* context= */ this)
                        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !preferenceHelper.getSharedPreferenceSubtitleEnable())
                        .build();

        // The launching intent decides whether the screen opens in full screen, defaulting to
        // false when the extra is absent.
        is_full = getIntent().getBooleanExtra(StringPool.svjT(), false);

        // Must run before the next line reads LTVApp.live_categories_filter; it is given the
        // invisible live categories preference.
        Constants.getLiveGroupModels(preferenceHelper.getSharedPreferenceInvisibleLiveCategories(), this);
        categoryModels = LTVApp.live_categories_filter;
        category_pos = preferenceHelper.getSharedPreferenceCategoryPos();
        // A saved category index past the end of the list, e.g. 7 when only 5 categories remain
        // visible, falls back to 0.
        if (category_pos > categoryModels.size() - 1) {
            category_pos = 0;
        }

        //load channels
        epgChannels = RealmController.with().getLiveChannelsByCategory(categoryModels.get(category_pos), StringPool.DmQQSFOQ(),
                preferenceHelper.getSharedPreferenceISM3U(), preferenceHelper.getSharedPreferenceLiveOrder()
        );
        // An empty category sets channel_pos to -1, which the adapter receives as its selected row
        // and which skips the start-up playback block below.
        channel_pos = preferenceHelper.getSharedPreferenceChannelPos();
        if (epgChannels.size() > 0) {
            if (channel_pos > epgChannels.size() - 1) {
                channel_pos = 0;
            }
        } else {
            channel_pos = -1;
        }

        // pre_channel_pos always follows the row the adapter reports. When clicked, the row is
        // played. When favToggled, only its favorite flag is toggled. With neither, the info panel
        // and EPG show the row without touching playback or channel_pos. Except for the favorite
        // toggle, nothing happens while in full screen.
        channelAdapter = new RecyclerLiveChannelAdapter(this, epgChannels, channel_pos, (channel, pos, clicked, favToggled) -> {
            pre_channel_pos = pos;
            if (clicked) {
                if (!is_full) {
                    // Clicking the row whose stream is already playing only enters full screen
                    // instead of restarting the stream.
                    if (stream_id.equalsIgnoreCase(channel.getStream_id())) {
                        // In the category with id "resume_id", the recent-channel callback in
                        // playSelectedChannel selects row 0, so channel_pos is reset to match it.
                        if (categoryModels.get(category_pos).getId().equalsIgnoreCase("resume_id")) {
                            channel_pos = 0;
                        }
                        is_full = true;
                        setFull();
                    } else {

                        // When the current category's id matches the constant and the row counts
                        // as adult per isAdultChannel, playback waits for the PIN dialog with type
                        // 0, which repeats the steps of the else branch on a correct PIN.
                        if (categoryModels.get(category_pos).getId().equalsIgnoreCase(StringPool.wqA()) && isAdultChannel(channel.getCategory_id(), channel.getCategory_name())) {
                            showChannelLockDlgFragment(channel, pos, 0);
                        } else {
                            channel_pos = pos;
                            playSelectedChannel(channel);
                            if (!preferenceHelper.getSharedPreferenceISM3U()) {
                                handler.removeCallbacks(epgTicker);
                                epgTimer(channel.getStream_id());
                            } else {
                                showEpgInfo(null);
                            }
                            channel_name = channel.getName();
                            txt_name.setText(channel_name);
                            showFavImageIcon(channel.is_favorite());
                            changeChannelInfo(channel_pos);
                        }
                    }
                }
            } else if (favToggled) {
                // The row passed by the adapter, not selectedChannel, is toggled, and its own flag
                // decides the icon.
                controlFav(channel, pos);
                showFavImageIcon(channel.is_favorite());
            } else {
                // Browsing rows in split view refreshes the panel and restarts the guide
                // countdown, so only a row that stays highlighted for 500 ms triggers a fetch.
                if (!is_full) {
                    if (!preferenceHelper.getSharedPreferenceISM3U()) {
                        handler.removeCallbacks(epgTicker);
                        epgTimer(channel.getStream_id());
                    } else {
                        showEpgInfo(null);
                    }
                    channel_name = channel.getName();
                    txt_name.setText(channel_name);
                    showFavImageIcon(channel.is_favorite());
                    changeChannelInfo(pre_channel_pos);
                }
            }

            // The listener's interface returns a value; null is returned on every path.
            return null;
        });

        recycler_channel.setLayoutManager(new LinearLayoutManager(this));
        recycler_channel.setAdapter(channelAdapter);
        recycler_channel.requestFocus();
        recycler_channel.scrollToPosition(channel_pos);

        // The EPG list starts empty; showEpgInfo replaces its contents after each guide fetch or
        // clear.
        epgAdapter = new EpgRecyclerAdapter(this, new ArrayList<>());
        recycler_epg.setLayoutManager(new LinearLayoutManager(this));
        recycler_epg.setAdapter(epgAdapter);
        // Kept unfocusable so focus stays on the channel list.
        recycler_epg.setFocusable(false);
        // With channels present, the layout for the is_full value from the intent is applied and
        // the saved channel starts playing. A saved channel that counts as adult is swapped for
        // row 0, so start-up never opens the PIN dialog.
        if (epgChannels.size() > 0) {
            setFull();
            if (isAdultChannel(epgChannels.get(channel_pos).getCategory_id(), epgChannels.get(channel_pos).getCategory_name())) {
                channel_pos = 0;
            }
            playSelectedChannel(epgChannels.get(channel_pos));
            stream_id = epgChannels.get(channel_pos).getStream_id();
            if (!preferenceHelper.getSharedPreferenceISM3U()) {
                handler.removeCallbacks(epgTicker);
                epgTimer(stream_id);
            } else {
                showEpgInfo(null);
            }
            channel_name = epgChannels.get(channel_pos).getName();
            txt_name.setText(channel_name);
            showFavImageIcon(epgChannels.get(channel_pos).is_favorite());
            changeChannelInfo(channel_pos);
        }
    }

    /**
     * Fills the info panel for row pos: the group label, the channel number joined to its name by
     * the constant separator, and the icon. pos must be a valid index into epgChannels.
     */
    private void changeChannelInfo(int pos) {
        txt_group.setText(categoryName);
        txt_channel_name.setText(epgChannels.get(pos).getNum() + StringPool.EYMWRMbQ() + epgChannels.get(pos).getName());

        String img = epgChannels.get(pos).getStream_icon();
        // A null or empty icon URL loads the bundled home_logo directly, and a URL that fails to
        // load falls back to the same drawable through error().
        if (img != null) {
            if (!img.isEmpty()) {
                Glide.with(this).load(img).error(R.drawable.home_logo).into(channel_image);
            } else {
                Glide.with(this).load(R.drawable.home_logo).error(R.drawable.home_logo).into(channel_image);
            }
        } else {
            Glide.with(this).load(R.drawable.home_logo).error(R.drawable.home_logo).into(channel_image);
        }
    }

    /**
     * Toggles the stored favorite flag by writing the inverse of channel.is_favorite(), and
     * onFavChanged refreshes the adapter and saved names once the Realm write calls back. Nothing
     * happens for a null channel or while the current category's id is in
     * Constants.xxx_live_categories.
     */
    private void controlFav(EPGChannel channel, int pos) {
        if (channel != null && !Constants.xxx_live_categories.contains(categoryModels.get(category_pos).getId())) {
            RealmController.with().addToFavChannels(channel.getName(), !channel.is_favorite(), () -> {
                onFavChanged(pos);
            });
        }
    }

    /**
     * A new factory is built for each player: media is read through dataSourceFactory, while DRM
     * licence requests go through the HTTP data source factory from DemoUtil.
     */
    private MediaSource.Factory createMediaSourceFactory() {
        DefaultDrmSessionManagerProvider drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
        drmSessionManagerProvider.setDrmHttpDataSourceFactory(DemoUtil.getHttpDataSourceFactory(this));
        return new DefaultMediaSourceFactory(this).setDataSourceFactory(dataSourceFactory).setDrmSessionManagerProvider(drmSessionManagerProvider);
    }

    /**
     * Starts a two-tick countdown that debounces guide fetches: the first run only decrements
     * epgTime from 1 to 0 and reposts 500 ms later, and that second run fetches. Callers remove
     * the pending epgTicker first, so channels left within 500 ms never cause a fetch.
     */
    private void epgTimer(String streamId) {
        epgTime = 1;
        // The stream id is captured in the lambda, so a later change to the stream_id field does
        // not alter which guide this countdown fetches.
        epgTicker = () -> onEpgTimerTick(streamId);
        epgTicker.run();
    }

    /**
     * Requests the short guide for one stream with the saved server URL and credentials. Retrofit
     * on Android delivers the callback on the main thread, so showEpgInfo can update views
     * directly.
     */
    private void getShortEpg(String streamId) {
        try {
            String username = preferenceHelper.getSharedPreferenceUsername();
            String password = preferenceHelper.getSharedPreferencePassword();
            String serverUrl = preferenceHelper.getSharedPreferenceServerUrl();
            RetroClass.getAPIService(serverUrl).get_short_epg(username, password, streamId).enqueue(new Callback<CatchUpEpgResponse>() {
                @Override
                public void onResponse(@NonNull Call<CatchUpEpgResponse> call, @NonNull retrofit2.Response<CatchUpEpgResponse> response) {
                    // Only a body with a non-empty listing counts: it is shown and kept in
                    // epgEventList, while an empty or missing listing clears the guide panel just
                    // as a network failure does.
                    if (response.body() != null && response.body().getEpg_listings() != null && response.body().getEpg_listings().size() > 0) {
                        showEpgInfo(response.body().getEpg_listings());
                        epgEventList = response.body().getEpg_listings();
                    } else {
                        showEpgInfo(null);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CatchUpEpgResponse> call, @NonNull Throwable t) {
                    showEpgInfo(null);
                }
            });
        } catch (Exception e) {
            // An exception thrown while building or enqueuing the call also clears the panel.
            showEpgInfo(null);
        }
    }

    /**
     * M3U playlists only get a toast. Otherwise the player is released and CatchUpActivity is
     * launched with the channel name passed through the static LTVApp.channelName, and
     * activityResultLauncher restarts playback on return.
     */
    private void goToCatchupActivity() {
        if (preferenceHelper.getSharedPreferenceISM3U()) {
            Toast.makeText(this, wordModels.getNo_epg_avaliable(), Toast.LENGTH_SHORT).show();
        } else {
            if (selectedChannel != null) {
                releaseMediaPlayer();
                LTVApp.channelName = selectedChannel.getName();
                Intent newIntent = new Intent(this, CatchUpActivity.class);
                activityResultLauncher.launch(newIntent);
            }
        }

    }

    private void goToSearchActivity() {
        releaseMediaPlayer();
        Intent newIntent = new Intent(this, SearchActivity.class);
        // The boolean extra goes under the constant key, and SearchActivity's result comes back to
        // activityResultLauncher.
        newIntent.putExtra(StringPool.xXe(), true);
        activityResultLauncher.launch(newIntent);
    }

    /**
     * Returns "series" to the caller as an OK result under the constant key and closes this
     * screen. In the "resume_id" category the selected channel's row is saved first.
     */
    private void goToSeriesActivity() {
        if (categoryModels.get(category_pos).getId().equalsIgnoreCase("resume_id") && selectedChannel != null) {
            saveCategoryAndChannelPosition();
        }
        releaseMediaPlayer();
        Intent intent = new Intent();
        intent.putExtra(StringPool.aZktJg(), "series");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Same flow as goToSeriesActivity but returns "movie" under its own constant key.
     */
    private void goToVodActivity() {
        if (categoryModels.get(category_pos).getId().equalsIgnoreCase("resume_id") && selectedChannel != null) {
            saveCategoryAndChannelPosition();
        }
        releaseMediaPlayer();
        Intent intent = new Intent();
        intent.putExtra(StringPool.xVSglX(), "movie");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Binds views, applies the localized labels from wordModels and the subtitle style, seeds the
     * volume and brightness sliders from the system and routes clicks to onClick. preferenceHelper
     * and wordModels must already be set, as onCreate does before calling it.
     */
    private void initView() {
        main_lay = findViewById(R.id.fullContainer);
        playerView = findViewById(R.id.player_view);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

        // Embedded cue styles are ignored so the colors and size chosen in preferences apply;
        // Color.parseColor throws IllegalArgumentException if a stored color string cannot be
        // parsed.
        playerView.getSubtitleView().setApplyEmbeddedStyles(false);
        CaptionStyleCompat captionStyleCompat = new CaptionStyleCompat(
                Color.parseColor(preferenceHelper.getSharedPreferenceSubtitleColor()),
                Color.parseColor(preferenceHelper.getSharedPreferenceSubtitleBgColor()),
                Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.TRANSPARENT,
                null);
        // The size is in points (COMPLEX_UNIT_PT), taken straight from the subtitle size
        // preference.
        playerView.getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_PT, preferenceHelper.getSharedPreferenceSubtitleSize());
        playerView.getSubtitleView().setStyle(captionStyleCompat);

        txt_home = findViewById(R.id.txt_home);
        txt_live = findViewById(R.id.txt_live);
        txt_movie = findViewById(R.id.txt_movie);
        txt_series = findViewById(R.id.txt_series);
        txt_back = findViewById(R.id.txt_back);
        txt_name = findViewById(R.id.txt_name);
        et_search = findViewById(R.id.et_search);
        recycler_channel = findViewById(R.id.recycler_channel);
        ly_surface = findViewById(R.id.ly_surface);
        recycler_epg = findViewById(R.id.recycler_epg);
        btn_fav = findViewById(R.id.btn_fav);
        btn_catch_up = findViewById(R.id.btn_catch_up);
        btn_search = findViewById(R.id.btn_search);

        txt_home.setText(wordModels.getHome());
        txt_live.setText(wordModels.getLive_tv());
        txt_movie.setText(wordModels.getMovies());
        txt_series.setText(wordModels.getSeries());
        txt_back.setText(wordModels.getBack());
        btn_catch_up.setText(wordModels.getCatch_up());
        btn_search.setText(wordModels.getSearch());
        btn_fav.setText(wordModels.getAdd_to_favorite());

        ly_control = findViewById(R.id.ly_control);
        seekBar = findViewById(R.id.seekBar);
        // With a maximum of 100, the progress value of the current guide entry is read as a
        // percentage.
        seekBar.setMax(100);
        txt_current_time = findViewById(R.id.txt_current_time);
        txt_current_program = findViewById(R.id.txt_current_program);
        txt_next_time = findViewById(R.id.txt_next_time);
        txt_next_program = findViewById(R.id.txt_next_program);

        txt_group = findViewById(R.id.txt_group);
        txt_channel_name = findViewById(R.id.txt_channel_name);
        channel_image = findViewById(R.id.channel_image);
        image_def = findViewById(R.id.image_def);
        btn_full_catch = findViewById(R.id.btn_full_catch);
        btn_back = findViewById(R.id.btn_back);
        btn_full_fav = findViewById(R.id.btn_full_fav);
        btn_full_search = findViewById(R.id.btn_full_search);
        btn_resolution = findViewById(R.id.btn_resolution);
        txt_resolution = findViewById(R.id.txt_resolution);
        ConstraintLayout ly_resolution = findViewById(R.id.ly_resolution);
        view_click = findViewById(R.id.view_click);

        btn_next = findViewById(R.id.btn_next);
        btn_play = findViewById(R.id.btn_play);
        btn_previous = findViewById(R.id.btn_previous);

        volume_seekbar = findViewById(R.id.volume_seekbar);
        bright_seekbar = findViewById(R.id.bright_seekbar);
        volume_seekbar.setOnSeekBarChangeListener(this);
        audioManager
                = (AudioManager)getSystemService(StringPool.bAoOy());

        volume_seekbar.setMax(100);
        volumeLevel = audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The current music-stream volume is scaled to the slider's 0 to 100 range, e.g. level 7
        // of a maximum 15 gives (7 / 15) * 100 = 46.67, truncated to 46.
        int volume = (int) (((float) volumeLevel / maxVolume) * 100);
        volume_seekbar.setProgress(volume);


        // Brightness uses the system's 0 to 255 scale directly, and a missing setting reads as 0.
        bright_seekbar.setOnSeekBarChangeListener(this);
        bright_seekbar.setMax(255);
        int curBrightnessValue = Settings.System.getInt(
                getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 0
        );
        // setProgress from code reports fromUser as false, so onProgressChanged writes nothing
        // back while either slider is seeded.
        bright_seekbar.setProgress(curBrightnessValue);
        ly_surface.setOnClickListener(this);
        txt_live.setOnClickListener(this);
        txt_home.setOnClickListener(this);
        txt_series.setOnClickListener(this);
        txt_movie.setOnClickListener(this);
        btn_fav.setOnClickListener(this);
        btn_catch_up.setOnClickListener(this);
        btn_search.setOnClickListener(this);
        txt_back.setOnClickListener(this);
        btn_full_catch.setOnClickListener(this);
        btn_full_search.setOnClickListener(this);
        btn_full_fav.setOnClickListener(this);

        btn_resolution.setOnClickListener(this);

        btn_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        btn_play.setOnClickListener(this);
        btn_previous.setOnClickListener(this);

        view_click.setOnClickListener(this);

        // Every edit requeries the current category with the typed text; the other two callbacks
        // are required by TextWatcher and left empty.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                searchChannelsInCategory(text.toString());
            }
        });

        // Taps on the video surface itself go to onSurfaceClick rather than through the onClick
        // switch.
        playerView.getVideoSurfaceView().setOnClickListener(view -> {
            onSurfaceClick(view);
        });
    }

    /**
     * For M3U playlists only the category name is checked, by case-sensitive substring match
     * against the two constants and "xxx"; otherwise the category id must be in
     * Constants.xxx_live_categories.
     */
    private boolean isAdultChannel(String categoryId, String cateName) {
        if (preferenceHelper.getSharedPreferenceISM3U()) {
            return cateName.contains(StringPool.p()) || cateName.contains("xxx") || cateName.contains(StringPool.wvkKXKYn());
        } else {
            return Constants.xxx_live_categories.contains(categoryId);
        }
    }

    /**
     * Runs as the Realm favorite write's callback for the row at pos.
     */
    private void onFavChanged(int pos) {

        // For any category other than the constant one, only the changed row is redrawn. For that
        // one, the list is requeried and rebound with -1, so no row is selected.
        if (!categoryModels.get(category_pos).getId().equalsIgnoreCase(StringPool.bXdgpkCM())) {
            channelAdapter.notifyItemChanged(pos);
        } else {
            epgChannels = RealmController.with().getLiveChannelsByCategory(categoryModels.get(category_pos), StringPool.VEDLggOj(),
                    preferenceHelper.getSharedPreferenceISM3U(), preferenceHelper.getSharedPreferenceLiveOrder()
            );
            channelAdapter.updateData(epgChannels, -1);
        }

        // The full set of favorite names is copied to preferences after every toggle, in either
        // branch.
        preferenceHelper.setSharedPreferenceLiveFavChannels(RealmController.with().getFavChannelNames());
    }

    /**
     * At 0 the guide is fetched and nothing is reposted, which ends the countdown; otherwise
     * runNextEpgTicker decrements and schedules the next tick.
     */
    private void onEpgTimerTick(String streamId) {
        if (epgTime == 0) {
            getShortEpg(streamId);
            return;
        }

        runNextEpgTicker();
    }

    /**
     * In full screen a tap reveals a hidden control overlay and restarts its hide countdown, and a
     * tap while the overlay is visible does nothing here. In the split layout a tap switches to
     * full screen.
     */
    private void onSurfaceClick(View view) {
        if (is_full) {

            if (ly_control.getVisibility() == View.GONE) {
                ly_control.setVisibility(View.VISIBLE);
                handler.removeCallbacks(hideInfoTicker);
                infoHideTimer();
            }
        } else {
            is_full = true;
            setFull();
        }
    }

    private void onInfoHideTick() {
        if (hide_time == 0) {
            if (ly_control.getVisibility() == View.VISIBLE) {
                ly_control.setVisibility(View.GONE);
            }
            return;
        }

        moveNextHideTicker();
    }

    /**
     * This is the info-overlay countdown. It ticks once a second from 10, and the tick that sees 0
     * hides ly_control, about 10 s after the start, and ends the countdown. Callers remove the
     * pending hideInfoTicker first, so only one countdown drives the overlay.
     */
    private void infoHideTimer() {
        hide_time = 10;
        hideInfoTicker = () -> onInfoHideTick();
        hideInfoTicker.run();
    }

    /**
     * Decrements first, then posts the same hideInfoTicker one second later on the uptime clock,
     * which stops during deep sleep.
     */
    private void moveNextHideTicker() {
        hide_time--;
        long start = SystemClock.uptimeMillis();
        handler.postAtTime(hideInfoTicker, start + 1000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_live:
                // txt_live and txt_back both finish without setResult, which returns
                // RESULT_CANCELED to a caller that started this screen for a result.
                if (categoryModels.get(category_pos).getId().equalsIgnoreCase("resume_id") && selectedChannel != null) {
                    saveCategoryAndChannelPosition();
                }

                finish();
                break;
            case R.id.txt_movie:
                //release player and return to movies
                goToVodActivity();

                break;
            case R.id.txt_series:
                //release player and return to series
                goToSeriesActivity();

                break;

            // Unlike the movie and series paths, the player is released before the position is
            // saved; the result carries "home" under the constant key.
            case R.id.txt_home:
                //go to home activity
                releaseMediaPlayer();
                if (categoryModels.get(category_pos).getId().equalsIgnoreCase("resume_id") && selectedChannel != null) {
                    saveCategoryAndChannelPosition();
                }
                Intent intent = new Intent();
                intent.putExtra(StringPool.IjnUL(), "home");
                setResult(RESULT_OK, intent);
                finish();
                // finish() does not end this method, so the layout still switches back to split
                // view before the activity goes away.
                is_full = false;
                setFull();
                break;
            case R.id.btn_catch_up:
            case R.id.btn_full_catch:
                goToCatchupActivity();
                break;
            case R.id.btn_full_search:
            case R.id.btn_search:
                goToSearchActivity();
                break;
            // The inverse of the flag as read after controlFav picks the icon and toast, showing
            // the state the toggle is meant to produce.
            case R.id.btn_fav:
            case R.id.btn_full_fav:
                if (selectedChannel != null) {
                    controlFav(selectedChannel, channel_pos);
                    showFavImageIcon(!selectedChannel.is_favorite());
                    if (!selectedChannel.is_favorite()) {
                        Toast.makeText(this, wordModels.getChannel_added_to_fav(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, wordModels.getChannel_removed_from_fav(), Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            // The fill/fit toggle applies only while a player exists and is set to play; while
            // paused the tap is ignored.
            case R.id.btn_resolution:
                if (player != null) {
                    if (player.getPlayWhenReady()) {
                        if (playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FILL) {
                            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        } else {
                            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                        }
                    }
                }

                break;
            // A tap on view_click while the overlay is visible hides it at once and cancels the
            // pending countdown.
            case R.id.view_click:
                if (ly_control.getVisibility() == View.VISIBLE) {
                    handler.removeCallbacks(hideInfoTicker);
                    ly_control.setVisibility(View.GONE);
                    return;
                }
                break;
            case R.id.txt_back:
                if (categoryModels.get(category_pos).getId().equalsIgnoreCase("resume_id") && selectedChannel != null) {
                    saveCategoryAndChannelPosition();
                }
                finish();
                break;
            case R.id.btn_previous:
                playPreviousChannel();
                break;
            // Toggles playWhenReady and swaps the icon to the action the next tap will take:
            // ic_play while paused, ic_pause while playing.
            case R.id.btn_play:
                if (player != null) {
                    if (player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
                        btn_play.setImageResource(R.drawable.ic_play);
                    } else {
                        player.setPlayWhenReady(true);
                        btn_play.setImageResource(R.drawable.ic_pause);
                    }
                }
                break;
            case R.id.btn_next:
                playNextChannel();
                break;
            // Leaves full screen; setFull restores the list and reselects channel_pos.
            case R.id.btn_back:
                is_full = false;
                setFull();
                break;
        }
    }


    /**
     * Advances channel_pos with wrap-around, e.g. in 5 channels row 4 goes to row 0. The position
     * moves before any PIN check, so the lock dialog with type 1 plays
     * epgChannels.get(channel_pos) on success.
     */
    private void playNextChannel() {
        if (channel_pos < epgChannels.size() - 1) {
            channel_pos++;
        } else {
            channel_pos = 0;
        }
        // On an empty list channel_pos becomes 0 and this guard stops everything else.
        if (epgChannels.size() > 0 && channel_pos < epgChannels.size()) {
            // Adult channels are gated by the PIN dialog only when the current category's id
            // matches the constant; other categories play the next row directly.
            if (categoryModels.get(category_pos).getId().equalsIgnoreCase(StringPool.dncuHFwlL())) {
                if (isAdultChannel(epgChannels.get(channel_pos).getCategory_id(), epgChannels.get(channel_pos).getCategory_name())) {
                    showChannelLockDlgFragment(epgChannels.get(channel_pos), channel_pos, 1);
                } else {
                    playSelectedChannel(epgChannels.get(channel_pos));
                    if (!preferenceHelper.getSharedPreferenceISM3U()) {
                        handler.removeCallbacks(epgTicker);
                        // playSelectedChannel has already set stream_id to the new channel, so the
                        // guide countdown fetches for the right stream.
                        epgTimer(stream_id);
                    } else {
                        showEpgInfo(null);
                    }

                    changeChannelInfo(channel_pos);
                    if (ly_control.getVisibility() == View.GONE) {
                        ly_control.setVisibility(View.VISIBLE);
                    }

                    // The overlay is shown and its hide countdown restarted, so the new channel's
                    // details stay visible for about ten seconds.
                    handler.removeCallbacks(hideInfoTicker);
                    infoHideTimer();

                    // channel_name was updated by playSelectedChannel, so the new channel's name
                    // is shown.
                    txt_name.setText(channel_name);

                    recycler_channel.scrollToPosition(channel_pos);
                }
            } else {
                playSelectedChannel(epgChannels.get(channel_pos));
                if (!preferenceHelper.getSharedPreferenceISM3U()) {
                    handler.removeCallbacks(epgTicker);
                    epgTimer(stream_id);
                } else {
                    showEpgInfo(null);
                }

                changeChannelInfo(channel_pos);
                txt_name.setText(channel_name);

                if (ly_control.getVisibility() == View.GONE) {
                    ly_control.setVisibility(View.VISIBLE);
                }

                handler.removeCallbacks(hideInfoTicker);
                infoHideTimer();
                recycler_channel.scrollToPosition(channel_pos);
            }


        }
    }

    /**
     * Steps back with wrap-around, e.g. row 0 of 5 goes to row 4, then follows the same path as
     * playNextChannel. On an empty list channel_pos becomes -1 and the guard below stops.
     */
    private void playPreviousChannel() {
        if (channel_pos > 0) {
            channel_pos--;
        } else {
            channel_pos = epgChannels.size() - 1;
        }
        if (epgChannels.size() > 0 && channel_pos < epgChannels.size()) {
            if (categoryModels.get(category_pos).getId().equalsIgnoreCase(StringPool.PNJn())) {
                if (isAdultChannel(epgChannels.get(channel_pos).getCategory_id(), epgChannels.get(channel_pos).getCategory_name())) {
                    showChannelLockDlgFragment(epgChannels.get(channel_pos), channel_pos, 1);
                } else {

                    playSelectedChannel(epgChannels.get(channel_pos));
                    if (!preferenceHelper.getSharedPreferenceISM3U()) {
                        handler.removeCallbacks(epgTicker);
                        epgTimer(stream_id);
                    } else {
                        showEpgInfo(null);
                    }

                    changeChannelInfo(channel_pos);
                    txt_name.setText(channel_name);

                    if (ly_control.getVisibility() == View.GONE) {
                        ly_control.setVisibility(View.VISIBLE);
                    }
                    handler.removeCallbacks(hideInfoTicker);
                    infoHideTimer();

                    recycler_channel.scrollToPosition(channel_pos);
                }
            } else {
                playSelectedChannel(epgChannels.get(channel_pos));
                if (!preferenceHelper.getSharedPreferenceISM3U()) {
                    handler.removeCallbacks(epgTicker);
                    epgTimer(stream_id);
                } else {
                    showEpgInfo(null);
                }

                changeChannelInfo(channel_pos);
                txt_name.setText(channel_name);

                if (ly_control.getVisibility() == View.GONE) {
                    ly_control.setVisibility(View.VISIBLE);
                }
                handler.removeCallbacks(hideInfoTicker);
                infoHideTimer();

                recycler_channel.scrollToPosition(channel_pos);
            }


        }
    }

    /**
     * Starts playback for a channel: it saves category_pos and channel_pos to preferences, updates
     * the selected-channel fields and favorite icon, builds content_url, records the channel as
     * recent and rebuilds the player. A null channel does nothing. channel_pos is saved as it
     * stands, so callers that change rows set it first.
     */
    private void playSelectedChannel(EPGChannel channel) {
        if (channel != null) {
            preferenceHelper.setSharedPreferenceCategoryPos(category_pos);
            preferenceHelper.setSharedPreferenceChannelPos(channel_pos);
            selectedChannel = channel;
            stream_id = selectedChannel.getStream_id();
            channel_name = selectedChannel.getName();
            showFavImageIcon(selectedChannel.is_favorite());

            // M3U entries carry their own URL; otherwise it is assembled from the server,
            // credentials, stream id and the live stream format preference.
            if (preferenceHelper.getSharedPreferenceISM3U()) {
                content_url = selectedChannel.getUrl();
            } else {
                content_url = GetSharedInfo.getLiveChannelUrl(preferenceHelper.getSharedPreferenceServerUrl(), preferenceHelper.getSharedPreferenceUsername(), preferenceHelper.getSharedPreferencePassword(), stream_id, preferenceHelper.getSharedPreferenceLiveStreamFormat());
            }

            // A channel is added to recents only when the current category id is not in
            // Constants.xxx_live_categories and the channel itself does not count as adult.
            if (!Constants.xxx_live_categories.contains(categoryModels.get(category_pos).getId()) && !isAdultChannel(selectedChannel.getCategory_id(), selectedChannel.getCategory_name())) {
                RealmController.with().addToRecentChannels(selectedChannel.getName(), () -> {
                    // After the recent-list write, the "resume_id" category's list is redrawn with
                    // row 0 selected and channel_pos reset to 0.
                    if (categoryModels.get(category_pos).getId().equalsIgnoreCase("resume_id")) {
                        channelAdapter.notifyDataSetChanged();
                        channelAdapter.setSelectedPosition(0);
                        recycler_channel.scrollToPosition(0);
                        channel_pos = 0;

                    }
                });
            }

            // The old player is stopped and detached before playVideo builds the next one, so at
            // most one player exists.
            releaseMediaPlayer();
            playVideo(content_url);

        }
    }

    /**
     * Builds a fresh ExoPlayer for the URL with the media source factory, renderers, track
     * selection parameters and listeners, attaches it to playerView and starts playing. Any
     * existing player is released first and the image_def error picture is hidden.
     */
    private void playVideo(String content_url) {
        if (player != null) {
            player.release();
        }

        if (image_def.getVisibility() == View.VISIBLE) {
            image_def.setVisibility(View.GONE);
        }

        // The content type is inferred from the URI with the constant as override extension.
        // getAdaptiveMimeTypeForContentType yields a MIME type for DASH, HLS or SmoothStreaming
        // and null otherwise, leaving the format choice to the media source factory.
        String liveType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(Uri.parse(content_url), StringPool.cViGvyK()));

        MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(content_url))
                .setMediaMetadata(new MediaMetadata.Builder().setTitle("title").build())
                .setMimeType(liveType).build();

        ExoPlayer.Builder playBuilder = new ExoPlayer.Builder(this).setMediaSourceFactory(createMediaSourceFactory());

        // Passes true as the non-tunneled-decoder flag to DemoUtil.buildRenderersFactory.
        setRenderersFactory(playBuilder, true);
        player = playBuilder.build();
        player.setTrackSelectionParameters(trackSelectionParameters);
        // Shows the decoded video size in the resolution label, e.g. "1920x1080".
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onVideoSizeChanged(@NonNull EventTime eventTime, @NonNull VideoSize videoSize) {
                txt_resolution.setText(videoSize.width + "x" + videoSize.height);
                AnalyticsListener.super.onVideoSizeChanged(eventTime, videoSize);
            }
        });
        player.addListener(new PlayerEventListener());
        player.addAnalyticsListener(new EventLogger());
        // With handleAudioFocus true, ExoPlayer requests audio focus and reacts when another app
        // takes it.
        player.setAudioAttributes(AudioAttributes.DEFAULT, /* handleAudioFocus= */ true);
        player.setPlayWhenReady(true);
        playerView.setPlayer(player);
        // The item is set and prepared after the player is attached to the view and told to play
        // when ready, so playback starts as soon as enough is buffered.
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
    }

    /**
     * Does nothing when no player exists. Setting player to null is what lets onStart and onResume
     * tell that a new one must be built.
     */
    private void releaseMediaPlayer() {
        if (player == null) {
            return;
        }
        player.stop();
        player.release();
        player = null;
        playerView.setPlayer(null);
    }

    /**
     * Decrements and reposts the same epgTicker 500 ms later, and
     * handler.removeCallbacks(epgTicker) cancels that pending post.
     */
    private void runNextEpgTicker() {
        epgTime--;
        long start = SystemClock.uptimeMillis();
        handler.postAtTime(epgTicker, start + 500);
    }

    /**
     * Requeries the current category and saves the index of the first row whose name equals
     * selectedChannel's, ignoring case, or 0 if none matches; e.g. a channel now at row 3 saves 3.
     * Callers check that selectedChannel is not null. The local list shadows the epgChannels
     * field, so the displayed list is untouched.
     */
    private void saveCategoryAndChannelPosition() {
        RealmResults<EPGChannel> epgChannels = RealmController.with().getLiveChannelsByCategory(categoryModels.get(category_pos), StringPool.lz(),
                preferenceHelper.getSharedPreferenceISM3U(), preferenceHelper.getSharedPreferenceLiveOrder()
        );
        int ch_pos = 0;
        for (int i = 0; i < epgChannels.size(); i++) {
            if (selectedChannel.getName().equalsIgnoreCase(epgChannels.get(i).getName())) {
                ch_pos = i;
                break;
            }
        }
        preferenceHelper.setSharedPreferenceChannelPos(ch_pos);
    }

    /**
     * Replaces the shown list with the category filtered by the search text, selects no row (-1)
     * and scrolls to the top.
     */
    private void searchChannelsInCategory(String search) {
        epgChannels = RealmController.with().getLiveChannelsByCategory(categoryModels.get(category_pos), search,
                preferenceHelper.getSharedPreferenceISM3U(), preferenceHelper.getSharedPreferenceLiveOrder()
        );
        channelAdapter.updateData(epgChannels, -1);
        recycler_channel.scrollToPosition(0);
    }

    /**
     * Entry 0 is the current programme and entry 1 the next. Titles are Base64-decoded. Start
     * times are parsed as "yyyy-MM-dd HH:mm:ss" and shifted by LTVApp.SERVER_OFFSET milliseconds
     * before formatting.
     */
    private void setCurrentEpgEvent(List<CatchUpEpg> catchUpEpgList) {
        if (catchUpEpgList != null && catchUpEpgList.size() > 0) {
            txt_current_program.setText(Utils.decode64String(catchUpEpgList.get(0).getTitle()));
            Date currDate = Utils.getDateFromString("yyyy-MM-dd HH:mm:ss", catchUpEpgList.get(0).getStart());
            String time = Utils.getDateFromMillisecond(GetSharedInfo.getCurrentTimeFormat(this), currDate.getTime() + LTVApp.SERVER_OFFSET);
            txt_current_time.setText(time);
            // The progress bar takes the current entry's progress value directly on its 0 to 100
            // scale.
            seekBar.setProgress(catchUpEpgList.get(0).getProgress());

            // With only one entry, the next-programme row shows the constant time text and the
            // no-information label; with none, the current row gets these placeholders too and
            // progress drops to 0.
            if (catchUpEpgList.size() > 1) {
                txt_next_program.setText(Utils.decode64String(catchUpEpgList.get(1).getTitle()));
                time = Utils.getDateFromMillisecond(GetSharedInfo.getCurrentTimeFormat(this), Utils.getDateFromString("yyyy-MM-dd HH:mm:ss", catchUpEpgList.get(1).getStart()).getTime() + LTVApp.SERVER_OFFSET);
                txt_next_time.setText(time);
            } else {
                txt_next_time.setText(StringPool.wey());
                txt_next_program.setText(wordModels.getNo_information());
            }

        } else {
            txt_current_time.setText(wordModels.getNo_information());
            txt_current_program.setText(StringPool.wey());
            seekBar.setProgress(0);
            txt_next_time.setText(StringPool.wey());
            txt_next_program.setText(wordModels.getNo_information());
        }
    }

    /**
     * Applies the is_full state. Full screen hides the side buttons and the list, shows the
     * control overlay and restarts its hide countdown; split view shows them again, hides the
     * overlay and reselects channel_pos. Guidelines are then moved in a ConstraintSet.
     */
    private void setFull() {
        if (is_full) {
            btn_catch_up.setVisibility(View.GONE);
            btn_fav.setVisibility(View.GONE);
            btn_search.setVisibility(View.GONE);

            recycler_channel.setVisibility(View.GONE);

            if (ly_control.getVisibility() == View.GONE) {
                ly_control.setVisibility(View.VISIBLE);
            }

            handler.removeCallbacks(hideInfoTicker);
            infoHideTimer();
        } else {
            btn_catch_up.setVisibility(View.VISIBLE);
            btn_fav.setVisibility(View.VISIBLE);
            btn_search.setVisibility(View.VISIBLE);


            handler.removeCallbacks(hideInfoTicker);
            ly_control.setVisibility(View.GONE);
            recycler_channel.setVisibility(View.VISIBLE);
            channelAdapter.setSelectedPosition(channel_pos);
            recycler_channel.requestFocus();

        }
        // Guideline fractions are of main_lay's size: full screen uses 0, 0 and 1, split view 0.5,
        // 0.1 and 0.6 for vertical_line2, horizontal_line1 and horizontal_line2. clone and applyTo
        // keep every other constraint from the current layout.
        ConstraintSet set = new ConstraintSet();

        set.clone(main_lay);
        if (is_full) {
            set.setGuidelinePercent(R.id.vertical_line2, 0f);
            set.setGuidelinePercent(R.id.horizontal_line1, 0.0f);
            set.setGuidelinePercent(R.id.horizontal_line2, 1.0f);
        } else {
            set.setGuidelinePercent(R.id.vertical_line2, 0.5f);
            set.setGuidelinePercent(R.id.horizontal_line1, 0.1f);
            set.setGuidelinePercent(R.id.horizontal_line2, 0.6f);
        }
        set.applyTo(main_lay);
    }

    private void setRenderersFactory(ExoPlayer.Builder playerBuilder, boolean isNonTunneledDecoder) {
        playerBuilder.setRenderersFactory(DemoUtil.buildRenderersFactory(this, isNonTunneledDecoder));
    }

    /**
     * Shows the PIN dialog for an adult channel, and type picks what runs on a correct PIN: 0 for
     * a row click, setting channel_pos to pos; 1 for next/previous, playing the already moved
     * channel_pos; 2 to play the channel and fetch its guide at once. If a fragment with the same
     * tag is already present, no new dialog is shown.
     */
    private void showChannelLockDlgFragment(final EPGChannel epgChannel, int pos, int type) {
        FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // The constant tag serves both the duplicate check and the show() call below.
        String tag = StringPool.KbTd();
        Fragment prev = fm.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
            ft.addToBackStack(null);
            return;
        }

        // The dialog receives the parent password saved in preferences, and the outcome comes back
        // through the listener below.
        lockDlgFragment = LockDlgFragment.newInstance(preferenceHelper.getSharedPreferenceParentPassword());

        lockDlgFragment.setOnPinEventListener(new LockDlgFragment.OnPinEventListener() {
            @Override
            public void OnPinCorrect() {
                switch (type) {
                    case 0:
                        channel_pos = pos;
                        playSelectedChannel(epgChannel);
                        if (!preferenceHelper.getSharedPreferenceISM3U()) {
                            handler.removeCallbacks(epgTicker);
                            epgTimer(epgChannel.getStream_id());
                        } else {
                            showEpgInfo(null);
                        }
                        channel_name = epgChannel.getName();
                        txt_name.setText(channel_name);
                        showFavImageIcon(epgChannel.is_favorite());
                        changeChannelInfo(channel_pos);
                        break;
                    case 1:
                        // channel_pos was already moved by playNextChannel or playPreviousChannel
                        // before the dialog opened.
                        playSelectedChannel(epgChannels.get(channel_pos));
                        if (!preferenceHelper.getSharedPreferenceISM3U()) {
                            handler.removeCallbacks(epgTicker);
                            epgTimer(stream_id);
                        } else {
                            showEpgInfo(null);
                        }

                        changeChannelInfo(channel_pos);
                        txt_name.setText(channel_name);

                        if (ly_control.getVisibility() == View.GONE) {
                            ly_control.setVisibility(View.VISIBLE);
                        }
                        handler.removeCallbacks(hideInfoTicker);
                        infoHideTimer();

                        recycler_channel.scrollToPosition(channel_pos);
                        break;
                    case 2:
                        playSelectedChannel(epgChannel);
                        recycler_channel.scrollToPosition(channel_pos);
                        handler.removeCallbacks(epgTicker);
                        // Skips the 500 ms countdown: any pending tick is cancelled and the guide
                        // for the new stream_id is requested right away.
                        getShortEpg(stream_id);

                        changeChannelInfo(channel_pos);

                        if (ly_control.getVisibility() == View.GONE) {
                            // The overlay is revealed only in full screen, while the hide
                            // countdown restarts in both layouts.
                            if (is_full) {
                                ly_control.setVisibility(View.VISIBLE);
                            }
                        }
                        handler.removeCallbacks(hideInfoTicker);
                        infoHideTimer();
                        break;
                }

            }

            @Override
            public void OnPinIncorrect() {
                Toast.makeText(LiveChannelMobileActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnPutPinCode() {
                Toast.makeText(LiveChannelMobileActivity.this, wordModels.getPut_pin_code(), Toast.LENGTH_SHORT).show();
            }
        });

        lockDlgFragment.show(fm, tag);

    }

    /**
     * Null and empty lists both clear the guide list and the current/next panel; a non-empty list
     * fills both.
     */
    private void showEpgInfo(List<CatchUpEpg> catchUpEpgList) {
        if (catchUpEpgList == null || catchUpEpgList.size() == 0) {
            epgAdapter.setEpgList(new ArrayList<>());
            setCurrentEpgEvent(new ArrayList<>());

        } else {
            epgAdapter.setEpgList(catchUpEpgList);
            setCurrentEpgEvent(catchUpEpgList);
        }
    }

    /**
     * Sets the favorite button label and tints the full-screen favorite icon: yellow with the
     * remove label for a favorite, white with the add label otherwise.
     */
    private void showFavImageIcon(boolean is_fav) {
        if (is_fav) {
            btn_fav.setText(wordModels.getRemove_favorites());
            btn_full_fav.setColorFilter(getResources().getColor(R.color.yellow));
        } else {
            btn_fav.setText(wordModels.getAdd_to_favorite());
            btn_full_fav.setColorFilter(getResources().getColor(R.color.white));
        }
    }

    /**
     * Reacts to player events: ended streams restart, behind-live-window errors reopen without
     * counting, other errors retry a limited number of times, and reaching READY resets the count.
     */
    public class PlayerEventListener implements Player.Listener {
        private PlayerEventListener() {
        }

        @Override
        public void onPlaybackStateChanged(@Player.State int playbackState) {
            // A live stream that ends is reopened from the same content_url, and reaching READY
            // clears the retry counter.
            if (playbackState == Player.STATE_ENDED) {
                releaseMediaPlayer();
                playVideo(content_url);
            } else if (playbackState == Player.STATE_READY) {
                error_count = 0;
            }
        }

        @Override
        public void onPlayerError(PlaybackException e) {
            // Falling behind the live window is recovered by rebuilding the player on the same URL
            // without touching error_count.
            if (e.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {

                releaseMediaPlayer();
                playVideo(content_url);
            } else {
                // Other errors retry while error_count is 0 to 3, incrementing each time; the
                // fifth consecutive error, seen with a count of 4, releases the player without a
                // retry and shows image_def.
                if (error_count > 3) {
                    releaseMediaPlayer();
                    image_def.setVisibility(View.VISIBLE);
                } else {
                    error_count++;
                    releaseMediaPlayer();
                    playVideo(content_url);
                }

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The counterpart of onStop: a screen that comes back plays the last channel again.
        if (Util.SDK_INT > 23 && player == null && content_url != null) {
            playerView.onResume();
            playVideo(content_url);
        }
    }

    /**
     * From API 24 the player is released in onStop, because a multi-window activity can be paused
     * yet still visible; onStart rebuilds it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releaseMediaPlayer();
        }
    }

    /**
     * Up to API 23 the release happens here instead, paired with onResume, so each API level uses
     * one pair of callbacks.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releaseMediaPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds only if the player was released and a channel URL exists; content_url stays
        // null until a channel has been played.
        if (Util.SDK_INT <= 23 && player == null && content_url != null) {
            playerView.onResume();
            playVideo(content_url);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // Only user drags act, so values set from code, such as the seeding in initView, write
        // nothing.
        if (fromUser) {
            switch (seek.getId()) {
                case R.id.volume_seekbar:
                    int maxVolume = audioManager
                            .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Maps 0 to 100 back to stream steps with integer division, e.g. progress 46
                    // with a maximum of 15 gives 15 * 46 / 100 = 6; flag 0 shows no system volume
                    // UI.
                    int volume = maxVolume * progress / 100;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            volume, 0);
                    break;
                case R.id.bright_seekbar:
                    // From API 23, writing system brightness needs the write-settings grant;
                    // below it, the manifest's permission is enough.
                    // Without it, the settings screen is opened at most once per activity
                    // instance, because is_system_setting is never cleared.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
                        if (!is_system_setting) {
                            is_system_setting = true;
                            Intent intent = new Intent(StringPool.JIdSYHb());
                            intent.setData(Uri.parse(StringPool.YY() + getPackageName()));
                            startActivity(intent);
                        }
                    } else {
                        // The system brightness mode is set to manual before the value is written,
                        // so automatic brightness does not override it; the window's own
                        // brightness is then set as well, e.g. progress 128 gives 128 / 255 ≈
                        // 0.50.
                        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);

                        Settings.System.putInt(
                                getContentResolver(),
                                Settings.System.SCREEN_BRIGHTNESS,
                                progress);
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.screenBrightness = (float) progress / 255;
                        getWindow().setAttributes(lp);
                    }
                    break;
            }


        }
    }


    /**
     * Both tracking callbacks are required by SeekBar.OnSeekBarChangeListener; nothing happens
     * when a drag starts or stops.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
