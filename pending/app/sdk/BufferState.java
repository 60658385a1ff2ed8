/*
 * Mutable record tying a BufferConfig to three fixed ints and six item lists; the seven public
 * non-final ints start at zero and any caller can write them.
 */
package app.sdk;

public final class BufferState {
    public final BufferConfig config;
    public final ItemList delta;
    public final ItemList dom;
    public final int height;
    public final ItemList patch;
    public int pos;
    public int remaining;
    public final int shadow;
    public final ItemList state;
    public final ItemList style;
    public final ItemList style_delta;
    public int tag;
    public final int width;
    public int x;
    public int y;
    public int z;
    public int count;

    /**
     * Arguments map in order to width, height and shadow, and each list starts empty.
     */
    public BufferState(BufferConfig config, int i, int i2, int i3) {
        this.config = config;
        this.width = i;
        this.height = i2;
        this.shadow = i3;
        this.state = new ItemList();
        this.patch = new ItemList();
        this.delta = new ItemList();
        this.style = new ItemList();
        this.dom = new ItemList();
        this.style_delta = new ItemList();
    }
}
