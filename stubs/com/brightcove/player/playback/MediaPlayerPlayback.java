// Stand-in for the Brightcove player SDK's com.brightcove.player.playback.MediaPlayerPlayback (com.brightcove.player:android-sdk is not served).
// No media is decoded: the playback remembers the video and source it was asked to play and its play state.
package com.brightcove.player.playback;

import com.brightcove.player.event.Event;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;

public class MediaPlayerPlayback {
    protected Video currentVideo;
    protected Source currentSource;
    protected boolean playing;
    protected Event lastEvent;

    /** Set the source to play. */
    public static void d(MediaPlayerPlayback playback, Video video, Source source, Event event) {
        playback.currentVideo = video;
        playback.currentSource = source;
        playback.lastEvent = event;
    }

    /** Play. */
    public static void f(MediaPlayerPlayback playback, Event event) {
        playback.lastEvent = event;
        playback.playing = true;
    }

    /** Pause. */
    public static void g(MediaPlayerPlayback playback, Event event) {
        playback.lastEvent = event;
        playback.playing = false;
    }

    /** Stop. */
    public static void h(MediaPlayerPlayback playback, Event event) {
        playback.lastEvent = event;
        playback.playing = false;
        playback.currentSource = null;
    }

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public Source getCurrentSource() {
        return currentSource;
    }

    public boolean isPlaying() {
        return playing;
    }
}
