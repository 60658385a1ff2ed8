/*
 * Playlist tracker factory for ExoPlayer HLS playback. It builds a DefaultHlsPlaylistTracker from
 * the given data source factory, load-error policy and playlist parser factory. Each call returns
 * a new tracker, and the factory itself keeps no state.
 */
package app.sdk;

import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class HlsTrackerFactory implements HlsPlaylistTracker.Factory {
    @Override
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory,
                                                  LoadErrorHandlingPolicy errorHandlingPolicy,
                                                  HlsPlaylistParserFactory playlistParserFactory) {
        return new DefaultHlsPlaylistTracker(dataSourceFactory, errorHandlingPolicy, playlistParserFactory);
    }
}
