/*
 * Value holder that keeps the single placeholder given at construction.
 */
package app.sdk;

public final class ValueWrapper extends ValueHolder {
    public final PlaceholderBase placeholder;

    public ValueWrapper(PlaceholderBase placeholder) {
        this.placeholder = placeholder;
    }
}
