/*
 * Tree node carrying mutable text; accept passes this node to the visitor's visit method.
 */
package app.sdk;

public final class TextNode extends TreeNode {
    public String text;

    public TextNode() {}

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
