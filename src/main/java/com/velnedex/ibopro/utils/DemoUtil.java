/*
 * Factories for ExoPlayer: an HTTP source with its own user agent and cross-protocol redirects, a
 * general source that wraps it for other URI schemes, and a renderers factory with optional
 * decoder fallback. Each call builds new objects, so no state is shared between players.
 */
package com.velnedex.ibopro.utils;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

/**
 * The player's data sources and renderers.
 */
public class DemoUtil {
    public static HttpDataSource.Factory getHttpDataSourceFactory(Context context) {
        // The user agent is built from the package name through ExoPlayer's Util. Cross-protocol
        // redirects let a stream move between http and https, which DefaultHttpDataSource refuses
        // by default.
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, context.getPackageName()))
                .setAllowCrossProtocolRedirects(true);
    }

    /**
     * Reads http(s) URLs through getHttpDataSourceFactory, and local files and content too.
     */
    public static DataSource.Factory getDataSourceFactory(Context context) {
        return new DefaultDataSource.Factory(context, getHttpDataSourceFactory(context));
    }

    /**
     * With isNonTunneledDecoder, a decoder that fails to start falls back to the next one.
     */
    public static RenderersFactory buildRenderersFactory(Context context, boolean isNonTunneledDecoder) {
        // The application context is used so the factory does not keep an activity alive.
        return new DefaultRenderersFactory(context.getApplicationContext())
                .setEnableDecoderFallback(isNonTunneledDecoder);
    }
}
