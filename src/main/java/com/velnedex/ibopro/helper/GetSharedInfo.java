/*
 * Static helpers that turn stored preferences into values ready for use: the word model, a time
 * pattern and a live stream URL. Each call builds a new PreferenceHelper and, for the words,
 * parses the JSON again, so results always reflect the latest stored settings.
 */
package com.velnedex.ibopro.helper;

import android.content.Context;

import com.google.gson.Gson;
import com.velnedex.ibopro.models.WordModels;

public class GetSharedInfo {
    /**
     * The words JSON the app stored; with none stored, an empty model whose getters all give
     * their fallbacks.
     */
    public static WordModels getWordModel(Context context) {
        String json = new PreferenceHelper(context).getSharedPreferenceWordModel();
        if (json.isEmpty()) {
            return new WordModels();
        }
        return new Gson().fromJson(json, WordModels.class);
    }

    /**
     * The stored 12 or 24 hour choice as a time pattern.
     */
    public static String getCurrentTimeFormat(Context context) {
        if (new PreferenceHelper(context).getSharedPreferenceTimeFormat().equals("12")) {
            // 14:05 shows as "02:05 PM". Any stored value other than "12", including the default
            // "24", gives "HH:mm", which shows "14:05".
            return "hh:mm a";
        }
        return "HH:mm";
    }

    /**
     * An Xtream-Codes live URL: server/live/user/pass/stream_id.format.
     */
    public static String getLiveChannelUrl(String server, String username, String password, String streamId, String format) {
        // Plain concatenation with no escaping, so the server string must end in "/". Server "S/",
        // user "u", password "p", stream "42" and format "ts" give "S/live/u/p/42.ts".
        return server + "live/" + username + "/" + password + "/" + streamId + "." + format;
    }
}
