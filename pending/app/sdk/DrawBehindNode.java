/*
 * Draws by handing each draw scope to block, which must be a Function1 or the cast fails.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class DrawBehindNode extends ModifierNodeBase implements DrawingNode {
    public LambdaBase block;

    @Override
    public final void drawContent(ContentDrawing drawScope) {
        ((Function1) this.block).invoke(drawScope);
    }
}
