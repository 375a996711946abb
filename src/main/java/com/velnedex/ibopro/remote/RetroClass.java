/*
 * Builds a new Retrofit client for the given server on every call, with Gson parsing the replies.
 */
package com.velnedex.ibopro.remote;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClass {
    /**
     * The API of the server at serverUrl (ending in "/"), its callbacks on the main thread.
     */
    public static APIService getAPIService(String serverUrl) {
        // Callbacks are posted to the main looper, so they can update views directly, as
        // CatchUpActivity's callback does.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL whose path does not end in "/", so serverUrl must end in
        // "/".
        return new Retrofit.Builder()
                .baseUrl(serverUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(APIService.class);
    }
}
