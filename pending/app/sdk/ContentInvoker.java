/*
 * Two-argument callback that renders content. It passes the start and end times, enabled flag and
 * style captured at construction to ContentComposables.render, together with the composer given at
 * call time.
 */
package app.sdk;

public final class ContentInvoker extends LambdaBase implements TwoArgFunction {
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final ColorStyle content;
    public final int flags;

    public ContentInvoker(long startTime, long endTime, boolean enabled, ColorStyle content, int flags) {
        super(2);
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Bit 0 is set in the stored flags before they go through ErrorKeys.updateChangedFlags, so
        // render sees that bit set whatever flags the object was built with.
        ContentComposables.render(startTime, endTime, enabled, content, (ComposerScope) composer, ErrorKeys.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
