/*
 * Typed getters and setters over the default SharedPreferences, with one key constant per setting.
 * Every instance wraps the same preference file, so the many short-lived instances across screens
 * read and write the same values. Lists are stored as Gson JSON strings. Setters use apply, which
 * updates the in-memory values at once and writes to disk in the background.
 */
package com.velnedex.ibopro.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings in the default SharedPreferences. The login and loading screens write the
 * keys below; the getters give working defaults for what was never stored.
 */
public class PreferenceHelper {
    /**
     * The server address, user name and password below feed every API call and every live stream
     * URL.
     */
    public static final String KEY_SERVER_URL = "server_url";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";
    /**
     * Decides whether server categories match channels by category_name (true) or category_id
     * (false) in RealmController.
     */
    public static final String KEY_IS_M3U = "is_m3u";
    public static final String KEY_WORD_MODEL = "word_model";
    /**
     * The file extension of live URLs, e.g. ".ts" by default in GetSharedInfo.getLiveChannelUrl.
     */
    public static final String KEY_LIVE_STREAM_FORMAT = "live_stream_format";
    /**
     * 0 sorts by number, 1 by name A–Z, 2 by name Z–A.
     */
    public static final String KEY_LIVE_ORDER = "live_order";
    /**
     * "12" or "24".
     */
    public static final String KEY_TIME_FORMAT = "time_format";
    public static final String KEY_PARENT_PASSWORD = "parent_password";
    public static final String KEY_INVISIBLE_LIVE_CATEGORIES = "invisible_live_categories";
    public static final String KEY_LIVE_FAV_CHANNELS = "live_fav_channels";
    public static final String KEY_SUBTITLE_ENABLE = "subtitle_enable";
    public static final String KEY_SUBTITLE_COLOR = "subtitle_color";
    public static final String KEY_SUBTITLE_BG_COLOR = "subtitle_bg_color";
    public static final String KEY_SUBTITLE_SIZE = "subtitle_size";
    /**
     * The position keys stay private, so they are reachable only through the position getters and
     * setters below.
     */
    private static final String KEY_CATEGORY_POS = "category_pos";
    private static final String KEY_CHANNEL_POS = "channel_pos";
    /**
     * The PIN of a user who never set one.
     */
    public static final String DEFAULT_PARENT_PASSWORD = "0000";

    private final SharedPreferences sharedPreferences;

    /**
     * Any Context works, since the default preferences belong to the app as a whole.
     */
    public PreferenceHelper(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getSharedPreferenceServerUrl() {
        // An empty string until login stores a value.
        return sharedPreferences.getString(KEY_SERVER_URL, "");
    }

    public String getSharedPreferenceUsername() {
        return sharedPreferences.getString(KEY_USERNAME, "");
    }

    public String getSharedPreferencePassword() {
        return sharedPreferences.getString(KEY_PASSWORD, "");
    }

    /**
     * False by default, so server categories match by category_id.
     */
    public boolean getSharedPreferenceISM3U() {
        return sharedPreferences.getBoolean(KEY_IS_M3U, false);
    }

    public String getSharedPreferenceWordModel() {
        return sharedPreferences.getString(KEY_WORD_MODEL, "");
    }

    public String getSharedPreferenceLiveStreamFormat() {
        return sharedPreferences.getString(KEY_LIVE_STREAM_FORMAT, "ts");
    }

    public int getSharedPreferenceLiveOrder() {
        return sharedPreferences.getInt(KEY_LIVE_ORDER, 0);
    }

    public String getSharedPreferenceTimeFormat() {
        return sharedPreferences.getString(KEY_TIME_FORMAT, "24");
    }

    public String getSharedPreferenceParentPassword() {
        // A user who never set a PIN unlocks with DEFAULT_PARENT_PASSWORD.
        return sharedPreferences.getString(KEY_PARENT_PASSWORD, DEFAULT_PARENT_PASSWORD);
    }

    public List<String> getSharedPreferenceInvisibleLiveCategories() {
        // The default "[]" parses to an empty list, so no category is hidden. A stored value must
        // be a JSON array of strings.
        String json = sharedPreferences.getString(KEY_INVISIBLE_LIVE_CATEGORIES, "[]");
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public void setSharedPreferenceLiveFavChannels(List<String> names) {
        // Stores names, not ids, matching RealmController, which marks every channel that has a
        // given name.
        sharedPreferences.edit().putString(KEY_LIVE_FAV_CHANNELS, new Gson().toJson(names)).apply();
    }

    public boolean getSharedPreferenceSubtitleEnable() {
        // Subtitles are on unless the user turned them off.
        return sharedPreferences.getBoolean(KEY_SUBTITLE_ENABLE, true);
    }

    public String getSharedPreferenceSubtitleColor() {
        return sharedPreferences.getString(KEY_SUBTITLE_COLOR, "#FFFFFF");
    }

    public String getSharedPreferenceSubtitleBgColor() {
        // Colours are "#RRGGBB" or "#AARRGGBB" strings; the default background has alpha 00, so it
        // is fully transparent.
        return sharedPreferences.getString(KEY_SUBTITLE_BG_COLOR, "#00000000");
    }

    public int getSharedPreferenceSubtitleSize() {
        return sharedPreferences.getInt(KEY_SUBTITLE_SIZE, 10);
    }

    public int getSharedPreferenceCategoryPos() {
        // 0 by default, the first entry of the category list.
        return sharedPreferences.getInt(KEY_CATEGORY_POS, 0);
    }

    public void setSharedPreferenceCategoryPos(int pos) {
        // apply updates memory at once, so any instance's getter sees the new value immediately.
        sharedPreferences.edit().putInt(KEY_CATEGORY_POS, pos).apply();
    }

    public int getSharedPreferenceChannelPos() {
        return sharedPreferences.getInt(KEY_CHANNEL_POS, 0);
    }

    public void setSharedPreferenceChannelPos(int pos) {
        sharedPreferences.edit().putInt(KEY_CHANNEL_POS, pos).apply();
    }
}
