/*
 * Gson model of one short-EPG entry, with a helper that turns its Unix-second timestamps into a
 * percentage against the device clock.
 */
package com.velnedex.ibopro.models;

import com.google.gson.annotations.SerializedName;

/**
 * One programme of the server's short EPG: the title is Base64, start and end are
 * "yyyy-MM-dd HH:mm:ss" and the timestamps are Unix seconds.
 */
public class CatchUpEpg {
    @SerializedName("title")
    private String title;
    @SerializedName("start")
    private String start;
    @SerializedName("start_timestamp")
    private long start_timestamp;
    @SerializedName("stop_timestamp")
    private long stop_timestamp;

    public String getTitle() {
        return title;
    }

    public String getStart() {
        return start;
    }

    /**
     * The elapsed share of the programme now, 0 before it starts and 100 after it ends.
     */
    public int getProgress() {
        long now = System.currentTimeMillis() / 1000;
        // A zero or negative duration counts as not started, which also keeps the division below
        // from dividing by zero.
        if (stop_timestamp <= start_timestamp || now <= start_timestamp) {
            return 0;
        }
        if (now >= stop_timestamp) {
            return 100;
        }
        // Multiplies before dividing, in long arithmetic, then truncates. With start 1000, stop
        // 4600 and now 2800 the result is 1800*100/3600 = 50.
        return (int) ((now - start_timestamp) * 100 / (stop_timestamp - start_timestamp));
    }
}
