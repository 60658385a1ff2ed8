/*
 * Holds a mutable string value; resolving returns this same holder, whatever the arguments.
 */
package app.sdk;

public final class StringValueHolder extends AbstractUiState implements ValueHolder, ReferenceResolver {
    public String value;

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object resolve(ConstraintSystem constraintSystem, Object reference) {
        return this;
    }
}
