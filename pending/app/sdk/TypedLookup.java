/*
 * Animation spec that resolves a vectorized spec from a function pair.
 */
package app.sdk;

public interface TypedLookup extends AnimSpec {
    VectorizedSpec resolve(FunctionPair2 functionPair2);
}
