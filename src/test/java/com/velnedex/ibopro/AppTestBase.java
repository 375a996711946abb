/*
 * Base for Robolectric tests of the live channel screen, run in an 800 by 480 dp landscape
 * configuration. Before each test it takes the application, loads it through AppLoader, which
 * returns the XtreamServer the tests query, and wraps the preferences in a PreferenceHelper. After
 * each test every activity started through start is paused, stopped and destroyed, and then the
 * server is stopped. Subclasses set preferences with edit or preferenceHelper, open a screen with
 * start or launch, and drive the main looper with idle.
 */
package com.velnedex.ibopro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.velnedex.ibopro.activities.mobile.LiveChannelMobileActivity;
import com.velnedex.ibopro.helper.PreferenceHelper;
import com.velnedex.ibopro.stubs.AppLoader;
import com.velnedex.ibopro.stubs.XtreamServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Logs a user in to the Xtream stand-in with the sample playlist, as the loading screens would, and
 * launches the live screen as the launcher does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class AppTestBase {
    protected Application app;
    protected XtreamServer server;
    protected PreferenceHelper preferenceHelper;
    /**
     * Holds every controller built by start, in start order, so closeApp can tear them all down;
     * tests use controllers.get(0) to cycle the first screen's lifecycle.
     */
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void loadApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppLoader.load(app);
        preferenceHelper = new PreferenceHelper(app);
    }

    @After
    public void closeApp() {
        for (ActivityController<?> controller : controllers) {
            // Pause comes before stop and destroy, following the order a real screen leaves in.
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    protected SharedPreferences.Editor edit() {
        return PreferenceManager.getDefaultSharedPreferences(app).edit();
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup runs create, start, resume and visible, so the returned activity is already on
        // screen.
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    protected LiveChannelMobileActivity launch(int categoryPos, int channelPos) {
        preferenceHelper.setSharedPreferenceCategoryPos(categoryPos);
        preferenceHelper.setSharedPreferenceChannelPos(channelPos);
        // The positions must be stored before the start, because the screen reads them from
        // preferences when it opens.
        return start(LiveChannelMobileActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    protected static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs whatever falls due; idle(0) runs
        // only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected String liveUrl(String streamId) {
        // For stream "102" this gives the server url, then "live/", the user name, the password
        // and "102.ts", separated by slashes.
        return server.url() + "live/" + AppLoader.USERNAME + "/" + AppLoader.PASSWORD + "/" + streamId + ".ts";
    }

    /**
     * Row pos of the channel list, laid out as on a screen.
     */
    protected static View row(LiveChannelMobileActivity activity, int pos) {
        // Scrolling and then idling lets the adapter bind the row.
        activity.recycler_channel.scrollToPosition(pos);
        idle(0);
        // The explicit measure and the 400 by 2000 px layout give the rows positions; without them
        // findViewHolderForAdapterPosition finds no holder and the next call throws
        // NullPointerException.
        activity.recycler_channel.measure(0, 0);
        activity.recycler_channel.layout(0, 0, 400, 2000);
        return activity.recycler_channel.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Taps row pos of the channel list, as a finger does.
     */
    protected static void tapRow(LiveChannelMobileActivity activity, int pos) {
        row(activity, pos).performClick();
        idle(0);
    }
}
