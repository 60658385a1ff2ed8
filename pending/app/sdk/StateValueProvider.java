/*
 * Every read returns the value built by the initializer through FlagsDecoder.lazyOf; the
 * navigation action argument is not used.
 */
package app.sdk;

// Exposes a lazily created value through ValueSource
public final class StateValueProvider implements ValueSource {
    public final LazyValue state;

    public StateValueProvider(Function0 initializer) {
        this.state = FlagsDecoder.lazyOf(initializer);
    }

    @Override
    public final Object read(NavigationAction it) {
        return this.state.getValue();
    }
}
