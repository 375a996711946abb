/*
 * Tests the live screen's channel list against the sample playlist. It covers favourites toggled
 * from the buttons and from the row stars, the recently viewed category, typed filtering, next and
 * previous wrapping, and the Realm queries that fill the list. A favourite shows both on the
 * channel (is_favorite) and as a JSON array of names in the default preferences, which
 * storedFavourites reads back. A null result there means nothing was ever written. Clicks are
 * followed by idle(0) because the updates finish on the main looper.
 */
package com.velnedex.ibopro;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.preference.PreferenceManager;
import android.view.View;

import com.velnedex.ibopro.activities.mobile.LiveChannelMobileActivity;
import com.velnedex.ibopro.helper.PreferenceHelper;
import com.velnedex.ibopro.helper.RealmController;
import com.velnedex.ibopro.models.CategoryModel;
import com.velnedex.ibopro.models.EPGChannel;
import com.velnedex.ibopro.stubs.AppLoader;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import obfuse3.obfuse.StringPool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ChannelListTest extends AppTestBase {
    private static List<String> names(List<EPGChannel> channels) {
        // Keeps list order, so the assertions also check sorting.
        return channels.stream().map(EPGChannel::getName).collect(Collectors.toList());
    }

    private String storedFavourites() {
        return PreferenceManager.getDefaultSharedPreferences(app).getString(PreferenceHelper.KEY_LIVE_FAV_CHANNELS, null);
    }

    @Test
    public void favouriteButtonTogglesAndFavouritesCategoryLosesTheChannel() {
        // Category 3 is News; row 1 is World News 24.
        LiveChannelMobileActivity activity = launch(3, 1);
        int yellow = app.getColor(R.color.yellow);
        // btn_fav and btn_full_fav switch the same state: a click on either changes the text of
        // btn_fav and the tint of btn_full_fav.
        activity.btn_fav.performClick();
        assertEquals(activity.wordModels.getRemove_favorites(), activity.btn_fav.getText().toString());
        assertEquals(new PorterDuffColorFilter(yellow, PorterDuff.Mode.SRC_ATOP), activity.btn_full_fav.getColorFilter());
        assertEquals(activity.wordModels.getChannel_added_to_fav(), ShadowToast.getTextOfLatestToast());
        idle(0);
        assertTrue(activity.selectedChannel.is_favorite());
        // The channel is stored by its name, as a one-element JSON array.
        assertEquals("[\"World News 24\"]", storedFavourites());

        activity.btn_full_fav.performClick();
        assertEquals(activity.wordModels.getAdd_to_favorite(), activity.btn_fav.getText().toString());
        assertEquals(new PorterDuffColorFilter(app.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP), activity.btn_full_fav.getColorFilter());
        assertEquals(activity.wordModels.getChannel_removed_from_fav(), ShadowToast.getTextOfLatestToast());
        idle(0);
        assertFalse(activity.selectedChannel.is_favorite());
        // Removing the last favourite leaves an empty array, not a null value.
        assertEquals("[]", storedFavourites());

        // In the favourites category the list is queried again and loses the channel.
        RealmController.with().addToFavChannels("News One", true, () -> {
        });
        idle(0);
        activity = launch(1, 0);
        assertEquals(List.of("News One"), names(activity.epgChannels));
        activity.btn_fav.performClick();
        idle(0);
        // In the favourites category, a channel that is no longer a favourite leaves the adapter
        // at once.
        assertEquals(0, activity.channelAdapter.getItemCount());
        assertEquals("[]", storedFavourites());
    }

    @Test
    public void noFavouritesInAnAdultCategory() {
        // Category 6 is the adult category, "xxx Late Night": the click does not set a favourite,
        // and the preference is never written.
        LiveChannelMobileActivity activity = launch(6, 0);
        activity.btn_fav.performClick();
        idle(0);
        assertFalse(activity.selectedChannel.is_favorite());
        assertNull(storedFavourites());
    }

    @Test
    public void rowsPlayGoFullScreenAndToggleTheirFavourite() {
        LiveChannelMobileActivity activity = launch(3, 0);
        // Tapping a row that is not playing plays it in the split view.
        tapRow(activity, 1);
        assertEquals(liveUrl("102"), activity.content_url);
        assertEquals(1, activity.channel_pos);
        assertFalse(activity.is_full);
        // A second tap on the row that is already playing goes full screen.
        tapRow(activity, 1);
        assertTrue(activity.is_full);

        activity.btn_back.performClick();
        // The star on row 2 toggles that row's favourite without changing what plays.
        row(activity, 2).findViewById(R.id.image_fav).performClick();
        idle(0);
        assertTrue(activity.epgChannels.get(2).is_favorite());
        assertEquals(liveUrl("102"), activity.content_url);

        // A focused row shows its info without playing.
        row(activity, 2).requestFocus();
        assertEquals("City Report", activity.txt_name.getText().toString());
        assertEquals(liveUrl("102"), activity.content_url);
        assertEquals(1, activity.channel_pos);
    }

    @Test
    public void playedChannelsMoveToTheTopOfRecentlyViewedAndLeavingSavesThePosition() {
        LiveChannelMobileActivity activity = launch(3, 0);
        // Plays City Report (row 2), and then next wraps to News One, so the recently viewed list
        // is [News One, City Report].
        tapRow(activity, 2);
        activity.btn_next.performClick();
        idle(0);
        // Row 1 is City Report until it is played.
        activity = launch(2, 1);
        // Opening row 1 plays City Report, which then moves to the top, so channel_pos becomes 0.
        assertEquals(liveUrl("103"), activity.content_url);
        assertEquals(List.of("City Report", "News One"), names(activity.epgChannels));
        assertEquals(0, activity.channel_pos);

        // Tapping News One at row 1 moves it back to the top, and it again plays at position 0.
        tapRow(activity, 1);
        idle(0);
        assertEquals(List.of("News One", "City Report"), names(activity.epgChannels));
        assertEquals(0, activity.channel_pos);
        // A wrong value is stored first, so the check proves that leaving writes the current
        // position, 0.
        preferenceHelper.setSharedPreferenceChannelPos(5);
        activity.txt_back.performClick();
        assertEquals(0, preferenceHelper.getSharedPreferenceChannelPos());
    }

    @Test
    public void typingFiltersTheCategoryInAnyCase() {
        LiveChannelMobileActivity activity = launch(0, 0);
        activity.et_search.setText("NEWS");
        // The filter matches regardless of case and keeps the category's order.
        assertEquals(List.of("News One", "World News 24"), names(activity.epgChannels));
        assertEquals(2, activity.channelAdapter.getItemCount());
        activity.et_search.setText("");
        // An empty filter restores all 10 channels of category 0.
        assertEquals(10, activity.channelAdapter.getItemCount());
    }

    @Test
    public void nextAndPreviousWrapRound() {
        LiveChannelMobileActivity activity = launch(3, 2);
        // From row 2, the last of three, next wraps to row 0 (stream 101) and shows the controls.
        activity.btn_next.performClick();
        assertEquals(0, activity.channel_pos);
        assertEquals(liveUrl("101"), activity.content_url);
        assertEquals(View.VISIBLE, activity.ly_control.getVisibility());
        // From row 0, previous wraps to row 2 (103); previous again reaches row 1 (102).
        activity.btn_previous.performClick();
        assertEquals(2, activity.channel_pos);
        assertEquals(liveUrl("103"), activity.content_url);
        activity.btn_previous.performClick();
        assertEquals(liveUrl("102"), activity.content_url);
    }

    @Test
    public void queriesFollowTheCategoryTheSearchAndTheOrder() {
        RealmController realm = RealmController.with();
        CategoryModel news = new CategoryModel("1", "News");
        // The arguments are category, search text, M3U flag and order; order 1 sorts by name from
        // A to Z and order 2 from Z to A.
        assertEquals(List.of("News One", "World News 24", "City Report"), names(realm.getLiveChannelsByCategory(news, "", false, 0)));
        assertEquals(List.of("City Report", "News One", "World News 24"), names(realm.getLiveChannelsByCategory(news, "", false, 1)));
        assertEquals(List.of("World News 24", "News One", "City Report"), names(realm.getLiveChannelsByCategory(news, "", false, 2)));
        // The search text matches without regard to case.
        assertEquals(List.of("World News 24"), names(realm.getLiveChannelsByCategory(news, "wOrLd", false, 0)));
        // The category id from StringPool.wqA() returns all 10 channels.
        assertEquals(10, realm.getLiveChannelsByCategory(new CategoryModel(StringPool.wqA(), ""), "", false, 0).size());

        // M3U channels belong to their category by name.
        AppLoader.loadPlaylist("[{\"num\":2,\"name\":\"B\",\"category_name\":\"Radio\"},{\"num\":1,\"name\":\"A\",\"category_name\":\"Radio\"},"
                + "{\"num\":3,\"name\":\"C\",\"category_name\":\"Music\"}]", new ArrayList<>());
        // M3U channels match the category by name and come out by num, so B (num 2) follows A (num
        // 1); C is in Music and is left out.
        assertEquals(List.of("A", "B"), names(realm.getLiveChannelsByCategory(new CategoryModel("Radio", "Radio"), "", true, 0)));
    }
}
