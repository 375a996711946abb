/*
 * Holds a set of keyed text entries read from a JSON object, and gives each entry a fallback when
 * the JSON leaves it out. Gson binds each key named in a @SerializedName annotation to the
 * matching private String field. A key that is absent or holds JSON null leaves its field null.
 * Each getter returns its field when it is non-null and non-empty, and otherwise returns a
 * fallback. The fallback comes from a StringPool method for nearly every getter, and from a
 * literal in this source for two of them. This class never assigns the fields itself, so once Gson
 * has filled an instance it serves only as a lookup.
 */
package com.velnedex.ibopro.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import obfuse3.obfuse.StringPool;

/**
 * Every field is a String, so Java serialization of an instance needs nothing more than this
 * marker interface. The class declares no constructor, so Gson creates instances through the
 * implicit no-argument one and then sets the private fields by reflection.
 */
public class WordModels implements Serializable {
    /**
     * Gson binds each field below to the JSON key in the annotation above it. The key, not the
     * Java field name, must match the incoming JSON. Renaming a field therefore does not change
     * what is read, but editing an annotation value does.
     */
    @SerializedName("version")
    private String version;
    /**
     * A key missing from the JSON leaves its field null, while a key given as "" sets it to the
     * empty string. Every getter treats both cases alike, so a JSON object that supplies only some
     * keys still produces a usable value for each getter.
     */
    @SerializedName("sub_remaining")
    private String sub_remaining;
    @SerializedName("to_add_manage")
    private String to_add_manage;
    /**
     * play_back_error and playback_description are two separate keys that spell the same stem
     * differently. Gson matches each key exactly as annotated, so a JSON object using the other
     * spelling leaves this field null.
     */
    @SerializedName("play_back_error")
    private String play_back_error;
    @SerializedName("playback_description")
    private String playback_description;
    @SerializedName("exit")
    private String exit;
    @SerializedName("string_default")
    private String string_default;
    @SerializedName("resume")
    private String resume;
    @SerializedName("parent_control")
    private String parent_control;
    @SerializedName("refresh_playlist")
    private String refresh_playlist;
    @SerializedName("playlist_is_loading")
    private String playlist_is_loading;
    @SerializedName("playlist_protected")
    private String playlist_protected;
    @SerializedName("playlist_is_not_working")
    private String playlist_is_not_working;
    @SerializedName("playlist_name")
    private String playlist_name;
    @SerializedName("playlist_expire_date")
    private String playlist_expire_date;
    @SerializedName("username")
    private String username;
    @SerializedName("add_m3u")
    private String add_m3u;
    @SerializedName("change_language")
    private String change_language;
    @SerializedName("change_theme")
    private String change_theme;
    @SerializedName("live")
    private String live;
    @SerializedName("movies")
    private String movies;
    @SerializedName("series")
    private String series;
    @SerializedName("catch_up")
    private String catch_up;
    @SerializedName("channel_removed_from_fav")
    private String channel_removed_from_fav;
    @SerializedName("channel_added_to_fav")
    private String channel_added_to_fav;
    @SerializedName("hide_live_category")
    private String hide_live_category;
    @SerializedName("enable_subtitles")
    private String enable_subtitles;
    /**
     * The three subtitel_ keys are matched exactly as written in their annotations. A JSON object
     * that spells them another way leaves all three fields null, and their getters return their
     * fallbacks.
     */
    @SerializedName("subtitel_size")
    private String subtitel_size;
    @SerializedName("subtitel_color")
    private String subtitel_color;
    @SerializedName("subtitel_background")
    private String subtitel_background;
    @SerializedName("select")
    private String select;
    @SerializedName("device_key")
    private String device_key;
    @SerializedName("movie_is_removed_from_fav")
    private String movie_is_removed_from_fav;
    @SerializedName("movie_is_added_to_fav")
    private String movie_is_added_to_fav;
    @SerializedName("edit")
    private String edit;
    @SerializedName("cant_add_this_movie")
    private String cant_add_this_movie;
    @SerializedName("account")
    private String account;
    @SerializedName("connect")
    private String connect;
    @SerializedName("account_expired")
    private String account_expired;
    @SerializedName("current_expired")
    private String current_expired;
    @SerializedName("enjoy_tv")
    private String enjoy_tv;
    @SerializedName("expire_date")
    private String expire_date;
    @SerializedName("check_internet")
    private String check_internet;
    @SerializedName("home")
    private String home;
    @SerializedName("favorite")
    private String favorite;
    @SerializedName("search")
    private String search;
    @SerializedName("settings")
    private String settings;
    @SerializedName("list_layout")
    private String list_layout;
    @SerializedName("add_to_favorite")
    private String add_to_favorite;
    @SerializedName("all")
    private String all;
    @SerializedName("age")
    private String age;
    @SerializedName("clear_history_series")
    private String clear_history_series;
    @SerializedName("clear_history_movies")
    private String clear_history_movies;
    @SerializedName("clear_all")
    private String clear_all;
    @SerializedName("clear_series_header")
    private String clear_series_header;
    @SerializedName("clear_movie_header")
    private String clear_movie_header;
    @SerializedName("contact")
    private String contact;
    @SerializedName("confirm_password")
    private String confirm_password;
    /**
     * This field is bound to key change_layout, but its getter is getChangeLayout, in camel case.
     * A search for a getChange_layout method, following the style of the other getters, finds
     * nothing.
     */
    @SerializedName("change_layout")
    private String change_layout;
    @SerializedName("add_correct_alert")
    private String add_correct_alert;
    @SerializedName("date_added")
    private String date_added;
    @SerializedName("delete")
    private String delete;
    @SerializedName("delete_cache")
    private String delete_cache;
    @SerializedName("director")
    private String director;
    @SerializedName("epg")
    private String epg;
    @SerializedName("find_movie")
    private String find_movie;
    @SerializedName("grid_layout")
    private String grid_layout;
    @SerializedName("ibo_pro_description")
    private String ibo_pro_description;
    @SerializedName("length")
    private String length;
    @SerializedName("mac_address")
    private String mac_address;
    @SerializedName("mac_activated")
    private String mac_activated;
    @SerializedName("no_series")
    private String no_series;
    @SerializedName("no_movies")
    private String no_movies;
    @SerializedName("new_software_update_available")
    private String new_software_update_available;
    @SerializedName("no_channels")
    private String no_channels;
    @SerializedName("no_recently_series")
    private String no_recently_series;
    @SerializedName("no_recently_movies")
    private String no_recently_movies;
    @SerializedName("no_playlist")
    private String no_playlist;
    @SerializedName("no_playlist_description")
    private String no_playlist_description;
    @SerializedName("no_audio")
    private String no_audio;
    @SerializedName("no_subtitle")
    private String no_subtitle;
    @SerializedName("no_trailer")
    private String no_trailer;
    @SerializedName("password")
    private String password;
    @SerializedName("net_pass")
    private String net_pass;
    @SerializedName("port")
    private String port;
    @SerializedName("play")
    private String play;
    @SerializedName("retry")
    private String retry;
    @SerializedName("recently_viewed")
    private String recently_viewed;
    @SerializedName("select_all")
    private String select_all;
    @SerializedName("add_playlist")
    private String add_playlist;
    /**
     * The JSON key protected is a reserved word in Java and cannot be a field name. The field
     * therefore carries a str_ prefix while the annotation keeps the bare key. Its getter is
     * getStr_protected.
     */
    @SerializedName("protected")
    private String str_protected;
    /**
     * Unlike protected above, this key itself includes the str_ prefix. The JSON must carry
     * str_edit_playlist, and a bare edit_playlist key would not bind here. The separate key edit
     * binds to the field edit.
     */
    @SerializedName("str_edit_playlist")
    private String str_edit_playlist;
    @SerializedName("search_by_title")
    private String search_by_title;
    @SerializedName("select_theme")
    private String select_theme;
    @SerializedName("user_incorrect")
    private String user_incorrect;
    @SerializedName("pin_incorrect")
    private String pin_incorrect;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("order_by_added")
    private String order_by_added;
    @SerializedName("order_by_number")
    private String order_by_number;
    @SerializedName("order_by_rating")
    private String order_by_rating;
    @SerializedName("stop_playback")
    private String stop_playback;
    /**
     * The key yes binds to a field named str_yes, while the matching key no binds to a plain field
     * named no. A search for a field called yes finds nothing.
     */
    @SerializedName("yes")
    private String str_yes;
    @SerializedName("time_format")
    private String time_format;
    /**
     * The leading underscore is part of the JSON key as well as the field name. A payload keyed
     * 12_hour_format, without the underscore, would not bind here, and get_12_hour_format would
     * return its fallback.
     */
    @SerializedName("_12_hour_format")
    private String _12_hour_format;
    @SerializedName("_24_hour_format")
    private String _24_hour_format;
    @SerializedName("want_external_player")
    private String want_external_player;
    @SerializedName("vlc_player")
    private String vlc_player;
    @SerializedName("mx_player")
    private String mx_player;
    @SerializedName("external_player")
    private String external_player;
    @SerializedName("hide_series_category")
    private String hide_series_category;
    @SerializedName("hide_vod_category")
    private String hide_vod_category;
    @SerializedName("install_external_player")
    private String install_external_player;
    @SerializedName("live_sort")
    private String live_sort;
    @SerializedName("audio_track")
    private String audio_track;
    @SerializedName("no_information")
    private String no_information;
    @SerializedName("ok")
    private String ok;
    @SerializedName("ibo_pro_general_player")
    private String ibo_pro_general_player;
    @SerializedName("back")
    private String back;
    @SerializedName("app_status")
    private String app_status;
    @SerializedName("trial_ended")
    private String trial_ended;
    @SerializedName("via_website")
    private String via_website;
    @SerializedName("pay_with_google_pay")
    private String pay_with_google_pay;
    @SerializedName("str_trial_description")
    private String str_trial_description;
    @SerializedName("str_continue")
    private String str_continue;
    @SerializedName("tv_is_trial")
    private String tv_is_trial;
    @SerializedName("request_download")
    private String request_download;
    @SerializedName("xtreme_codes")
    private String xtreme_codes;
    @SerializedName("auto_update_2day")
    private String auto_update_2day;
    @SerializedName("update_now")
    private String update_now;
    @SerializedName("auto_update_everyday")
    private String auto_update_everyday;
    @SerializedName("auto_update_everytime")
    private String auto_update_everytime;
    @SerializedName("app_is_up_to_date")
    private String app_is_up_to_date;
    @SerializedName("skip")
    private String skip;
    @SerializedName("update_failed")
    private String update_failed;
    @SerializedName("sort_z_a")
    private String sort_z_a;
    @SerializedName("sort_a_z")
    private String sort_a_z;
    @SerializedName("delete_playlist")
    private String delete_playlist;
    @SerializedName("no_connection")
    private String no_connection;
    @SerializedName("want_delete_playlist")
    private String want_delete_playlist;
    @SerializedName("cancel")
    private String cancel;
    @SerializedName("put_pin_code")
    private String put_pin_code;
    @SerializedName("play_back_error_description")
    private String play_back_error_description;
    @SerializedName("change_playlist")
    private String change_playlist;
    @SerializedName("open_website")
    private String open_website;
   @SerializedName("put_username")
    private String put_username;
   @SerializedName("put_password")
    private String put_password;
    @SerializedName("to_continue")
    private String to_continue;
    @SerializedName("exit_description")
    private String exit_description;
    @SerializedName("str_update_playlist")
    private String str_update_playlist;
    @SerializedName("str_playlist_uploaded_successfully")
    private String str_playlist_uploaded_successfully;
    @SerializedName("put_m3u_link")
    private String put_m3u_link;
    @SerializedName("portal_loaded_successfully")
    private String portal_loaded_successfully;
    @SerializedName("enter_m3u")
    private String enter_m3u;
    @SerializedName("activate_success")
    private String activate_success;
    @SerializedName("tv_mac_expired")
    private String tv_mac_expired;
    @SerializedName("rating")
    private String rating;
    @SerializedName("cast")
    private String cast;
    @SerializedName("rate_us")
    private String rate_us;
    @SerializedName("automatic")
    private String automatic;
    @SerializedName("days")
    private String days;
    /**
     * The JSON key default is a reserved word in Java. Its value is stored in default_resolution
     * and returned by getDefault_resolution. It is a different key from string_default, which has
     * its own field and getter.
     */
    @SerializedName("default")
    private String default_resolution;
    @SerializedName("fill_screen")
    private String fill_screen;
    @SerializedName("fit_screen")
    private String fit_screen;
    @SerializedName("live_tv")
    private String live_tv;
    @SerializedName("next_channel")
    private String next_channel;
    @SerializedName("no")
    private String no;
    @SerializedName("no_epg_avaliable")
    private String no_epg_avaliable;
    @SerializedName("no_episode")
    private String no_episode;
    @SerializedName("previous_channel")
    private String previous_channel;
    @SerializedName("reload_portal")
    private String reload_portal;
    @SerializedName("remove_favorites")
    private String remove_favorites;
    /**
     * Gson matches this long key character for character. Any JSON key that differs even slightly
     * leaves the field null, and getResume_plyaback_from_ast_position returns its fallback.
     */
    @SerializedName("resume_plyaback_from_ast_position")
    private String resume_plyaback_from_ast_position;
    @SerializedName("resume_to_watch")
    private String resume_to_watch;
    @SerializedName("scan_code")
    private String scan_code;
    @SerializedName("season")
    private String season;
    @SerializedName("see_all")
    private String see_all;
    @SerializedName("select_categories_you_want_to_hide")
    private String select_categories_you_want_to_hide;
    @SerializedName("str_more_episodes")
    private String str_more_episodes;
    @SerializedName("str_restart")
    private String str_restart;
    @SerializedName("subtitle_settings")
    private String subtitle_settings;
    @SerializedName("trailer")
    private String trailer;
    @SerializedName("watch_season")
    private String watch_season;
    @SerializedName("watch_trailer")
    private String watch_trailer;


    // Getter Methods

    public String getVersion() {
        // The null test runs before isEmpty, so isEmpty is never called on a field that Gson left
        // unset. With the order reversed, every key missing from the JSON would throw a
        // NullPointerException here and in each getter that follows this pattern.
        if (version!=null && !version.isEmpty())
        return version;
        // The fallback is not written back into the field. Each call on an instance whose version
        // is null or empty runs StringPool.VAKVoCk() again.
        return StringPool.VAKVoCk();
    }

    /**
     * A value made only of whitespace, such as " ", is neither null nor empty. This getter, like
     * the others, returns it unchanged instead of the fallback.
     */
    public String getUsername() {
        if (username!=null && !username.isEmpty())
        return username;
        return StringPool.JEg();
    }

    /**
     * Returns the stored text for sub_remaining exactly as received. This class inserts no numbers
     * or placeholder values, so any formatting of the text is up to the caller.
     */
    public String getSub_remaining() {
        if (sub_remaining!=null && !sub_remaining.isEmpty())
        return sub_remaining;
        return StringPool.wQYdx();
    }

    public String getTo_add_manage() {
        if (to_add_manage!=null && !to_add_manage.isEmpty())
        return to_add_manage;
        return StringPool.ODx();
    }

    public String getPlay_back_error() {
        if (play_back_error!=null && !play_back_error.isEmpty())
        return play_back_error;
        // This fallback depends only on play_back_error. It is chosen whether or not
        // play_back_error_description was supplied, since each getter checks only its own field.
        return StringPool.RHzwHR();
    }

    public String getPlayback_description() {
        if (playback_description!=null && !playback_description.isEmpty())
        return playback_description;
        return StringPool.DUVp();
    }

    /**
     * Worked cases: with {"exit":"Quit"} this returns "Quit". With {"exit":""} the emptiness test
     * fails and it returns StringPool.BwB(). With no exit key at all, the field stays null and the
     * result is again StringPool.BwB().
     */
    public String getExit() {
        if (exit!=null && !exit.isEmpty())
        return exit;
        return StringPool.BwB();
    }

    /**
     * string_default is bound to its own key and is unrelated to the field default_resolution,
     * which holds the key default. A payload can supply either without affecting the other.
     */
    public String getString_default() {
        if (string_default!=null && !string_default.isEmpty())
        return string_default;
        return StringPool.UMwF();
    }

    public String getResume() {
        if (resume!=null && !resume.isEmpty())
        return resume;
        return StringPool.dmH();
    }

    public String getParent_control() {
        if (parent_control!=null && !parent_control.isEmpty())
        return parent_control;
        return StringPool.CkseF();
    }

    public String getRefresh_playlist() {
        if (refresh_playlist!=null && !refresh_playlist.isEmpty())
        return refresh_playlist;
        return StringPool.tNNuOVzY();
    }

    /**
     * The playlist_ getters each read their own key and fall back on their own. Supplying
     * playlist_name does not fill playlist_is_loading or any other entry.
     */
    public String getPlaylist_is_loading() {
        if (playlist_is_loading!=null && !playlist_is_loading.isEmpty())
        return playlist_is_loading;
        return StringPool.fzLB();
    }

    public String getPlaylist_protected() {
        if (playlist_protected!=null && !playlist_protected.isEmpty())
        return playlist_protected;
        return StringPool.doYAqOx();
    }

    public String getPlaylist_is_not_working() {
        if (playlist_is_not_working!=null && !playlist_is_not_working.isEmpty())
        return playlist_is_not_working;
        return StringPool.VnTmc();
    }

    public String getPlaylist_name() {
        if (playlist_name!=null && !playlist_name.isEmpty())
        return playlist_name;
        return StringPool.fDPhIzEb();
    }

    public String getPlaylist_expire_date() {
        if (playlist_expire_date!=null && !playlist_expire_date.isEmpty())
        return playlist_expire_date;
        return StringPool.uQR();
    }

    /**
     * add_m3u, put_m3u_link and enter_m3u are three distinct keys with separate fields and
     * fallbacks. A payload must supply each one to override its default.
     */
    public String getAdd_m3u() {
        if (add_m3u!=null && !add_m3u.isEmpty())
        return add_m3u;
        return StringPool.lzpBRLTt();
    }

    public String getChange_language() {
        if (change_language!=null && !change_language.isEmpty())
        return change_language;
        return StringPool.ClbfoJnKG();
    }

    public String getChange_theme() {
        if (change_theme!=null && !change_theme.isEmpty())
        return change_theme;
        return StringPool.fqWuH();
    }

    /**
     * live, live_tv and live_sort are separate keys. getLive reads only live, so a payload that
     * sets only live_tv still gets the fallback here.
     */
    public String getLive() {
        if (live!=null && !live.isEmpty())
        return live;
        return StringPool.Hhg();
    }

    public String getMovies() {
        if (movies!=null && !movies.isEmpty())
        return movies;
        return StringPool.RY();
    }

    public String getSeries() {
        if (series!=null && !series.isEmpty())
        return series;
        return StringPool.wJnV();
    }

    public String getCatch_up() {
        if (catch_up!=null && !catch_up.isEmpty())
        return catch_up;
        return StringPool.gzzCmtJ();
    }

    /**
     * The channel-added and channel-removed entries are independent keys. A payload may override
     * one and leave the other to its fallback.
     */
    public String getChannel_removed_from_fav() {
        if (channel_removed_from_fav!=null && !channel_removed_from_fav.isEmpty())
        return channel_removed_from_fav;
        return StringPool.rO();
    }

    public String getChannel_added_to_fav() {
        if (channel_added_to_fav!=null && !channel_added_to_fav.isEmpty())
        return channel_added_to_fav;
        return StringPool.wlmVuv();
    }

    public String getHide_live_category() {
        if (hide_live_category!=null && !hide_live_category.isEmpty())
        return hide_live_category;
        return StringPool.XCMIKRQ();
    }

    public String getEnable_subtitles() {
        if (enable_subtitles!=null && !enable_subtitles.isEmpty())
        return enable_subtitles;
        return StringPool.qxEhNjxz();
    }

    /**
     * All three subtitel_ getters share the null-then-empty test. Each returns a value from its
     * own StringPool method when its key is missing.
     */
    public String getSubtitel_size() {
        if (subtitel_size!=null && !subtitel_size.isEmpty())
        return subtitel_size;
        return StringPool.ZKzua();
    }

    public String getSubtitel_color() {
        if (subtitel_color!=null && !subtitel_color.isEmpty())
        return subtitel_color;
        return StringPool.eIRumNKK();
    }

    public String getSubtitel_background() {
        if (subtitel_background!=null && !subtitel_background.isEmpty())
        return subtitel_background;
        return StringPool.pMyZMXSP();
    }

    public String getSelect() {
        if (select!=null && !select.isEmpty())
        return select;
        return StringPool.tknnwx();
    }

    /**
     * The stored value is returned without trimming or other checks. Whatever text the JSON held
     * for device_key is what callers receive.
     */
    public String getDevice_key() {
        if (device_key!=null && !device_key.isEmpty())
        return device_key;
        return StringPool.snFFJB();
    }

    public String getMovie_is_removed_from_fav() {
        if (movie_is_removed_from_fav!=null && !movie_is_removed_from_fav.isEmpty())
        return movie_is_removed_from_fav;
        return StringPool.FjjY();
    }

    public String getMovie_is_added_to_fav() {
        if (movie_is_added_to_fav!=null && !movie_is_added_to_fav.isEmpty())
        return movie_is_added_to_fav;
        return StringPool.CGc();
    }

    public String getEdit() {
        if (edit!=null && !edit.isEmpty())
        return edit;
        return StringPool.fC();
    }

    public String getCant_add_this_movie() {
        if (cant_add_this_movie!=null && !cant_add_this_movie.isEmpty())
        return cant_add_this_movie;
        return StringPool.DFQHOF();
    }

    /**
     * getAccount reads only the key account. account_expired, current_expired and tv_mac_expired
     * each have their own field and fallback.
     */
    public String getAccount() {
        if (account!=null && !account.isEmpty())
        return  account;
        return StringPool.jRexqSk();
    }

    public String getConnect() {
        if (connect!=null && !connect.isEmpty())
        return connect;
        return StringPool.xBks();
    }

    public String getAccount_expired() {
        if (account_expired!=null && !account_expired.isEmpty())
        return account_expired;
        return StringPool.wY();
    }

    public String getCurrent_expired() {
        if (current_expired!=null && !current_expired.isEmpty())
        return current_expired;
        return StringPool.krQHVGAH();
    }

    public String getEnjoy_tv() {
        if (enjoy_tv!=null && !enjoy_tv.isEmpty())
        return enjoy_tv;
        return StringPool.SqeRDtRfQ();
    }

    public String getExpire_date() {
        if (expire_date!=null && !expire_date.isEmpty())
        return expire_date;
        return StringPool.ixiPatcKQ();
    }

    /**
     * check_internet and no_connection are different keys. Overriding one in the JSON leaves the
     * other on its own fallback.
     */
    public String getCheck_internet() {
        if (check_internet!=null && !check_internet.isEmpty())
        return check_internet;
        return StringPool.CKKtiRLqw();
    }

    public String getHome() {
        if (home!=null && !home.isEmpty())
        return home;
        return StringPool.fFuTl();
    }

    public String getFavorite() {
        if (favorite!=null && !favorite.isEmpty())
        return favorite;
        return StringPool.indtlyhz();
    }

    public String getSearch() {
        if (search!=null && !search.isEmpty())
        return search;
        return StringPool.LyZylN();
    }

    public String getSettings() {
        if (settings!=null && !settings.isEmpty())
        return settings;
        return StringPool.lRiyx();
    }

    /**
     * list_layout, grid_layout and change_layout are three separate keys. Only change_layout has a
     * camel-case getter, getChangeLayout.
     */
    public String getList_layout() {
        if (list_layout!=null && !list_layout.isEmpty())
        return list_layout;
        return StringPool.hR();
    }

    public String getAdd_to_favorite() {
        if (add_to_favorite!=null && !add_to_favorite.isEmpty())
        return add_to_favorite;
        return StringPool.Bc();
    }

    public String getAll() {
        if (all!=null && !all.isEmpty())
        return all;
        return StringPool.CKLfRC();
    }

    public String getAge() {
        if (age!=null && !age.isEmpty())
        return age;
        return StringPool.Kh();
    }

    /**
     * The five clear_ keys (clear_history_series, clear_history_movies, clear_all,
     * clear_series_header, clear_movie_header) are read independently. Each falls back by itself
     * when missing or empty.
     */
    public String getClear_history_series() {
        if (clear_history_series!=null && !clear_history_series.isEmpty())
        return clear_history_series;
        return StringPool.JhmRVWyH();
    }

    public String getClear_history_movies() {
        if (clear_history_movies!=null && !clear_history_movies.isEmpty())
        return clear_history_movies;
        return StringPool.pAm();
    }

    public String getClear_all() {
        if (clear_all!=null && !clear_all.isEmpty())
        return clear_all;
        return StringPool.mqhB();
    }

    public String getClear_series_header() {
        if (clear_series_header!=null && !clear_series_header.isEmpty())
        return clear_series_header;
        return StringPool.miUp();
    }

    public String getClear_movie_header() {
        if (clear_movie_header!=null && !clear_movie_header.isEmpty())
        return clear_movie_header;
        return StringPool.iMwFi();
    }

    public String getContact() {
        if (contact!=null && !contact.isEmpty())
        return contact;
        return StringPool.kXJdYQi();
    }

    public String getConfirm_password() {
        if (confirm_password!=null && !confirm_password.isEmpty())
        return confirm_password;
        return StringPool.wKtPBSc();
    }

    /**
     * Reads the field bound to key change_layout. The getter name drops the underscore style, but
     * the null-then-empty fallback rule is the same.
     */
    public String getChangeLayout() {
        if (change_layout!=null && !change_layout.isEmpty())
        return change_layout;
        return StringPool.RVWjlErT();
    }

    public String getAdd_correct_alert() {
        if (add_correct_alert!=null && !add_correct_alert.isEmpty())
        return add_correct_alert;
        return StringPool.LTlIUMTgo();
    }

    public String getDate_added() {
        if (date_added!=null && !date_added.isEmpty())
        return date_added;
        return StringPool.CzXYhBcZ();
    }

    public String getDelete() {
        if (delete!=null && !delete.isEmpty())
        return delete;
        return StringPool.UlOkpC();
    }

    public String getDelete_cache() {
        if (delete_cache!=null && !delete_cache.isEmpty())
        return delete_cache;
        return StringPool.XLCQzaPq();
    }

    public String getDirector() {
        if (director!=null && !director.isEmpty())
        return director;
        return StringPool.aU();
    }

    public String getEpg() {
        if (epg!=null && !epg.isEmpty())
        return epg;
        return StringPool.zXy();
    }

    public String getFind_movie() {
        if (find_movie!=null && !find_movie.isEmpty())
        return find_movie;
        return StringPool.te();
    }

    public String getGrid_layout() {
        if (grid_layout!=null && !grid_layout.isEmpty())
        return grid_layout;
        return StringPool.juiF();
    }

    public String getIbo_pro_description() {
        if (ibo_pro_description!=null && !ibo_pro_description.isEmpty())
        return ibo_pro_description;
        return StringPool.Kve();
    }

    /**
     * length here is this class's String field, not a method. length.isEmpty() tests the stored
     * text for key length.
     */
    public String getLength() {
        if (length!=null && !length.isEmpty())
        return  length;
        return StringPool.hskcCCJ();
    }

    /**
     * mac_address and mac_activated are separate keys. A payload that supplies only one leaves the
     * other getter returning its fallback.
     */
    public String getMac_address() {
        if (mac_address!=null && !mac_address.isEmpty())
        return mac_address;
        return StringPool.yzfIzTEWh();
    }

    public String getMac_activated() {
        if (mac_activated!=null && !mac_activated.isEmpty())
        return mac_activated;
        return StringPool.PWQFlmd();
    }

    public String getNo_series() {
        if (no_series!=null && !no_series.isEmpty())
        return no_series;
        return StringPool.qCxQJ();
    }

    public String getNo_movies() {
        if (no_movies!=null && !no_movies.isEmpty())
        return no_movies;
        return StringPool.ENOe();
    }

    /**
     * new_software_update_available, app_is_up_to_date and update_failed are distinct keys. Each
     * getter picks its own fallback when its field is null or empty.
     */
    public String getNew_software_update_available() {
        if (new_software_update_available!=null && !new_software_update_available.isEmpty())
        return new_software_update_available;
        return StringPool.oyJ();
    }

    public String getNo_channels() {
        if (no_channels!=null && !no_channels.isEmpty())
        return no_channels;
        return StringPool.oiHBBtEY();
    }

    public String getNo_recently_series() {
        if (no_recently_series!=null && !no_recently_series.isEmpty())
        return no_recently_series;
        return StringPool.OEcmHX();
    }

    public String getNo_recently_movies() {
        if (no_recently_movies!=null && !no_recently_movies.isEmpty())
        return no_recently_movies;
        return StringPool.fq();
    }

    /**
     * no_playlist and no_playlist_description are separate keys. The first falls back to a
     * StringPool method and the second to a literal written in this file.
     */
    public String getNo_playlist() {
        if (no_playlist!=null && !no_playlist.isEmpty())
        return no_playlist;
        return StringPool.tJEZzjOY();
    }

    public String getNo_playlist_description() {
        if (no_playlist_description!=null && !no_playlist_description.isEmpty())
        return no_playlist_description;
        // This fallback is a fixed Arabic-language literal rather than a StringPool call.
        // Whichever JSON object was loaded, a missing or empty no_playlist_description yields this
        // same text. Editing this literal changes that default directly.
        return "للاشتراك او التجديد الرجاء التواصل مع الموزع المعتمد الخاص بك.";
    }

    public String getNo_audio() {
        if (no_audio!=null && !no_audio.isEmpty())
        return no_audio;
        return StringPool.KoisGB();
    }

    public String getNo_subtitle() {
        if (no_subtitle!=null && !no_subtitle.isEmpty())
        return no_subtitle;
        return StringPool.QTvGq();
    }

    public String getNo_trailer() {
        if (no_trailer!=null && !no_trailer.isEmpty())
        return no_trailer;
        return StringPool.wXBTWFy();
    }

    /**
     * Returns only the text stored under key password. confirm_password, put_password and net_pass
     * are separate keys with their own getters.
     */
    public String getPassword() {
        if (password!=null && !password.isEmpty())
        return password;
        return StringPool.hicKQ();
    }

    public String getNet_pass() {
        if (net_pass!=null && !net_pass.isEmpty())
        return net_pass;
        return StringPool.VOQd();
    }

    public String getPort() {
        if (port!=null && !port.isEmpty())
        return port;
        return StringPool.bFDqZv();
    }

    public String getPlay() {
        if (play!=null && !play.isEmpty())
        return play;
        return StringPool.ZXGpuJVP();
    }

    public String getRetry() {
        if (retry!=null && !retry.isEmpty())
        return retry;
        return StringPool.EYbE();
    }

    public String getRecently_viewed() {
        if (recently_viewed!=null && !recently_viewed.isEmpty())
        return recently_viewed;
        return StringPool.oRFE();
    }

    public String getSelect_all() {
        if (select_all!=null && !select_all.isEmpty())
        return select_all;
        return StringPool.qSaSUqe();
    }

    public String getAdd_playlist() {
        if (add_playlist!=null && !add_playlist.isEmpty())
        return add_playlist;
        return StringPool.heSwu();
    }

    /**
     * Reads the field bound to the bare JSON key protected. The getter keeps the str_ prefix of
     * the field name.
     */
    public String getStr_protected() {
        if (str_protected!=null && !str_protected.isEmpty())
        return str_protected;
        return StringPool.nOsmG();
    }

    /**
     * Reads the field bound to the JSON key str_edit_playlist. It is independent of getEdit, which
     * reads the key edit.
     */
    public String getStr_edit_playlist() {
        if (str_edit_playlist!=null && !str_edit_playlist.isEmpty())
        return str_edit_playlist;
        return StringPool.PxkhRSrm();
    }

    public String getSearch_by_title() {
        if (search_by_title!=null && !search_by_title.isEmpty())
        return search_by_title;
        return StringPool.gEJRmuOp();
    }

    public String getSelect_theme() {
        if (select_theme!=null && !select_theme.isEmpty())
        return select_theme;
        return StringPool.ThjFyI();
    }

    public String getUser_incorrect() {
        if (user_incorrect!=null && !user_incorrect.isEmpty())
        return user_incorrect;
        return StringPool.kFwxk();
    }

    public String getPin_incorrect() {
        if (pin_incorrect!=null && !pin_incorrect.isEmpty())
        return pin_incorrect;
        return StringPool.qCIBStkk();
    }

    public String getSubtitle() {
        if (subtitle!=null && !subtitle.isEmpty())
        return subtitle;
        return StringPool.rZsAVj();
    }

    /**
     * The three order_by_ keys (added, number, rating) are read and given fallbacks independently
     * of one another.
     */
    public String getOrder_by_added() {
        if (order_by_added!=null && !order_by_added.isEmpty())
        return order_by_added;
        return StringPool.uJ();
    }

    public  String getOrder_by_number() {
        if (order_by_number!=null && !order_by_number.isEmpty())
        return order_by_number;
        return StringPool.hlQBk();
    }

    public  String getOrder_by_rating() {
        if (order_by_rating!=null && !order_by_rating.isEmpty())
        return order_by_rating;
        return StringPool.u();
    }

    public String getStop_playback() {
        if (stop_playback!=null && !stop_playback.isEmpty())
        return stop_playback;
        return StringPool.xIAk();
    }

    /**
     * Reads the key yes through the field str_yes. Its counterpart for the key no is getNo.
     */
    public String getStr_yes() {
        if (str_yes!=null && !str_yes.isEmpty())
        return str_yes;
        return StringPool.cyt();
    }

    public String getTime_format() {
        if (time_format!=null && !time_format.isEmpty())
        return time_format;
        return StringPool.SZtSL();
    }

    /**
     * The getter starts with get_ because the field name itself starts with an underscore. The key
     * read is _12_hour_format.
     */
    public String get_12_hour_format() {
        if (_12_hour_format!=null && !_12_hour_format.isEmpty())
        return _12_hour_format;
        return StringPool.SapEZU();
    }

    /**
     * Pairs with get_12_hour_format. Each reads its own key and falls back on its own, so
     * supplying one does not fill the other.
     */
    public String get_24_hour_format() {
        if (_24_hour_format!=null && !_24_hour_format.isEmpty())
        return _24_hour_format;
        return StringPool.ywUZg();
    }

    /**
     * The external-player keys (want_external_player, vlc_player, mx_player, external_player,
     * install_external_player) are each read on their own. Any subset may be supplied.
     */
    public String getWant_external_player() {
        if (want_external_player!=null && !want_external_player.isEmpty())
        return want_external_player;
        return StringPool.vC();
    }

    public String getVlc_player() {
        if (vlc_player!=null && !vlc_player.isEmpty())
        return vlc_player;
        return StringPool.GvZKyOOUU();
    }

    public String getMx_player() {
        if (mx_player!=null && !mx_player.isEmpty())
        return mx_player;
        return StringPool.GPPzP();
    }

    public String getExternal_player() {
        if (external_player!=null && !external_player.isEmpty())
        return external_player;
        return StringPool.aIcEfPo();
    }

    /**
     * hide_series_category, hide_vod_category and hide_live_category are separate keys with
     * separate fallbacks.
     */
    public String getHide_series_category() {
        if (hide_series_category!=null && !hide_series_category.isEmpty())
        return hide_series_category;
        return StringPool.kKyV();
    }

    public String getHide_vod_category() {
        if (hide_vod_category!=null && !hide_vod_category.isEmpty())
        return hide_vod_category;
        return StringPool.bY();
    }

    public String getInstall_external_player() {
        if (install_external_player!=null && !install_external_player.isEmpty())
        return install_external_player;
        return StringPool.VnEqm();
    }

    public String getLive_sort() {
        if (live_sort!=null && !live_sort.isEmpty())
        return live_sort;
        return StringPool.EIjdR();
    }

    public String getAudio_track() {
        if (audio_track!=null && !audio_track.isEmpty())
        return audio_track;
        return StringPool.BUUcHmxdY();
    }

    public String getNo_information() {
        if (no_information!=null && !no_information.isEmpty())
        return no_information;
        return StringPool.xm();
    }

    public String getOk() {
        if (ok!=null && !ok.isEmpty())
        return ok;
        return StringPool.YFIAqVWP();
    }

    public String getIbo_pro_general_player() {
        if (ibo_pro_general_player!=null && !ibo_pro_general_player.isEmpty())
        return ibo_pro_general_player;
        return StringPool.bId();
    }

    public String getBack() {
        if (back!=null && !back.isEmpty())
        return back;
        return StringPool.SuleiQNzs();
    }

    /**
     * app_status, trial_ended and tv_is_trial are unrelated fields here. Each getter consults only
     * its own key.
     */
    public String getApp_status() {
        if (app_status!=null && !app_status.isEmpty())
        return app_status;
        return StringPool.qMnhwbYIO();
    }

    public String getTrial_ended() {
        if (trial_ended!=null && !trial_ended.isEmpty())
        return trial_ended;
        return StringPool.OkUGz();
    }

    public String getVia_website() {
        if (via_website!=null && !via_website.isEmpty())
        return via_website;
        // This fallback is a fixed English literal rather than a StringPool call. A missing or
        // empty via_website yields this exact text for any loaded JSON.
        return  "via website or Google Pay.";
    }

    public String getPay_with_google_pay() {
        if (pay_with_google_pay !=null && !pay_with_google_pay.isEmpty())
            return pay_with_google_pay;
        return StringPool.cO();
    }
    /**
     * Same null-then-empty test as the other getters. Only the text stored under
     * str_trial_description can override the StringPool fallback.
     */
    public String getStr_trial_description() {
        if (str_trial_description !=null && !str_trial_description.isEmpty())
            return str_trial_description;
        return StringPool.RAmQZ();
    }

    public String getStr_continue() {
        if (str_continue !=null && !str_continue.isEmpty())
            return str_continue;
        return StringPool.KhXowhpgi();
    }

    public String getTv_is_trial() {
        if (tv_is_trial !=null && !tv_is_trial.isEmpty())
            return tv_is_trial;
        return StringPool.dPRfIaMf();
    }

    public String getRequest_download() {
        if (request_download !=null && !request_download.isEmpty())
            return request_download;
        return StringPool.QPyxap();
    }

    public String getXtreme_codes() {
        if (xtreme_codes !=null && !xtreme_codes.isEmpty())
            return xtreme_codes;
        return StringPool.WG();
    }

    /**
     * auto_update_2day, auto_update_everyday and auto_update_everytime are three keys, one per
     * getter, with no shared default.
     */
    public String getAuto_update_2day() {
        if (auto_update_2day !=null && !auto_update_2day.isEmpty())
            return auto_update_2day;
        return StringPool.WjxJhoE();
    }

    public String getUpdate_now() {
        if (update_now !=null && !update_now.isEmpty())
            return update_now;
        return StringPool.XdaTnm();
    }

    public String getAuto_update_everyday() {
        if (auto_update_everyday !=null && !auto_update_everyday.isEmpty())
            return auto_update_everyday;
        return StringPool.mxZAJK();
    }

    public String getAuto_update_everytime() {
        if (auto_update_everytime !=null && !auto_update_everytime.isEmpty())
            return auto_update_everytime;
        return StringPool.CviO();
    }

    public String getSkip() {
        if (skip !=null && !skip.isEmpty())
            return skip;
        return StringPool.dbxPwEfr();
    }

    public String getUpdate_failed() {
        if (update_failed !=null && !update_failed.isEmpty())
            return update_failed;
        return StringPool.OvbgXZwI();
    }

    public String getApp_is_up_to_date() {
        if (app_is_up_to_date !=null && !app_is_up_to_date.isEmpty())
            return app_is_up_to_date;
        return StringPool.xhDeXAxy();
    }

    /**
     * sort_z_a and sort_a_z are independent keys. Supplying one does not affect the fallback of
     * the other.
     */
    public String getSort_z_a() {
        if (sort_z_a !=null && !sort_z_a.isEmpty())
            return sort_z_a;
        return StringPool.ka();
    }

    public String getSort_a_z() {
        if (sort_a_z !=null && !sort_a_z.isEmpty())
            return sort_a_z;
        return StringPool.YPm();
    }

    /**
     * delete_playlist and want_delete_playlist are separate keys. A payload must provide both to
     * replace both defaults.
     */
    public String getDelete_playlist() {
        if (delete_playlist !=null && !delete_playlist.isEmpty())
            return delete_playlist;
        return StringPool.EHCyyl();
    }

    public String getNo_connection() {
        if (no_connection !=null && !no_connection.isEmpty())
            return no_connection;
        return StringPool.kPLftHUES();
    }

    public String getWant_delete_playlist() {
        if (want_delete_playlist !=null && !want_delete_playlist.isEmpty())
            return want_delete_playlist;
        return StringPool.ehRXZpqlQ();
    }

    public String getCancel() {
        if (cancel !=null && !cancel.isEmpty())
            return cancel;
        return StringPool.rmcHoD();
    }

    public String getPut_pin_code() {
        if (put_pin_code !=null && !put_pin_code.isEmpty())
            return put_pin_code;
        return StringPool.HTe();
    }

    public String getPlay_back_error_description() {
        if (play_back_error_description !=null && !play_back_error_description.isEmpty())
            return play_back_error_description;
        return StringPool.TX();
    }

    public String getChange_playlist() {
        if (change_playlist !=null && !change_playlist.isEmpty())
            return change_playlist;
        return StringPool.JxsbFSD();
    }

    public String getOpen_website() {
        if (open_website !=null && !open_website.isEmpty())
            return open_website;
        return StringPool.hED();
    }

    /**
     * put_username and put_password each read only their own key. Each returns its own StringPool
     * fallback when missing or empty.
     */
    public String getPut_username() {
        if (put_username !=null && !put_username.isEmpty())
            return put_username;
        return StringPool.tiJPlZLI();
    }

    public String getPut_password() {
        if (put_password !=null && !put_password.isEmpty())
            return put_password;
        return StringPool.pfgwab();
    }

    public String getTo_continue() {
        if (to_continue !=null && !to_continue.isEmpty())
            return to_continue;
        return StringPool.yk();
    }

    public String getExit_description() {
        if (exit_description !=null && !exit_description.isEmpty())
            return exit_description;
        return StringPool.eWuRXlbJX();
    }

    public String getStr_update_playlist() {
        if (str_update_playlist !=null && !str_update_playlist.isEmpty())
            return str_update_playlist;
        return StringPool.ZyvbKWQR();
    }

    /**
     * str_playlist_uploaded_successfully is read under that full key, str_ prefix included. A key
     * without the prefix would not bind.
     */
    public String getStr_playlist_uploaded_successfully() {
        if (str_playlist_uploaded_successfully !=null && !str_playlist_uploaded_successfully.isEmpty())
            return str_playlist_uploaded_successfully;
        return StringPool.XGD();
    }

    public String getPut_m3u_link() {
        if (put_m3u_link !=null && !put_m3u_link.isEmpty())
            return put_m3u_link;
        return StringPool.QMlwKyhy();
    }

    public String getPortal_loaded_successfully() {
        if (portal_loaded_successfully !=null && !portal_loaded_successfully.isEmpty())
            return portal_loaded_successfully;
        return StringPool.lkd();
    }

    public String getEnter_m3u() {
        if (enter_m3u !=null && !enter_m3u.isEmpty())
            return enter_m3u;
        return StringPool.WAmgYwJhb();
    }

    public String getActivate_success() {
        if (activate_success !=null && !activate_success.isEmpty())
            return activate_success;
        return StringPool.beT();
    }

    public String getTv_mac_expired() {
        if (tv_mac_expired !=null && !tv_mac_expired.isEmpty())
            return tv_mac_expired;
        return StringPool.zWeXm();
    }

    public String getRating() {
        if (rating !=null && !rating.isEmpty())
            return rating;
        return StringPool.amAfkP();
    }

    public String getCast() {
        if (cast !=null && !cast.isEmpty())
            return cast;
        return StringPool.SWieiEv();
    }

    public String getRate_us() {
        if (rate_us !=null && !rate_us.isEmpty())
            return rate_us;
        return StringPool.lSvFtvnL();
    }

    public String getAutomatic() {
        if (automatic !=null && !automatic.isEmpty())
            return automatic;
        return StringPool.Yzl();
    }

    public String getDays() {
        if (days !=null && !days.isEmpty())
            return days;
        return StringPool.jznSaL();
    }

    /**
     * Reads the value of the JSON key default through the field default_resolution. Its fallback
     * is unrelated to getString_default.
     */
    public String getDefault_resolution() {
        if (default_resolution !=null && !default_resolution.isEmpty())
            return default_resolution;
        return StringPool.DVCDUSK();
    }

    public String getFill_screen() {
        if (fill_screen !=null && !fill_screen.isEmpty())
            return fill_screen;
        return StringPool.Iusp();
    }

    public String getFit_screen() {
        if (fit_screen !=null && !fit_screen.isEmpty())
            return fit_screen;
        return StringPool.kcnmDs();
    }

    public String getLive_tv() {
        if (live_tv !=null && !live_tv.isEmpty())
            return live_tv;
        return StringPool.VRteQnTl();
    }

    public String getNext_channel() {
        if (next_channel !=null && !next_channel.isEmpty())
            return next_channel;
        return StringPool.HOF();
    }

    /**
     * Reads the key no. Its counterpart for yes is getStr_yes.
     */
    public String getNo() {
        if (no !=null && !no.isEmpty())
            return no;
        return StringPool.wDGcZWB();
    }

    /**
     * The key no_epg_avaliable must appear in the JSON exactly as annotated for this getter to
     * return supplied text rather than its fallback.
     */
    public String getNo_epg_avaliable() {
        if (no_epg_avaliable !=null && !no_epg_avaliable.isEmpty())
            return no_epg_avaliable;
        return StringPool.zL();
    }

    public String getNo_episode() {
        if (no_episode !=null && !no_episode.isEmpty())
            return no_episode;
        return StringPool.burnPc();
    }

    public String getPrevious_channel() {
        if (previous_channel !=null && !previous_channel.isEmpty())
            return previous_channel;
        return StringPool.sHPDdhrj();
    }

    public String getReload_portal() {
        if (reload_portal !=null && !reload_portal.isEmpty())
            return reload_portal;
        return StringPool.RQ();
    }

    public String getRemove_favorites() {
        if (remove_favorites !=null && !remove_favorites.isEmpty())
            return remove_favorites;
        return StringPool.rCSt();
    }

    /**
     * Returns the text bound to the key spelled resume_plyaback_from_ast_position. It is separate
     * from getResume and getResume_to_watch, which read their own keys.
     */
    public String getResume_plyaback_from_ast_position() {
        if (resume_plyaback_from_ast_position !=null && !resume_plyaback_from_ast_position.isEmpty())
            return resume_plyaback_from_ast_position;
        return StringPool.NosfJBIpW();
    }

    public String getResume_to_watch() {
        if (resume_to_watch !=null && !resume_to_watch.isEmpty())
            return resume_to_watch;
        return StringPool.KcegdzG();
    }

    public String getScan_code() {
        if (scan_code !=null && !scan_code.isEmpty())
            return scan_code;
        return StringPool.Di();
    }

    public String getSeason() {
        if (season !=null && !season.isEmpty())
            return season;
        return StringPool.RcgHbGsQ();
    }

    public String getSee_all() {
        if (see_all !=null && !see_all.isEmpty())
            return see_all;
        return StringPool.nUg();
    }

    /**
     * As with every getter here, a value of only spaces is returned unchanged, while null or ""
     * selects the StringPool fallback.
     */
    public String getSelect_categories_you_want_to_hide() {
        if (select_categories_you_want_to_hide !=null && !select_categories_you_want_to_hide.isEmpty())
            return select_categories_you_want_to_hide;
        return StringPool.VPVBlhS();
    }

    public String getStr_more_episodes() {
        if (str_more_episodes !=null && !str_more_episodes.isEmpty())
            return str_more_episodes;
        return StringPool.gKa();
    }

    public String getStr_restart() {
        if (str_restart !=null && !str_restart.isEmpty())
            return str_restart;
        return StringPool.ORkT();
    }

    public String getSubtitle_settings() {
        if (subtitle_settings !=null && !subtitle_settings.isEmpty())
            return subtitle_settings;
        return StringPool.Un();
    }

    public String getTrailer() {
        if (trailer !=null && !trailer.isEmpty())
            return trailer;
        return StringPool.vjzCt();
    }

    /**
     * watch_season and watch_trailer are separate keys. trailer and no_trailer also have fields
     * and fallbacks of their own.
     */
    public String getWatch_season() {
        if (watch_season !=null && !watch_season.isEmpty())
            return watch_season;
        return StringPool.iE();
    }

    /**
     * Last getter of the class. It follows the same rule: the stored text if non-null and
     * non-empty, otherwise the result of its StringPool call.
     */
    public String getWatch_trailer() {
        if (watch_trailer !=null && !watch_trailer.isEmpty())
            return watch_trailer;
        return StringPool.rHHjX();
    }
}
