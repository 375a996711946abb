/*
 * Static helpers for the screens: one puts an activity's window into sticky immersive mode, one
 * turns Base64 text into a UTF-8 string, and two parse and format dates by pattern in the US
 * locale.
 */
package com.velnedex.ibopro.utils;

import android.app.Activity;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    /**
     * Hides the status and navigation bars for an immersive screen.
     */
    public static void FullScreenCall(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static String decode64String(String text) {
        // Decodes with Base64.DEFAULT; input that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException.
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static Date getDateFromString(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            // A text that does not match the pattern becomes an unchecked IllegalArgumentException
            // carrying that text, so callers need no try block.
            throw new IllegalArgumentException(text, e);
        }
    }

    public static String getDateFromMillisecond(String pattern, long millis) {
        // A new formatter on every call means none is shared between threads; it formats in the
        // JVM's default time zone.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }
}
