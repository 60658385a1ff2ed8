/*
 * Concrete block that hands itself to a visitor's visitBlock method.
 */
package app.sdk;

public final class BlockImpl extends Block {
    @Override
    public final void visit(BlockVisitor visitor) {
        visitor.visitBlock(this);
    }
}
