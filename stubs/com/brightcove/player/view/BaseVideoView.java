// Stand-in for the Brightcove player SDK's com.brightcove.player.view.BaseVideoView (com.brightcove.player:android-sdk is not served).
// A video view with its own event emitter; no video is decoded here. Play and pause only change its state.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

public class BaseVideoView extends FrameLayout {
    protected final EventEmitter eventEmitter = new EventEmitterImpl();
    protected BrightcoveMediaController mediaController;
    protected final List<Video> playlist = new ArrayList<>();
    protected boolean playing;
    protected Event lastEvent;

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(BaseVideoView view, Event event) {
        view.lastEvent = event;
    }

    /** Playback started. */
    public static void c(BaseVideoView view, Event event) {
        view.lastEvent = event;
        view.playing = true;
    }

    /** Playback paused. */
    public static void d(BaseVideoView view, Event event) {
        view.lastEvent = event;
        view.playing = false;
    }

    /** Playback completed. */
    public static void e(BaseVideoView view, Event event) {
        view.lastEvent = event;
        view.playing = false;
    }

    public static void f(BaseVideoView view, Event event) {
        view.lastEvent = event;
    }

    public static void g(BaseVideoView view, Event event) {
        view.lastEvent = event;
    }

    public static void h(BaseVideoView view, Event event) {
        view.lastEvent = event;
    }

    public static void i(BaseVideoView view, Event event) {
        view.lastEvent = event;
    }

    /** Playback stopped. */
    public static void j(BaseVideoView view, Event event) {
        view.lastEvent = event;
        view.playing = false;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public void add(Video video) {
        playlist.add(video);
    }

    public void start() {
        playing = true;
        eventEmitter.emit("play");
    }

    public void pause() {
        playing = false;
        eventEmitter.emit("pause");
    }

    public boolean isPlaying() {
        return playing;
    }
}
