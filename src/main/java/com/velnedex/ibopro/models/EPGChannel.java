/*
 * A live channel stored in Realm and also filled by Gson from server JSON. RealmController queries
 * these fields by their names as strings ("name", "num", "is_favorite", "played_at",
 * "category_id", "category_name"), so renaming a field breaks those queries.
 */
package com.velnedex.ibopro.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One live channel as the server's live-stream JSON gives it; M3U playlists fill category_name and
 * url instead. is_favorite and played_at are the app's own marks.
 */
public class EPGChannel extends RealmObject {
    /**
     * The sort key of the default order, 0.
     */
    @SerializedName("num")
    private int num;
    @SerializedName("name")
    private String name;
    @SerializedName("stream_id")
    private String stream_id;
    @SerializedName("stream_icon")
    private String stream_icon;
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("category_name")
    private String category_name;
    @SerializedName("url")
    private String url;
    /**
     * Set through RealmController.addToFavChannels, which updates every channel with the same
     * name.
     */
    private boolean is_favorite;
    /**
     * When the channel was last played (ms), 0 if never: the recently-viewed order.
     */
    private long played_at;

    public int getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getUrl() {
        return url;
    }

    public boolean is_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setPlayed_at(long played_at) {
        this.played_at = played_at;
    }
}
