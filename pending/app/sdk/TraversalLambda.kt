/*
 * Serves as one function object for several callbacks, chosen by kind, each of which reads or
 * writes the shared state holder. Kind 0 edits a map's id entry, kinds 1 to 5 record traversal
 * nodes, and any other kind appends a prefetch state to a list. Kinds 0 to 2 return Unit, kinds 3
 * and 5 return true, and kind 4 and the others return TraversalResult values.
 */
package app.sdk

/**
 * Callback for map updates and node traversals; [kind] selects the behaviour and [state] holds the result.
 */
class TraversalLambda(
    private val state: ErrorHolder,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val skip = TraversalResult.SkipSubtreeAndContinueTraversal
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val m: MutableMap<String, Any?> = p1 as MutableMap<String, Any?>
                val value: String? = state.value as String?
                if (value == null) {
                    m.remove("id")
                } else {
                    m["id"] = ValueWrappers.wrap(value)
                }
                return Unit
            }
            1 -> {
                state.value = p1 as TraversalTarget
                return Unit
            }
            2 -> {
                state.value = p1 as TraversalTarget
                return Unit
            }
            3 -> {
                val node = p1 as TraversalNode
                val value: Any? = state.value
                // Keeps the first eligible node, after which a later node replaces it only if it
                // is both preferred and eligible. Example: eligible A, then preferred eligible B,
                // leaves B.
                if (value == null && node.isEligible) {
                    state.value = node
                } else if (value != null && node.isPreferred && node.isEligible) {
                    state.value = node
                }
                return true
            }
            4 -> {
                val node = p1 as TraversalNode
                // Each eligible node overwrites state, so the last one seen wins, and a preferred
                // one also skips its subtree.
                if (node.isEligible) {
                    state.value = node
                    if (node.isPreferred) {
                        return skip
                    }
                }
                return TraversalResult.ContinueTraversal
            }
            5 -> {
                val node = p1 as TraversalNode
                if (node.isPreferred && node.isEligible) {
                    state.value = node
                }
                return true
            }
            else -> {
                val node = p1 as DragNode
                val prefetchState: PrefetchState = (node as PrefetchStateNode).prefetchState
                @Suppress("UNCHECKED_CAST")
                var list: MutableList<Any?>? = state.value as MutableList<Any?>?
                if (list != null) {
                    list.add(prefetchState)
                } else {
                    list = mutableListOf(prefetchState)
                }
                state.value = list
                return skip
            }
        }
    }
}
