/*
 * Tests the live screen itself: which channel it opens from the stored positions and what URL it
 * plays. It also covers the play and fill controls, retries of a failing stream, the full-screen
 * and split layouts, the controls that hide themselves, leaving for other sections with a result,
 * and the volume and brightness sliders. Layout is checked through the guidePercent of the
 * constraint guidelines, which percent reads. Each test uses the sample playlist loaded by
 * AppTestBase unless it switches to M3U.
 */
package com.velnedex.ibopro;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.velnedex.ibopro.activities.mobile.LiveChannelMobileActivity;
import com.velnedex.ibopro.helper.PreferenceHelper;
import com.velnedex.ibopro.stubs.AppLoader;

import org.junit.Test;

import java.util.ArrayList;

import obfuse3.obfuse.StringPool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LiveScreenTest extends AppTestBase {
    private static float percent(LiveChannelMobileActivity activity, int guideline) {
        return ((ConstraintLayout.LayoutParams) activity.findViewById(guideline).getLayoutParams()).guidePercent;
    }

    @Test
    public void opensTheStoredChannelAndPlaysItsLiveUrl() {
        // Categories: all, favourites, recently viewed, News, Sports, Kids, xxx Late Night.
        LiveChannelMobileActivity activity = launch(4, 1);
        // Category 4 is Sports; its row 1 is Football TV, stream 202.
        assertEquals("Sports", activity.categoryModels.get(activity.category_pos).getName());
        assertEquals(liveUrl("202"), activity.content_url);
        assertNotNull(activity.player);
        // The channel label is the number 5, the separator from StringPool.EYMWRMbQ(), and the
        // name.
        assertEquals("5" + StringPool.EYMWRMbQ() + "Football TV", activity.txt_channel_name.getText().toString());
        assertEquals("Football TV", activity.txt_name.getText().toString());
        assertFalse(activity.is_full);
        // The split view puts vertical_line2 at half the width.
        assertEquals(0.5f, percent(activity, R.id.vertical_line2), 0);
    }

    @Test
    public void storedPositionsPastTheEndOpenRowZeroAndAnEmptyCategoryPlaysNothing() {
        // Hiding the category with id "2" leaves 6 of the 7 categories, which moves Kids from
        // position 5 to 4.
        edit().putString(PreferenceHelper.KEY_INVISIBLE_LIVE_CATEGORIES, "[\"2\"]").commit();
        // Row 12 is past the end of Kids, so row 0 (stream 301) opens.
        LiveChannelMobileActivity activity = launch(4, 12);
        assertEquals(6, activity.categoryModels.size());
        assertEquals("Kids", activity.categoryModels.get(4).getName());
        assertEquals(0, activity.channel_pos);
        assertEquals(liveUrl("301"), activity.content_url);

        // Category 40 is out of range, so category 0 opens, and its row 0 is stream 101.
        activity = launch(40, 0);
        assertEquals(0, activity.category_pos);
        assertEquals(liveUrl("101"), activity.content_url);

        // The favourites category is empty: no row, no player and no URL.
        activity = launch(1, 0);
        assertEquals(-1, activity.channel_pos);
        assertNull(activity.player);
        assertNull(activity.content_url);
    }

    @Test
    public void theLaunchingIntentCanAskForFullScreen() {
        preferenceHelper.setSharedPreferenceCategoryPos(3);
        LiveChannelMobileActivity activity = start(LiveChannelMobileActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra(StringPool.svjT(), true));
        assertTrue(activity.is_full);
        assertEquals(0f, percent(activity, R.id.vertical_line2), 0);
        assertEquals(View.VISIBLE, activity.ly_control.getVisibility());
        assertEquals(View.GONE, activity.recycler_channel.getVisibility());
    }

    @Test
    public void m3uChannelsPlayTheirOwnUrl() {
        edit().putBoolean(PreferenceHelper.KEY_IS_M3U, true).commit();
        AppLoader.loadPlaylist("[{\"num\":1,\"name\":\"Radio One\",\"stream_id\":\"7\",\"category_name\":\"Radio\","
                + "\"url\":\"" + server.url() + "live/demo/secret/101.ts\"}]", new ArrayList<>());
        LiveChannelMobileActivity activity = launch(0, 0);
        // In M3U mode the channel's own url is played rather than one built from stream_id 7.
        assertEquals(server.url() + "live/demo/secret/101.ts", activity.content_url);
    }

    @Test
    public void playPauseAndFillFit() {
        LiveChannelMobileActivity activity = launch(3, 0);
        activity.btn_play.performClick();
        assertFalse(activity.player.getPlayWhenReady());
        // Compares the resource ids the drawables were made from, because two drawable objects are
        // not equal.
        assertEquals(shadowOf(app.getDrawable(R.drawable.ic_play)).getCreatedFromResId(),
                shadowOf(activity.btn_play.getDrawable()).getCreatedFromResId());
        // Each click of btn_resolution flips between fill and fit, whatever the play state.
        activity.btn_resolution.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, activity.playerView.getResizeMode());

        activity.btn_play.performClick();
        assertTrue(activity.player.getPlayWhenReady());
        assertEquals(R.drawable.ic_pause, shadowOf(activity.btn_play.getDrawable()).getCreatedFromResId());
        activity.btn_resolution.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, activity.playerView.getResizeMode());
        activity.btn_resolution.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, activity.playerView.getResizeMode());
    }

    @Test
    public void aStreamThatKeepsFailingIsRetriedFourTimesThenShowsTheDefaultImage() throws Exception {
        edit().putBoolean(PreferenceHelper.KEY_IS_M3U, true).commit();
        // Not a media stream: every attempt fails to parse.
        AppLoader.loadPlaylist("[{\"num\":1,\"name\":\"Broken\",\"stream_id\":\"9\",\"category_name\":\"Radio\","
                + "\"url\":\"" + server.url() + "player_api.php\"}]", new ArrayList<>());
        LiveChannelMobileActivity activity = launch(0, 0);
        // Polls for up to 10 seconds, because the retries follow one another over time.
        assertTrue(AppLoader.idleUntil(() -> activity.image_def.getVisibility() == View.VISIBLE, 10000));
        assertNull(activity.player);
        // One attempt plus four retries gives 5 fetches; requests with "action" are API calls and
        // are not counted.
        assertEquals(5, server.requests.stream().filter(r -> r.contains("player_api.php") && !r.contains("action")).count());
    }

    @Test
    public void fullScreenAndSplit() {
        LiveChannelMobileActivity activity = launch(3, 0);
        // Tapping the video surface goes full screen: the vertical guide moves to 0 and the
        // horizontal guides to 0 and 1.
        activity.playerView.getVideoSurfaceView().performClick();
        assertTrue(activity.is_full);
        assertEquals(0f, percent(activity, R.id.vertical_line2), 0);
        assertEquals(0f, percent(activity, R.id.horizontal_line1), 0);
        assertEquals(1f, percent(activity, R.id.horizontal_line2), 0);
        assertEquals(View.VISIBLE, activity.ly_control.getVisibility());

        // The controls are still shown at 9 s and gone by 10.5 s; after another 3 s hide_time has
        // counted down to 0.
        idle(9000);
        assertEquals(View.VISIBLE, activity.ly_control.getVisibility());
        idle(1500);
        assertEquals(View.GONE, activity.ly_control.getVisibility());
        idle(3000);
        assertEquals(0, activity.hide_time);

        // A tap on the video shows the controls again, and view_click hides them.
        activity.playerView.getVideoSurfaceView().performClick();
        assertEquals(View.VISIBLE, activity.ly_control.getVisibility());
        activity.view_click.performClick();
        assertEquals(View.GONE, activity.ly_control.getVisibility());

        activity.ly_control.setVisibility(View.VISIBLE);
        // Back from full screen restores the split guides (0.5, 0.1 and 0.6), hides the controls
        // and shows the list.
        activity.btn_back.performClick();
        assertFalse(activity.is_full);
        assertEquals(0.5f, percent(activity, R.id.vertical_line2), 0);
        assertEquals(0.1f, percent(activity, R.id.horizontal_line1), 0);
        assertEquals(0.6f, percent(activity, R.id.horizontal_line2), 0);
        assertEquals(View.GONE, activity.ly_control.getVisibility());
        assertEquals(View.VISIBLE, activity.recycler_channel.getVisibility());
    }

    private void assertLeaves(int view, String extra, String value) {
        LiveChannelMobileActivity activity = launch(3, 0);
        activity.findViewById(view).performClick();
        // Each of these views finishes the screen.
        assertTrue(activity.isFinishing());
        // When an extra is given, leaving also releases the player and returns RESULT_OK with the
        // section's name under that key.
        if (extra != null) {
            assertNull(activity.player);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(value, shadowOf(activity).getResultIntent().getStringExtra(extra));
        }
    }

    @Test
    public void leavingNamesHomeMovieOrSeries() {
        assertLeaves(R.id.txt_home, StringPool.IjnUL(), "home");
        assertLeaves(R.id.txt_movie, StringPool.xVSglX(), "movie");
        assertLeaves(R.id.txt_series, StringPool.aZktJg(), "series");
        // txt_live and txt_back only finish the screen; their result is not checked.
        assertLeaves(R.id.txt_live, null, null);
        assertLeaves(R.id.txt_back, null, null);
    }

    private void writeSettings(int mode) {
        // Sets the WRITE_SETTINGS app-op for this app's uid, which decides whether the screen may
        // change system brightness.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), mode);
    }

    @Test
    public void volumeAndBrightnessSliders() {
        LiveChannelMobileActivity activity = launch(3, 0);
        AudioManager audioManager = (AudioManager) app.getSystemService(AudioManager.class);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A change made by the user sets the volume in proportion: with a maximum of 15, 50 gives
        // 15 * 50 / 100 = 7.
        activity.onProgressChanged(activity.volume_seekbar, 50, true);
        assertEquals(max * 50 / 100, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // A change not made by the user (fromUser false) leaves the volume as it was.
        activity.onProgressChanged(activity.volume_seekbar, 100, false);
        assertEquals(max * 50 / 100, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        writeSettings(AppOpsManager.MODE_ERRORED);
        activity.onProgressChanged(activity.bright_seekbar, 128, true);
        // Without permission, the first change opens the system screen that grants write-settings
        // access to this package.
        Intent grant = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, grant.getAction());
        assertEquals("package:" + app.getPackageName(), grant.getDataString());
        // A second change does not open that screen again.
        activity.onProgressChanged(activity.bright_seekbar, 128, true);
        assertNull(shadowOf(activity).getNextStartedActivity());

        writeSettings(AppOpsManager.MODE_ALLOWED);
        activity.onProgressChanged(activity.bright_seekbar, 51, true);
        // With permission, 51 is written as the system brightness, and the window brightness
        // becomes 51 / 255 = 0.2.
        assertEquals(51, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        assertEquals(0.2f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
