/*
 * ValueProvider whose get calls source.current() each time, holding no value itself.
 */
package app.sdk;

public final class ProviderWrapper2 extends ValueProvider {
    public final ValueSource source;

    public ProviderWrapper2(ValueSource source) {
        this.source = source;
    }

    @Override
    public final ProvidedValue get() {
        return source.current();
    }
}
