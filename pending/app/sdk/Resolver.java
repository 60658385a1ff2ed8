/*
 * One-method contract that turns a FunctionPair2 into a ResolvedValue.
 */
package app.sdk;

public interface Resolver {
    ResolvedValue resolve(FunctionPair2 pair);
}
