/*
 * Contract for turning a ResolverInput into a result of any type.
 */
package app.sdk;

public interface Resolver3 {

    public abstract Object resolve(ResolverInput input);
}
