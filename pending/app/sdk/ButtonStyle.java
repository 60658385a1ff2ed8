/*
 * Abstract base style holding a filled flag and a CardMapper variant; DEFAULT is an unfilled
 * PlainButtonStyle using StandardMapper.DEFAULT.
 */
package app.sdk;

public abstract class ButtonStyle implements StyleSpec {
    public static final PlainButtonStyle DEFAULT = new PlainButtonStyle(false, StandardMapper.DEFAULT);
    public final CardMapper variant;
    public final boolean filled;

    public ButtonStyle(final boolean filled, final CardMapper variant) {
        this.filled = filled;
        this.variant = variant;
    }
}
