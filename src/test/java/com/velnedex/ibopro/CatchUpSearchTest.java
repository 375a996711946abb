/*
 * Tests the trips from the live screen to the catch-up and search screens and back. The live
 * screen starts the other screen, and the test builds that screen from the started intent and
 * drives it. returnTo then delivers its result to the live screen, as onActivityResult would
 * receive it. Playback is released while the other screen is open and resumes, or moves to the
 * picked channel, on return.
 */
package com.velnedex.ibopro;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnedex.ibopro.activities.CatchUpActivity;
import com.velnedex.ibopro.activities.SearchActivity;
import com.velnedex.ibopro.activities.mobile.LiveChannelMobileActivity;
import com.velnedex.ibopro.helper.PreferenceHelper;
import com.velnedex.ibopro.stubs.AppLoader;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import obfuse3.obfuse.StringPool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CatchUpSearchTest extends AppTestBase {
    /**
     * Hands what the opened screen returned back to the live screen.
     */
    private static void returnTo(LiveChannelMobileActivity live, Intent opened, Activity screen) {
        ShadowActivity shadow = shadowOf(screen);
        // The screen must already be finishing; its result code and result intent are delivered
        // under the same intent that started it, so the live screen can match its request.
        assertTrue(screen.isFinishing());
        shadowOf(live).receiveResult(opened, shadow.getResultCode(), shadow.getResultIntent());
        idle(0);
    }

    @Test
    public void catchUpShowsTheChannelsProgrammesAndBackRestartsIt() throws Exception {
        LiveChannelMobileActivity live = launch(3, 1);
        live.btn_catch_up.performClick();
        // Opening catch-up releases the player, and it stays null until the result comes back.
        assertNull(live.player);
        Intent opened = shadowOf(live).getNextStartedActivity();
        assertEquals(CatchUpActivity.class.getName(), opened.getComponent().getClassName());

        CatchUpActivity catchUp = start(CatchUpActivity.class, opened);
        assertEquals("World News 24", ((TextView) catchUp.findViewById(R.id.txt_name)).getText().toString());
        // Polls for up to 5 seconds because the programme list arrives through a request to the
        // server; launch(3, 1) is World News 24, stream 102.
        assertTrue(AppLoader.idleUntil(() -> catchUp.epgAdapter.getItemCount() == 4, 5000));
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("get_short_epg") && r.contains("stream_id=102")));

        catchUp.onBackPressed();
        returnTo(live, opened, catchUp);
        // Back from catch-up rebuilds the player on the same channel's live URL.
        assertNotNull(live.player);
        assertEquals(liveUrl("102"), live.content_url);
    }

    @Test
    public void aScreenLeftForSearchPlaysItsChannelAgainOnReturn() {
        LiveChannelMobileActivity live = launch(3, 1);
        live.btn_search.performClick();
        // Pauses and stops the live screen, which is the first controller, without delivering any
        // result: its player is released, and start and resume must build it again on stream 102.
        controllers.get(0).pause().stop();
        assertNull(live.player);
        controllers.get(0).start().resume();
        assertEquals(liveUrl("102"), live.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void m3uHasNoCatchUp() {
        edit().putBoolean(PreferenceHelper.KEY_IS_M3U, true).commit();
        // A one-channel M3U playlist, so catch-up has no guide to show.
        AppLoader.loadPlaylist("[{\"num\":1,\"stream_id\":\"1\",\"name\":\"Radio One\",\"category_name\":\"Radio\",\"url\":\""
                + liveUrl("101") + "\"}]", new ArrayList<>());
        LiveChannelMobileActivity live = launch(0, 0);
        live.btn_full_catch.performClick();
        // Catch-up is refused with the no-EPG toast; no screen is started, and playback carries
        // on.
        assertEquals(live.wordModels.getNo_epg_avaliable(), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(live).getNextStartedActivity());
        assertNotNull(live.player);
    }

    @Test
    public void aChannelPickedInSearchComesBackPlayingInFullScreen() {
        LiveChannelMobileActivity live = launch(3, 0);
        live.btn_search.performClick();
        Intent opened = shadowOf(live).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        // The search intent carries true under the boolean extra keyed by StringPool.xXe().
        assertTrue(opened.getBooleanExtra(StringPool.xXe(), false));

        SearchActivity search = start(SearchActivity.class, opened);
        // Search lists all 10 channels, not only the three in category 3; the filter matches
        // "FOOT" regardless of case, leaving only Football TV.
        assertEquals(10, search.channelAdapter.getItemCount());
        ((EditText) search.findViewById(R.id.et_search)).setText("FOOT");
        assertEquals(1, search.channelAdapter.getItemCount());
        RecyclerView list = search.findViewById(R.id.recycler_channel);
        // Measured and laid out by hand, as in row, so that row 0 has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 400, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking a row finishes the search screen with a string extra, which is checked against
        // StringPool.nKuurSq().
        assertEquals(StringPool.nKuurSq(), shadowOf(search).getResultIntent().getStringExtra(StringPool.fJ()));

        returnTo(live, opened, search);
        // On return the live screen switches to category 0, where Football TV is row 4; it plays
        // stream 202 in full screen.
        assertTrue(live.is_full);
        assertEquals(0, live.category_pos);
        assertEquals(4, live.channel_pos);
        assertEquals(liveUrl("202"), live.content_url);
        assertEquals("Football TV", live.txt_name.getText().toString());
    }
}
