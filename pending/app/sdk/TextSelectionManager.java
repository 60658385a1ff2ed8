/*
 * Computes cursor moves over a text value and its packed selection: by character, by word, to line
 * start or end, and by whole lines. It uses an offset mapping between original and transformed
 * text, plus an optional text layout. The selection is a long with the start in the high 32 bits
 * and the end in the low 32 bits. Each move replaces it through setSelection with a collapsed
 * range, and callers read the selection field afterwards. The shared FloatBox keeps a remembered x
 * for vertical moves. Each character, word and line-end move clears it, while moveCursorByLines
 * fills it on first use. Without a layout, the layout queries return null and the moves that rely
 * on them leave the selection unchanged.
 */
package app.sdk;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextSelectionManager {
    public final SelectionState text;
    public final long initialSelection;
    public final TextLayoutInfo layout;
    public final OffsetMapper offsetMapping;
    /**
     * Remembered horizontal goal for line moves; null means it will be taken from the cursor's box
     * on the next moveCursorByLines call.
     */
    public final FloatBox state;
    /**
     * Current packed range; starts equal to initialSelection and is the only field reassigned
     * after construction.
     */
    public long selection;
    public final SelectionState transformedText;
    public final SelectionChange value;
    public final ZoomTransform layoutResult;

    /**
     * layout is taken from the layout result when one is given and stays null otherwise, which
     * disables every layout-based query below.
     */
    public TextSelectionManager(SelectionChange selectionChange, OffsetMapper offsetMapping, ZoomTransform layoutResult, FloatBox reference) {
        TextLayoutInfo result = null;
        SelectionState text = selectionChange.text;
        if (layoutResult != null) {
            result = layoutResult.layout;
        }
        long initial = selectionChange.selection;
        this.text = text;
        this.initialSelection = initial;
        this.layout = result;
        this.offsetMapping = offsetMapping;
        this.state = reference;
        this.selection = this.initialSelection;
        this.transformedText = this.text;
        this.value = selectionChange;
        this.layoutResult = layoutResult;
    }

    /**
     * For a collapsed selection, the callback decides the result: a non-null value is wrapped in a
     * one-element list, and null yields null rather than an empty list. Otherwise the method
     * returns two results: an empty one and a RangeResult whose two arguments are both
     * SelectionRanges.getMax of the selection.
     */
    public final List computeResults(Function1 handleCollapsed) {
        List result;
        if (SelectionRanges.isCollapsed(this.selection)) {
            ResultListener2 invoked = (ResultListener2) handleCollapsed.invoke(this);
            if (invoked != null) {
                result = SingletonLists.singletonListOf(invoked);
            } else {
                result = null;
            }
            return result;
        }
        ResultListener2 emptyResult2 = new EmptyResult2("", 0);
        ResultListener2 rangeResult = new RangeResult(SelectionRanges.getMax(this.selection), SelectionRanges.getMax(this.selection));
        return CollectionsUtil.listOf(new ResultListener2[]{emptyResult2, rangeResult});
    }

    /**
     * Maps the selection's min into transformed text, finds its layout line, takes that line's
     * boundary with the flag true, and maps the result back to original offsets; returns null
     * without a layout.
     */
    public final Integer getLineEndOffset() {
        int selectionMin;
        Integer lineEnd;
        if (this.layout != null) {
            selectionMin = SelectionRanges.getMin(this.selection);
            OffsetMapper mapping = this.offsetMapping;
            lineEnd = Integer.valueOf(mapping.transformedToOriginal(this.layout.getLineBoundary(this.layout.getLineForOffset(mapping.originalToTransformed(selectionMin)), true)));
        } else {
            lineEnd = null;
        }
        return lineEnd;
    }

    /**
     * Uses the selection's max and the line's start offset, mapped through the same round trip as
     * getLineEndOffset.
     */
    public final Integer getLineStartOffset() {
        int selectionMax;
        Integer lineStart;
        if (this.layout != null) {
            selectionMax = SelectionRanges.getMax(this.selection);
            OffsetMapper mapping = this.offsetMapping;
            lineStart = Integer.valueOf(mapping.transformedToOriginal(this.layout.getLineStart(this.layout.getLineForOffset(mapping.originalToTransformed(selectionMax)))));
        } else {
            lineStart = null;
        }
        return lineStart;
    }

    /**
     * Scans forward from the transformed cursor. At or past the text length, it returns that
     * length. Otherwise it looks up the word at the position, clamped to the last character, and
     * returns that word's end mapped back if the end lies past the position; if not, it moves one
     * step and retries. For example, if the lookup at 5 ends at 5, it retries at 6; a lookup there
     * ending at 9 returns 9 mapped back. The position only rises, so the loop ends at the text
     * length at the latest.
     */
    public final Integer getNextWordBoundary() {
        int transformedStart;
        Integer nextBoundary;
        TextLayoutInfo layoutInfo = this.layout;
        if (layoutInfo != null) {
            transformedStart = getTransformedStart();
            do {
                nextBoundary = null;
                if (transformedStart >= this.text.value.length()) {
                    nextBoundary = Integer.valueOf(this.text.value.length());
                } else {
                    long wordBoundaries = layoutInfo.getWordBoundaries(Math.min(transformedStart, this.transformedText.value.length() - 1));
                    // the low 32 bits hold the end of the word
                    int nextWordEndX = (int) (wordBoundaries & 0xffffffffL);
                    if (nextWordEndX <= transformedStart) {
                        transformedStart++;
                    } else {
                        nextBoundary = Integer.valueOf(this.offsetMapping.transformedToOriginal(nextWordEndX));
                    }
                }
            } while (nextBoundary == null);
            return nextBoundary;
        }
        return null;
    }

    /**
     * Mirror of getNextWordBoundary: it scans backward using the word start and returns 0 once the
     * position reaches 0 or below.
     */
    public final Integer getPreviousWordBoundary() {
        int transformedStart;
        Integer spanStart;
        TextLayoutInfo layoutInfo = this.layout;
        if (layoutInfo != null) {
            transformedStart = getTransformedStart();
            do {
                spanStart = null;
                if (transformedStart <= 0) {
                    spanStart = 0;
                } else {
                    long wordBoundaries = layoutInfo.getWordBoundaries(Math.min(transformedStart, this.transformedText.value.length() - 1));
                    // the high 32 bits hold the start of the word
                    int previousWordStartX = (int) (wordBoundaries >> 32);
                    if (previousWordStartX >= transformedStart) {
                        transformedStart--;
                    } else {
                        spanStart = Integer.valueOf(this.offsetMapping.transformedToOriginal(previousWordStartX));
                    }
                }
            } while (spanStart == null);
            return spanStart;
        }
        return null;
    }

    /**
     * Counts as right-to-left only when the layout reports Rtl for the paragraph at the cursor;
     * with no layout, direction stays null and the result is true.
     */
    public final boolean isLtr() {
        TextLayoutInfo layoutInfo = this.layout;
        Direction direction = null;
        if (layoutInfo != null) {
            direction = layoutInfo.getParagraphDirection(getTransformedStart());
        }
        return Direction.Rtl != direction;
    }

    public final int moveCursorByLines(TextLayoutInfo layoutInfo, int lineCount) {
        int transformedStart = getTransformedStart();
        FloatBox storage = this.state;
        if (storage.value == null) {
            storage.value = Float.valueOf(layoutInfo.getBoundingBox(transformedStart).left);
        }
        int lineForOffset = layoutInfo.getLineForOffset(transformedStart) + lineCount;
        if (lineForOffset < 0) {
            return 0;
        }
        ParagraphPainter painter = layoutInfo.painter;
        if (lineForOffset >= painter.lineCount) {
            return this.transformedText.value.length();
        }
        // One pixel below the line top, so the hit-test point falls inside the target line rather
        // than on its top edge.
        float lineTop = painter.getLineTop(lineForOffset) + 1;
        Number goalX = storage.value;
        KotlinSupport.checkNotNull(goalX);
        float goalXValue = goalX.floatValue();
        // When the goal x lies past the line's trailing edge (right for left-to-right text, left
        // for right-to-left), the result is the line boundary instead of a hit-test.
        if (isLtr() && goalXValue >= layoutInfo.getLineRight(lineForOffset) || (!isLtr() && goalXValue <= layoutInfo.getLineLeft(lineForOffset))) {
            return layoutInfo.getLineBoundary(lineForOffset, true);
        }
        int offset = painter.getOffsetForPosition(KotlinSupport.offset(goalX.floatValue(), lineTop));
        return this.offsetMapping.transformedToOriginal(offset);
    }

    /**
     * Moves by pixel height rather than by layout line. The step is the rounded height of the
     * rectangle between maxBounds and minBounds, or of Rect2.ZERO when either is missing. Reads
     * the selection end from value, not the current selection field.
     */
    public final int moveCursorByLinesInLayout(ZoomTransform zoomTransform, int lineDelta) {
        Rect2 cursorRect = null;
        LayoutBox firstDecoration = zoomTransform.minBounds;
        if (firstDecoration != null) {
            LayoutBox secondDecoration = zoomTransform.maxBounds;
            if (secondDecoration != null) {
                cursorRect = secondDecoration.rectBetween(firstDecoration, true);
            }
        }
        if (cursorRect == null) {
            cursorRect = Rect2.ZERO;
        }
        SelectionChange textFieldValue = this.value;
        long selection = textFieldValue.selection;
        OffsetMapper mapper = this.offsetMapping;
        int selectionEndInTransformedText = mapper.originalToTransformed((int) (selection & 0xffffffffL));
        TextLayoutInfo layout = zoomTransform.layout;
        Rect2 bounds = layout.getBoundingBox(selectionEndInTransformedText);
        // With a rounded height of 20, lineDelta -1 and a cursor box top of 100, the target y is
        // 80; the hit-test then uses the cursor's left x.
        float targetY = FloatRounding.round(cursorRect.height()) * lineDelta + bounds.top;
        long targetPosition = KotlinSupport.offset(bounds.left, targetY);
        return mapper.transformedToOriginal(layout.painter.getOffsetForPosition(targetPosition));
    }

    /**
     * In left-to-right text, moves the collapsed cursor to the next character boundary after the
     * selection end; in right-to-left text, to the previous one. A -1 from the helper leaves the
     * selection unchanged.
     */
    public final void moveByCharacter() {
        this.state.value = null;
        if (this.transformedText.value.length() <= 0) {
            return;
        }
        if (isLtr()) {
            this.state.value = null;
            if (this.transformedText.value.length() <= 0) {
                return;
            }
            String content = this.transformedText.value;
            long current = this.selection;
            int boundary = ViewUtils2.nextCharacterBoundary((int) (current & 4294967295L), content);
            if (boundary != -1) {
                setSelection(boundary, boundary);
            }
        } else {
            this.state.value = null;
            if (this.transformedText.value.length() <= 0) {
                return;
            }
            String content = this.transformedText.value;
            long current = this.selection;
            int boundary = ViewUtils2.previousCharacterBoundary((int) (current & 4294967295L), content);
            if (boundary != -1) {
                setSelection(boundary, boundary);
            }
        }
    }

    /**
     * Searches with StoreDispatcher.findLineEnd from the selection's min.
     */
    public final void moveToNextWord() {
        this.state.value = null;
        if (this.transformedText.value.length() <= 0) {
            return;
        }
        String content = this.transformedText.value;
        int boundary = StoreDispatcher.findLineEnd(SelectionRanges.getMin(this.selection), content);
        // If the search returns the start itself and that is not the text end, it searches again
        // from one past it, so the cursor never stays put; for example, a result of 4 from 4
        // retries from 5.
        if (boundary == SelectionRanges.getMin(this.selection) && boundary != content.length()) {
            boundary = StoreDispatcher.findLineEnd(boundary + 1, content);
        }
        setSelection(boundary, boundary);
    }

    /**
     * Mirror of moveToNextWord: searches with findLineStart from the max and retries from one
     * before when the cursor did not move and is not at 0.
     */
    public final void moveToPreviousWord() {
        this.state.value = null;
        if (this.transformedText.value.length() <= 0) {
            return;
        }
        String content = this.transformedText.value;
        int boundary = StoreDispatcher.findLineStart(SelectionRanges.getMax(this.selection), content);
        if (boundary == SelectionRanges.getMax(this.selection) && boundary != 0) {
            boundary = StoreDispatcher.findLineStart(boundary - 1, content);
        }
        setSelection(boundary, boundary);
    }

    /**
     * Opposite direction to moveByCharacter: previous boundary in left-to-right text, next
     * boundary in right-to-left text.
     */
    public final void moveByCharacterReverse() {
        this.state.value = null;
        if (this.transformedText.value.length() <= 0) {
            return;
        }
        if (!isLtr()) {
            this.state.value = null;
            if (this.transformedText.value.length() <= 0) {
                return;
            }
            String content = this.transformedText.value;
            long current = this.selection;
            int boundary = ViewUtils2.nextCharacterBoundary((int) (current & 4294967295L), content);
            if (boundary != -1) {
                setSelection(boundary, boundary);
            }
        } else {
            this.state.value = null;
            if (this.transformedText.value.length() <= 0) {
                return;
            }
            String content = this.transformedText.value;
            long current = this.selection;
            int boundary = ViewUtils2.previousCharacterBoundary((int) (current & 4294967295L), content);
            if (boundary != -1) {
                setSelection(boundary, boundary);
            }
        }
    }

    public final void moveToLineEnd() {
        this.state.value = null;
        if (this.transformedText.value.length() <= 0) {
            return;
        }
        Integer lineEndOffset = getLineEndOffset();
        if (lineEndOffset != null) {
            int intValue = lineEndOffset.intValue();
            setSelection(intValue, intValue);
        }
    }

    public final void moveToLineStart() {
        this.state.value = null;
        if (this.transformedText.value.length() <= 0) {
            return;
        }
        Integer lineStartOffset = getLineStartOffset();
        if (lineStartOffset != null) {
            int intValue = lineStartOffset.intValue();
            setSelection(intValue, intValue);
        }
    }

    /**
     * With initialSelection 3..3 and a cursor moved to 9, the selection becomes 3..9; empty text
     * leaves it unchanged.
     */
    public final void updateSelectionRange() {
        if (this.transformedText.value.length() <= 0) {
            return;
        }
        // keeps the initial start and the current end of the selection
        int origStart = (int) (this.initialSelection >> 32);
        this.selection = MiscUtils.packTextRange(origStart, (int) (this.selection & 4294967295L));
    }

    public final void setSelection(int start, int end) {
        this.selection = MiscUtils.packTextRange(start, end);
    }

    /**
     * Maps the selection end, held in the low 32 bits, into transformed text; every layout lookup
     * here starts from this offset.
     */
    public final int getTransformedStart() {
        long sel = this.selection;
        return this.offsetMapping.originalToTransformed((int) (sel & 4294967295L));
    }
}
