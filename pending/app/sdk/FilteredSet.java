/*
 * Records a node's owner and keeps the ids of nodes from collectChildren(node, true, 4) that
 * predicate contains. The result is computed once, in the constructor.
 */
package app.sdk;

import java.util.List;

public final class FilteredSet {

    public final SemanticOwner source;

    public final MutableIntSet filtered;

    public FilteredSet(SemanticNode node, IntSet predicate) {

        this.source = node.owner;
        int[] emptyIds = EmptyIntArrays.EMPTY;
        filtered = new MutableIntSet();
        List all = SemanticNode.collectChildren(node, true, 4);

        int size = all.size();
        for (int i = 0; i < size; i++) {
            SemanticNode child = (SemanticNode) all.get(i);
            if (predicate.contains(child.id)) filtered.add(child.id);
        }
    }
}
