/*
 * Holds keyframes keyed by int time. addKeyframe creates a linear-eased keyframe with mode 0,
 * stores it at the given time and returns it so the caller can adjust it further.
 */
package app.sdk;

public final class KeyframeTrack {
    public final IntKeyedMap keyframes;
    public int defaultDuration = 300;

    public KeyframeTrack() {
        IntKeyedMap empty = IntMaps.EMPTY;
        this.keyframes = new IntKeyedMap();
    }

    public final Keyframe addKeyframe(int time, Float value) {
        Keyframe keyframe = new Keyframe(value, Easings.LINEAR);
        keyframe.mode = 0;
        this.keyframes.put(time, keyframe);
        return keyframe;
    }
}
