/*
 * Tests the current and next programme panel of the live screen. The short-EPG request is sent
 * only once a channel has stayed selected for half a second. Its answer fills the labels, the
 * times, the progress bar and the programme list. A channel with no schedule, a failed login, a
 * stopped server or an M3U playlist shows the no-information text instead. CatchUpEpg.getProgress
 * and the time-format setting are also checked directly. epgRequests counts the get_short_epg
 * requests in the server's log.
 */
package com.velnedex.ibopro;

import com.google.gson.Gson;
import com.velnedex.ibopro.activities.mobile.LiveChannelMobileActivity;
import com.velnedex.ibopro.apps.LTVApp;
import com.velnedex.ibopro.helper.GetSharedInfo;
import com.velnedex.ibopro.helper.PreferenceHelper;
import com.velnedex.ibopro.models.CatchUpEpg;
import com.velnedex.ibopro.stubs.AppLoader;
import com.velnedex.ibopro.utils.Utils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import obfuse3.obfuse.StringPool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EpgTest extends AppTestBase {
    /**
     * News One's schedule in order; the next programme is the one after the current one, wrapping
     * around with modulo 4.
     */
    private static final List<String> NEWS_ONE = List.of("Morning Headlines", "Business Today", "World Report", "Weather and Traffic");

    private long epgRequests() {
        return server.requests.stream().filter(r -> r.contains("get_short_epg")).count();
    }

    private static String time(LiveChannelMobileActivity activity, CatchUpEpg epg) {
        // Parses the start as "yyyy-MM-dd HH:mm:ss", adds LTVApp.SERVER_OFFSET in milliseconds,
        // and formats the result in the screen's time format.
        return Utils.getDateFromMillisecond(GetSharedInfo.getCurrentTimeFormat(activity),
                Utils.getDateFromString("yyyy-MM-dd HH:mm:ss", epg.getStart()).getTime() + LTVApp.SERVER_OFFSET);
    }

    @Test
    public void halfASecondAfterAChannelChangeTheCurrentAndNextProgrammesShow() throws Exception {
        // The 12-hour setting and a one-hour offset (3,600,000 ms) make the time check cover both.
        edit().putString(PreferenceHelper.KEY_TIME_FORMAT, "12").commit();
        LTVApp.SERVER_OFFSET = 3_600_000;
        LiveChannelMobileActivity activity = launch(3, 0);
        // At 400 ms no request has been sent yet; after another 100 ms (500 ms in total) exactly
        // one has.
        idle(400);
        assertEquals(0, epgRequests());
        idle(100);
        assertTrue(AppLoader.idleUntil(() -> activity.epgAdapter.getItemCount() == 4, 5000));
        assertEquals(1, epgRequests());

        String current = activity.txt_current_program.getText().toString();
        String next = activity.txt_next_program.getText().toString();
        // If the current title is at index 3, the next one is expected at (3 + 1) % 4 = 0.
        assertEquals(NEWS_ONE.get((NEWS_ONE.indexOf(current) + 1) % 4), next);
        CatchUpEpg now = activity.epgEventList.get(0);
        // Titles arrive Base64 encoded.
        assertEquals(current, Utils.decode64String(now.getTitle()));
        assertEquals(time(activity, now), activity.txt_current_time.getText().toString());
        assertEquals(time(activity, activity.epgEventList.get(1)), activity.txt_next_time.getText().toString());
        // For example "07:30 PM".
        assertTrue(activity.txt_current_time.getText().toString().matches("\\d\\d:\\d\\d [AP]M"));
        // Allows a difference of 1, since the time moves on between the two readings.
        assertEquals(now.getProgress(), activity.seekBar.getProgress(), 1);

        // A second channel change within half a second drops the first fetch.
        activity.btn_next.performClick();
        idle(300);
        activity.btn_next.performClick();
        assertTrue(AppLoader.idleUntil(() -> epgRequests() == 2, 5000));
        idle(1000);
        assertEquals(2, epgRequests());
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("get_short_epg") && r.contains("stream_id=103")));
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("get_short_epg") && r.contains("stream_id=102")));
    }

    private void assertNoInformation(LiveChannelMobileActivity activity) throws Exception {
        String none = activity.wordModels.getNo_information();
        // Polls, because the failure shows only after the request has answered or failed.
        assertTrue(AppLoader.idleUntil(() -> activity.txt_current_time.getText().toString().equals(none), 5000));
        // The current-programme label shows the value of StringPool.wey() rather than the
        // no-information text.
        assertEquals(StringPool.wey(), activity.txt_current_program.getText().toString());
        assertEquals(none, activity.txt_next_program.getText().toString());
        assertEquals(0, activity.seekBar.getProgress());
        assertEquals(0, activity.epgAdapter.getItemCount());
    }

    @Test
    public void noScheduleAWrongPasswordOrADownServerShowNoInformation() throws Exception {
        // City Report has no schedule.
        assertNoInformation(launch(3, 2));

        // A wrong stored password makes the server reject the request.
        edit().putString(PreferenceHelper.KEY_PASSWORD, "wrong").commit();
        assertNoInformation(launch(3, 0));

        edit().putString(PreferenceHelper.KEY_PASSWORD, AppLoader.PASSWORD).commit();
        // With the server stopped, the request cannot connect at all.
        server.stop();
        assertNoInformation(launch(3, 0));
    }

    @Test
    public void m3uAsksTheServerForNoEpg() throws Exception {
        edit().putBoolean(PreferenceHelper.KEY_IS_M3U, true).commit();
        AppLoader.loadPlaylist("[{\"num\":1,\"name\":\"Radio One\",\"stream_id\":\"101\",\"category_name\":\"Radio\","
                + "\"url\":\"" + liveUrl("101") + "\"}]", new ArrayList<>());
        assertNoInformation(launch(0, 0));
        // Waits a full second past the 500 ms delay to make sure no request is ever sent.
        idle(1000);
        assertEquals(0, epgRequests());
    }

    private static CatchUpEpg programme(long startSeconds, long stopSeconds) {
        // Builds a programme with only its start and stop times, given as strings of seconds.
        return new Gson().fromJson("{\"start_timestamp\":\"" + startSeconds + "\",\"stop_timestamp\":\""
                + stopSeconds + "\"}", CatchUpEpg.class);
    }

    @Test
    public void progressIsTheElapsedShareAndTheTimeFormatFollowsTheSetting() {
        long now = System.currentTimeMillis() / 1000;
        // A programme that has not started is at 0, and one that has ended is at 100.
        assertEquals(0, programme(now + 60, now + 120).getProgress());
        assertEquals(100, programme(now - 120, now - 60).getProgress());
        // 1000 of 4000 seconds have elapsed, so 25, within 1 in case the clock ticks.
        assertEquals(25, programme(now - 1000, now + 3000).getProgress(), 1);
        // A programme with zero length gives 0, not a division by zero.
        assertEquals(0, programme(now - 60, now - 60).getProgress());

        // The default setting gives the 24-hour pattern; "12" gives "hh:mm a".
        assertEquals("HH:mm", GetSharedInfo.getCurrentTimeFormat(app));
        edit().putString(PreferenceHelper.KEY_TIME_FORMAT, "12").commit();
        assertEquals("hh:mm a", GetSharedInfo.getCurrentTimeFormat(app));
    }
}
