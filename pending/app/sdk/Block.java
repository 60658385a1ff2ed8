/*
 * Restricts a block node's parent to another block: setParent throws IllegalArgumentException for
 * any other type, and getParent returns the parent cast to Block.
 */
package app.sdk;

public abstract class Block extends MarkupNode {
    @Override
    public final MarkupNode getParent() {
        return (Block) ((MarkupNode) this.parent);
    }

    @Override
    public final void setParent(MarkupNode parent) {
        if (!(parent instanceof Block)) {
            throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
        }
        this.parent = parent;
    }
}
