/*
 * Holds a single view state, given at construction.
 */
package app.sdk;

public final class SourceHolder {
    public final ViewState source;

    public SourceHolder(ViewState _source) {
        this.source = _source;
    }
}
