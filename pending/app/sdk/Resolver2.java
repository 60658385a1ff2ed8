package app.sdk;

/**
 * Resolves a request into a result of any type.
 */
public interface Resolver2 {
   Object resolve(ResolveRequest request);
}
