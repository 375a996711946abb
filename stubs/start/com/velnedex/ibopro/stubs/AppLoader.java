// The part of the missing login and loading screens that the live screen needs: it starts the
// Xtream-Codes stand-in, stores a logged-in user's preferences pointing at it, loads the sample
// playlist (stubs/data) into the Realm stand-in and the server's categories into LTVApp, and stores
// the words JSON. Used by the start and by the tests.
package com.velnedex.ibopro.stubs;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnedex.ibopro.apps.LTVApp;
import com.velnedex.ibopro.helper.PreferenceHelper;
import com.velnedex.ibopro.models.CategoryModel;
import com.velnedex.ibopro.models.EPGChannel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import static org.robolectric.Shadows.shadowOf;

public class AppLoader {
    public static final String USERNAME = "demo";
    public static final String PASSWORD = "secret";

    public static String read(String resource) throws IOException {
        try (InputStream in = AppLoader.class.getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Loads the given channels JSON (the server's live streams, or an M3U playlist's channels with
     * category_name and url) and categories; "{icons}" in the JSON names stubs/data/icons/.
     */
    public static void loadPlaylist(String channelsJson, List<CategoryModel> categories) {
        String icons = AppLoader.class.getResource("/icons/").toString();
        List<EPGChannel> channels = new Gson().fromJson(channelsJson.replace("{icons}", icons),
                new TypeToken<List<EPGChannel>>() {
                }.getType());
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.deleteAll();
            realm.insert(channels);
        });
        LTVApp.live_categories = categories;
    }

    /**
     * Starts the server stand-in and logs a user in to it with the sample playlist and words.
     */
    public static XtreamServer load(Context context) throws IOException {
        String streams = read("/live_streams.json");
        List<CategoryModel> categories = new Gson().fromJson(read("/live_categories.json"),
                new TypeToken<List<CategoryModel>>() {
                }.getType());
        Set<String> ids = new HashSet<>();
        for (EPGChannel channel : new Gson().fromJson(streams, EPGChannel[].class)) {
            ids.add(channel.getStream_id());
        }
        XtreamServer server = new XtreamServer(USERNAME, PASSWORD, ids);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PreferenceHelper.KEY_SERVER_URL, server.url())
                .putString(PreferenceHelper.KEY_USERNAME, USERNAME)
                .putString(PreferenceHelper.KEY_PASSWORD, PASSWORD)
                .putString(PreferenceHelper.KEY_WORD_MODEL, read("/words_en.json"))
                .commit();
        loadPlaylist(streams, categories);
        LTVApp.SERVER_OFFSET = 0;
        return server;
    }

    /**
     * Runs the main looper, in steps of 50 ms of its clock and of real time, until done says so or
     * timeoutMs of real time pass; network answers and the player's events arrive meanwhile.
     */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
