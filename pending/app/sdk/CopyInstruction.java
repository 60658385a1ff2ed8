/*
 * Instruction with three int operands, read as from, to and count, that calls move with them on
 * the writer's applier cast to LayoutNodeImpl; COPY is its shared instance, and intParamName names
 * indices 0 to 2 and defers any other index to the superclass.
 */
package app.sdk;

public final class CopyInstruction extends Renderer2 {
    public static final CopyInstruction COPY = new CopyInstruction(3, 0, 2);

    @Override
    public final void execute(Canvas2 operation, Paint2 writer, Scope2 state, Callbacks context) {
        int from = operation.getInt(0);
        int to = operation.getInt(1);
        int count = operation.getInt(2);
        ((LayoutNodeImpl) writer.applier).move(from, to, count);
    }

    @Override
    public final String intParamName(int index) {
        return SdkUtils.intEquals(index, 0) ? "from" : SdkUtils.intEquals(index, 1) ? "to" : SdkUtils.intEquals(index, 2) ? "count" : super.intParamName(index);
    }

    public CopyInstruction(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
