package app.sdk;

public final class NoOpRenderer extends Renderer2 {
    // The last argument is the defaults mask: both leading values use their defaults.
    public static final NoOpRenderer INSTANCE = new NoOpRenderer(0, 0, 3);

    @Override
    public final void render(Canvas2 canvas, Paint2 paint, Scope2 scope, Callbacks callbacks) {
        scope.advance();
    }

    public NoOpRenderer(int first, int second, int flags) {
        super(first, second, flags);
    }

}
