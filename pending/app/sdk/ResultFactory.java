/*
 * Builds a FactoryProduct that satisfies the given ProductSpec constraints.
 */
package app.sdk;

public interface ResultFactory {
    FactoryProduct create(ProductSpec constraints);
}
