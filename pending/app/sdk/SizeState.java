/*
 * Mutable sizing state: a fixed view config, an animator, a scale and a packed size.
 */
package app.sdk;

public final class SizeState {
    public final ViewConfig config;
    public IntArrayPair animator;

    public float scale;

    public long size = Interpolation.pack(0, 0, 15);


    public SizeState(ViewConfig winBehavior) {
        this.config = winBehavior;
    }
}
