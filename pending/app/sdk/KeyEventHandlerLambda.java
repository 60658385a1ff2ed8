/*
 * Composable lambda that turns the editing state it captured into a UiModifier built around a
 * key-event handler. Inside one group it remembers a FloatBox and a PendingExecution across
 * recompositions. Each call then builds a fresh KeyEventProcessor from the captured fields plus
 * those two objects. It remembers a ReceiverLambda bound to that processor's process method and
 * rebuilds it when hasChangedInstance reports the processor as changed.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class KeyEventHandlerLambda
extends LambdaBase
implements Invokable3 {
    /**
     * Every captured field is passed unchanged into each KeyEventProcessor created by invoke.
     */
    public final EditorState textState;
    public final FocusHolder focusState;
    public final SelectionChange selectionChange;
    public final boolean editable;
    public final boolean singleLine;
    public final OffsetMapper offsetMapper;
    public final BoundedHistory history;
    public final ResultConsumer resultConsumer;
    public final int options;

    public KeyEventHandlerLambda(EditorState textState, FocusHolder focusState, SelectionChange selectionChange, boolean editable, boolean singleLine, OffsetMapper offsetMapper, BoundedHistory history, ResultConsumer resultConsumer, int options) {
        super(3);
        this.textState = textState;
        this.focusState = focusState;
        this.selectionChange = selectionChange;
        this.editable = editable;
        this.singleLine = singleLine;
        this.offsetMapper = offsetMapper;
        this.history = history;
        this.resultConsumer = resultConsumer;
        this.options = options;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        UiModifier modifier = (UiModifier) modifierArg;
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Number) changedArg).intValue();
        ComposeState state = (ComposeState) composer;
        // This group is closed by the endGroup just before the return. All three remembered slots
        // are read inside it in a fixed order: box, pending, handler.
        state.startGroup(851809892);
        Object rememberedBox = state.rememberedValue();
        EmptyMarker empty = ComposerSentinel.EMPTY;
        // EMPTY means nothing is remembered in this slot yet. The box is created once and reused
        // on later compositions, so its value outlives a single call.
        if (rememberedBox == empty) {
            rememberedBox = new FloatBox();
            state.updateRememberedValue(rememberedBox);
        }
        FloatBox box = (FloatBox) rememberedBox;
        Object rememberedPending = state.rememberedValue();
        // The same create-once pattern keeps one PendingExecution shared by every processor built
        // at this position.
        if (rememberedPending == empty) {
            rememberedPending = new PendingExecution();
            state.updateRememberedValue(rememberedPending);
        }
        PendingExecution pending = (PendingExecution) rememberedPending;
        EditorState textState = this.textState;
        FocusHolder focusState = this.focusState;
        BoundedHistory history = this.history;
        SelectionChange selectionChange = this.selectionChange;
        boolean editable = this.editable;
        boolean singleLine = this.singleLine;
        OffsetMapper offsetMapper = this.offsetMapper;
        ResultConsumer resultConsumer = this.resultConsumer;
        int options = this.options;
        KeyEventProcessor processor = new KeyEventProcessor(textState, focusState, selectionChange, editable, singleLine, box, offsetMapper, history, pending, resultConsumer, options);
        // A new processor object is built on every call, and this check decides whether the
        // remembered handler must be replaced.
        boolean processorChanged = state.hasChangedInstance(processor);
        Object rememberedHandler = state.rememberedValue();
        if (processorChanged || rememberedHandler == empty) {
            // Per its signature, the bound process method takes a KeyEvent and returns a boolean.
            rememberedHandler = new ReceiverLambda(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 20);
            state.updateRememberedValue(rememberedHandler);
        }
        UiModifier result = androidx.compose.ui.input.key.a.a((Function1) (FunctionRef) rememberedHandler);
        state.endGroup(false);
        return result;
    }
}
