/*
 * Renders one of three nested layers chosen by kind, using the same route name and title
 * throughout. Kind 0 draws the logo title; kind 1 renders a surface host whose content is a
 * remembered kind-0 instance; any other kind renders a surface container whose content is a
 * remembered kind-1 instance. So a single outer instance builds the whole chain: container, then
 * host, then logo title. Every branch reads its second argument as a change bitmask and skips
 * rendering when the state allows it, and each call returns UnitValue.INSTANCE.
 */
package app.sdk;

public final class ComposeContent implements SuspendFunction2 {
    public final int kind;
    public final String routeName;
    public final String routeTitle;

    public ComposeContent(String str, String str2, int i) {
        this.kind = i;
        this.routeName = str;
        this.routeTitle = str2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch casts p0 to Marker18 and also to ComposeState, so the caller must pass an
        // object that implements both.
        switch (this.kind) {
            case 0:
                Marker18 marker18 = (Marker18) p0;
                int changed = ((Number) p1).intValue();
                // Rendering is skipped only when the low two bits of the mask equal 2 and
                // canSkip() is true. For example, a mask of 6 gives 6 & 3 = 2, so it may skip,
                // while a mask of 7 gives 3 and always renders.
                if ((changed & 3) != 2 || !((ComposeState) marker18).canSkip()) {
                    LocaleUtils3.renderLogoTitle(this.routeName, this.routeTitle, marker18, 0);
                    break;
                } else {
                    ((ComposeState) marker18).skipRemaining();
                    break;
                }
            case 1:
                Marker18 marker182 = (Marker18) p0;
                int changed2 = ((Number) p1).intValue();
                if ((changed2 & 3) != 2 || !((ComposeState) marker182).canSkip()) {
                    // The nested kind-0 instance is created here and passed through rememberLambda
                    // with a fixed key, so the logo title becomes the host's content.
                    SurfaceHost.render(null, null, 0L, 0L, null, 0.0f, Assertions.rememberLambda(528716674, new ComposeContent(this.routeName, this.routeTitle, 0), marker182), marker182, 1572864, 63);
                    break;
                } else {
                    ((ComposeState) marker182).skipRemaining();
                    break;
                }
            default:
                Marker18 marker183 = (Marker18) p0;
                int changed3 = ((Number) p1).intValue();
                if ((changed3 & 3) != 2 || !((ComposeState) marker183).canSkip()) {
                    // The nested kind-1 instance is wrapped the same way, so the container holds
                    // the host, which in turn holds the logo title.
                    SerializationExceptions.SurfaceContainer(false, false, Assertions.rememberLambda(-684528826, new ComposeContent(this.routeName, this.routeTitle, 1), marker183), marker183, 384, 3);
                    break;
                } else {
                    ((ComposeState) marker183).skipRemaining();
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
