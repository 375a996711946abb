/*
 * Checks the parental PIN gate on the mobile live screen: choosing an adult channel opens a
 * LockDlgFragment, and only the right PIN lets the player switch to it. The helpers dialog() and
 * enterPin() drive the dialog through its own views and call idle(0) after each step, so every
 * assertion sees the state after that step. The tests accept either the default parent password or
 * one written to preferences. They also check that next and previous hit the same gate and that
 * only one dialog exists at a time. Other categories and the launch position skip the gate, and
 * M3U channels are judged adult by their category name.
 */
package com.velnedex.ibopro;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.velnedex.ibopro.activities.mobile.LiveChannelMobileActivity;
import com.velnedex.ibopro.dlgfragment.LockDlgFragment;
import com.velnedex.ibopro.helper.PreferenceHelper;
import com.velnedex.ibopro.helper.RealmController;
import com.velnedex.ibopro.models.CategoryModel;
import com.velnedex.ibopro.stubs.AppLoader;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import obfuse3.obfuse.StringPool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class ParentalPinTest extends AppTestBase {
    /**
     * Gives the fragment under the tag from StringPool.KbTd() as a LockDlgFragment after idle(0),
     * or null when there is none or it is being removed, so a dismissed dialog reads as null even
     * while the manager still holds it.
     */
    private static LockDlgFragment dialog(LiveChannelMobileActivity activity) {
        idle(0);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(StringPool.KbTd());
        return fragment == null || fragment.isRemoving() ? null : (LockDlgFragment) fragment;
    }

    /**
     * Types the PIN into et_pin and clicks btn_ok, so the dialog's own click handling decides the
     * outcome; any toast it raises is what the tests then read through ShadowToast.
     */
    private static void enterPin(LockDlgFragment dialog, String pin) {
        ((EditText) dialog.requireView().findViewById(R.id.et_pin)).setText(pin);
        dialog.requireView().findViewById(R.id.btn_ok).performClick();
        idle(0);
    }

    @Test
    public void anAdultChannelInTheAllChannelsCategoryAsksForThePin() {
        LiveChannelMobileActivity activity = launch(0, 0);
        tapRow(activity, 8);
        LockDlgFragment dialog = dialog(activity);
        assertNotNull(dialog);
        // An empty PIN toasts the put-PIN-code word and a wrong one the PIN-incorrect word; after
        // the wrong one the dialog is still up and stream 101 keeps playing.
        enterPin(dialog, "");
        assertEquals(activity.wordModels.getPut_pin_code(), ShadowToast.getTextOfLatestToast());
        enterPin(dialog, "1234");
        assertEquals(activity.wordModels.getPin_incorrect(), ShadowToast.getTextOfLatestToast());
        assertEquals(liveUrl("101"), activity.content_url);
        assertNotNull(dialog(activity));

        // The default password opens the channel: the dialog is gone, stream 401 plays and row 8
        // is the selected position.
        enterPin(dialog, PreferenceHelper.DEFAULT_PARENT_PASSWORD);
        assertNull(dialog(activity));
        assertEquals(liveUrl("401"), activity.content_url);
        assertEquals(8, activity.channel_pos);
        // A played adult channel never enters recently viewed.
        assertEquals(1, RealmController.with().getLiveChannelsByCategory(new CategoryModel("resume_id", ""), "", false, 0).size());
    }

    @Test
    public void nextAndPreviousOntoAnAdultChannelAskTooAndOneDialogAtATime() {
        // The dialog below is answered with this stored 4321, not with the default password.
        edit().putString(PreferenceHelper.KEY_PARENT_PASSWORD, "4321").commit();
        LiveChannelMobileActivity activity = launch(0, 7);
        // From launch(0, 7), next reaches an adult row, so the dialog opens while stream 302 keeps
        // playing until a PIN is given.
        activity.btn_next.performClick();
        LockDlgFragment dialog = dialog(activity);
        assertNotNull(dialog);
        assertEquals(liveUrl("302"), activity.content_url);
        // Tapping another row while the dialog is up must not stack a second one: the manager
        // still holds exactly one fragment.
        tapRow(activity, 9);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        // ly_control is hidden first, so the check after the PIN shows that a correct PIN makes it
        // visible again.
        activity.ly_control.setVisibility(View.GONE);
        enterPin(dialog, "4321");
        assertEquals(liveUrl("401"), activity.content_url);
        assertEquals(View.VISIBLE, activity.ly_control.getVisibility());

        activity = launch(0, 0);
        // Previous from row 0 also lands on an adult row, which asks for the PIN while stream 101
        // stays.
        activity.btn_previous.performClick();
        assertNotNull(dialog(activity));
        assertEquals(liveUrl("101"), activity.content_url);
    }

    @Test
    public void noPinOutsideTheAllChannelsCategoryAndNoAdultChannelResumedAtLaunch() {
        LiveChannelMobileActivity activity = launch(6, 0);
        // In category 6 the tapped row plays stream 402 straight away, with no dialog.
        tapRow(activity, 1);
        assertNull(dialog(activity));
        assertEquals(liveUrl("402"), activity.content_url);

        // Launching at row 9 does not resume an adult channel: the position falls back to row 0
        // and stream 101.
        activity = launch(0, 9);
        assertEquals(0, activity.channel_pos);
        assertEquals(liveUrl("101"), activity.content_url);
    }

    @Test
    public void m3uAdultChannelsAreKnownByTheirCategoryName() {
        // With KEY_IS_M3U set, each channel carries its own category_name, and that name decides
        // whether the PIN is asked.
        edit().putBoolean(PreferenceHelper.KEY_IS_M3U, true).commit();
        AppLoader.loadPlaylist("[{\"num\":1,\"stream_id\":\"1\",\"name\":\"Radio One\",\"category_name\":\"Radio\",\"url\":\"" + liveUrl("101") + "\"},"
                + "{\"num\":2,\"stream_id\":\"2\",\"name\":\"Late\",\"category_name\":\"Late xxx\",\"url\":\"" + liveUrl("401") + "\"},"
                + "{\"num\":3,\"stream_id\":\"3\",\"name\":\"Late 2\",\"category_name\":\"Late XXX\",\"url\":\"" + liveUrl("402") + "\"}]", new ArrayList<>());
        LiveChannelMobileActivity activity = launch(0, 0);
        // Row 1 is the channel in "Late xxx", which asks for the PIN.
        tapRow(activity, 1);
        assertNotNull(dialog(activity));
        // The dialog is dismissed and idle(0) follows, so the next tap starts with no dialog
        // showing.
        dialog(activity).dismiss();
        idle(0);
        // The name match is case-sensitive.
        tapRow(activity, 2);
        assertNull(dialog(activity));
        assertEquals(liveUrl("402"), activity.content_url);
    }
}
