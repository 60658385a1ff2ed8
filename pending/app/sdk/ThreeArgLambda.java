/*
 * A three-argument function whose behavior is fixed by which constructor built it, recorded in
 * switchId. Branch 0 is a composable body: it resolves a label, rejects a blank one, and renders
 * LabeledFields content unless the composer can skip. Branch 1 handles a requested selection
 * change. It maps offsets back to the original text when mapping is not enforced. If the range
 * differs from the current one and fits the text, it updates the controller and reports the new
 * selection. It returns whether a new selection was reported.
 */
package app.sdk;

public final class ThreeArgLambda extends LambdaBase implements ThreeArgFunction {
    public final int switchId;
    public final Object deps0;
    public final boolean flag0;
    public final Object deps1;
    public final Object deps2;
    public final Object deps3;

    public ThreeArgLambda(LabelProvider labelProvider, boolean flag0, FieldModifier modifier, ThreeArgFunction content, NoArgFunction action) {
        super(3);
        this.switchId = 0;
        this.deps0 = labelProvider;
        this.flag0 = flag0;
        this.deps1 = modifier;
        this.deps2 = content;
        // The action must be a LambdaBase instance, otherwise this cast throws ClassCastException.
        this.deps3 = (LambdaBase) action;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object deps3 = this.deps3;
        Object deps2 = this.deps2;
        Object deps1 = this.deps1;
        boolean result = false;
        Object deps0 = this.deps0;
        switch (this.switchId) {
            case 0:
                {
                    FieldScope scope = (FieldScope) p1;
                    ComposeContext composer = (ComposeContext) p2;
                    int changed = ((Number) p3).intValue();
                    // If bits 0x6 are clear, the composer is asked whether scope changed, and 4
                    // (changed) or 2 (unchanged) is added. Example: changed 0 with an unchanged
                    // scope becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposeContextImpl) composer).changed(scope) ? 4 : 2;
                    }
                    ComposeContextImpl composerImpl;
                    // Skipping needs changed masked by 0x13 to equal 18, which means bits 16 and 2
                    // are set and bit 1 is clear, and the composer must also be skipping. Example:
                    // changed 18 skips, changed 19 does not.
                    if ((changed & 0x13) == 18 && (composerImpl = (ComposeContextImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        String label = (String) ((LabelProvider) deps0).invoke(composer, 0);
                        if (StringChecks.isBlank(label)) {
                            throw new IllegalStateException("Label must not be blank");
                        }
                        LabeledFields.content(label, this.flag0, scope, (FieldModifier) deps1, (ThreeArgFunction) deps2,
                                (NoArgFunction) deps3, composer, changed << 6 & 0x380);
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    int start = ((Number) p1).intValue();
                    int end = ((Number) p2).intValue();
                    boolean enforceOffsetMapping = (Boolean) p3;
                    OffsetMapper offsetMapper = (OffsetMapper) deps0;
                    // When enforceOffsetMapping is false, both offsets are converted from
                    // transformed to original positions. When it is true, they are used as given.
                    if (!enforceOffsetMapping) {
                        start = offsetMapper.transformedToOriginal(start);
                    }
                    if (!enforceOffsetMapping) {
                        end = offsetMapper.transformedToOriginal(end);
                    }
                    // With flag0 false, nothing changes and false is returned.
                    if (this.flag0) {
                        SelectionChange selectionChange = (SelectionChange) deps1;
                        long selection = selectionChange.selection;
                        int unusedDefault = PackedRange.DEFAULT;
                        // The packed selection holds the start in the high and the end in the low 32 bits.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            // A request equal to the current selection falls through and returns
                            // false. A range that falls outside the text hides the handle, resets
                            // the mode to None and returns false. Example: for a text of length 5,
                            // a request for 2..8 fails the max check.
                            int min = Math.min(start, end);
                            SelectionController selectionController = (SelectionController) deps2;
                            SelectionMode none = SelectionMode.None;
                            if (min >= 0) {
                                int max = Math.max(start, end);
                                StyledText text = selectionChange.text;
                                if (max <= text.text.length()) {
                                    // A non-empty range from converted offsets starts dragging. A
                                    // collapsed range, or any range when mapping is enforced,
                                    // hides the handle and clears the mode instead.
                                    if (!enforceOffsetMapping && start != end) {
                                        selectionController.setDragging(true);
                                    } else {
                                        selectionController.setHandleVisible(false);
                                        selectionController.setMode(none);
                                    }
                                    TextInputState textInputState = (TextInputState) deps3;
                                    // The new selection keeps the current text and packs start and
                                    // end into one long. The third argument is null.
                                    SelectionChange newSelection = new SelectionChange(text, RangePacker.pack(start, end), null);
                                    textInputState.onSelectionChange.invoke(newSelection);
                                    result = true;
                                } else {
                                    selectionController.setHandleVisible(false);
                                    selectionController.setMode(none);
                                }
                            } else {
                                selectionController.setHandleVisible(false);
                                selectionController.setMode(none);
                            }
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * Constructor for branch 1, the selection-change behavior.
     */
    public ThreeArgLambda(OffsetMapper offsetMapper, boolean flag0, SelectionChange selectionChange, SelectionController selectionController, TextInputState textInputState) {
        super(3);
        this.switchId = 1;
        this.deps0 = offsetMapper;
        this.flag0 = flag0;
        this.deps1 = selectionChange;
        this.deps2 = selectionController;
        this.deps3 = textInputState;
    }
}
