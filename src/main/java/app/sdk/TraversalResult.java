/*
 * Three outcomes for a traversal: continue, skip the current subtree, or cancel.
 */
package app.sdk;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
