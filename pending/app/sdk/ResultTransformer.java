/*
 * Single-method contract mapping one CoroutineContextElement to another, given an Alignment2.
 */
package app.sdk;

public interface ResultTransformer {
    CoroutineContextElement transform(CoroutineContextElement coroutineContextElement, Alignment2 alignment);
}
