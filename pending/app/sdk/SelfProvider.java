/*
 * Value provider that keeps a SourceHandle and returns itself from asSelf.
 */
package app.sdk;

public final class SelfProvider implements ValueProvider {
    public final SourceHandle source;

    public SelfProvider(SourceHandle source) {
        this.source = source;
    }

    @Override
    public final Object asSelf() {
        return this;
    }
}
