/*
 * Static, process-wide state that screens share by reading and writing these fields directly. The
 * values survive from one activity to the next for the life of the process. channelName must be
 * set before CatchUpActivity starts.
 */
package com.velnedex.ibopro.apps;

import android.app.Application;

import com.velnedex.ibopro.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class LTVApp extends Application {
    /**
     * The server's live categories, as the loading screens leave them.
     */
    public static List<CategoryModel> live_categories = new ArrayList<>();
    /**
     * The categories the live screen shows: see Constants.getLiveGroupModels.
     */
    public static List<CategoryModel> live_categories_filter = new ArrayList<>();
    /**
     * The server's time offset in milliseconds, added to EPG times.
     */
    public static long SERVER_OFFSET = 0;
    /**
     * The channel CatchUpActivity shows.
     */
    public static String channelName;
}
