/*
 * Retrofit declaration of the server calls. The base URL comes from RetroClass, and this relative
 * path is joined to it.
 */
package com.velnedex.ibopro.remote;

import com.velnedex.ibopro.models.CatchUpEpgResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The Xtream-Codes player API.
 */
public interface APIService {
    /**
     * The action is fixed in the path, and Retrofit appends the three values as encoded query
     * parameters.
     */
    @GET("player_api.php?action=get_short_epg")
    Call<CatchUpEpgResponse> get_short_epg(@Query("username") String username, @Query("password") String password,
                                           @Query("stream_id") String streamId);
}
