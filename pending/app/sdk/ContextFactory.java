/*
 * Builds a FactoryResult from a request and type; DEFAULT is shared.
 */
package app.sdk;

public interface ContextFactory {
    DefaultFactory DEFAULT = new DefaultFactory();

    FactoryResult create(FactoryRequest description, int type);
}
