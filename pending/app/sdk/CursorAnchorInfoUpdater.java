/*
 * Builds a CursorAnchorInfo for a text field and sends it to the platform InputMethodManager for
 * the host view. Callers fill the text field value, offset mapping, layout result, visible bounds
 * and cursor rect, plus four include switches. pushCursorAnchorInfo reads them all, reusing one
 * builder, one float matrix and one Matrix across calls, and clears updatePending once a report is
 * sent. Offsets from the text field are original offsets and go through the offset mapper before
 * any layout query.
 */
package app.sdk;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
    public final ObjectHolder inputMethodHost;
    public final InputSessionOwner inputSession;
    public final Object lock;
    /**
     * Reused across calls and reset before each build, so nothing from an earlier report carries
     * over.
     */
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixValues;
    public final Matrix transformMatrix;
    public boolean monitoring;
    public boolean updatePending;
    public boolean includeClipBounds;
    public boolean includeTextLayoutInfo;
    public SelectionChange textFieldValue;
    public OffsetMapper offsetMapping;
    public TextLayoutInfo textLayoutResult;
    public Rect2 visibleBounds;
    public Rect2 cursorRect;
    public boolean insertionMarkerEnabled;
    public boolean compositionEnabled;

    public CursorAnchorInfoUpdater(InputSessionOwner inputSession, ObjectHolder inputMethodHost) {
        super();
        this.inputSession = inputSession;
        this.inputMethodHost = inputMethodHost;
        this.lock = new Object();
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixMath.create();
        this.transformMatrix = new Matrix();
    }

    public final void pushCursorAnchorInfo() {
        ObjectHolder inputMethodHost = this.inputMethodHost;
        InputMethodManager inputMethodManager = inputMethodHost.getInputMethodManager();
        View androidView$ui_release = (View) inputMethodHost.primary;

        // Nothing is sent, and updatePending stays as it was, unless the input method is active
        // for the host view and all five state fields are set.
        if (inputMethodManager.isActive(androidView$ui_release) && this.textFieldValue != null
            && this.offsetMapping != null && this.textLayoutResult != null
            && this.visibleBounds != null && this.cursorRect != null) {
            float[] mutModelMatrix = this.matrixValues;
            MatrixMath.reset(mutModelMatrix);
            NodeCoordinates cursorLayoutCoordinates = ((NodeCoordinates) inputSession.owner.coordinates.getValue());
            // Without attached coordinates the matrix stays at identity, so positions are reported
            // without a screen transform.
            if (cursorLayoutCoordinates != null) {
                if (!((cursorLayoutCoordinates).isAttached())) {
                    cursorLayoutCoordinates = null;
                }

                if (cursorLayoutCoordinates != null) {
                    cursorLayoutCoordinates.transformToScreen(mutModelMatrix);
                }
            }

            // Move the matrix so that the cursor rect's top-left is the origin.
            Rect2 rect2 = this.cursorRect;
            Intrinsics.checkNotNull(rect2);
            // The negated left is held in negBottom. With left 40 and top 12 the translation is
            // (-40, -12, 0), and the result is then copied into the reusable Matrix.
            float negBottom = -rect2.left;
            rect2 = this.cursorRect;
            Intrinsics.checkNotNull(rect2);
            MatrixMath.translate(mutModelMatrix, negBottom, -rect2.top, 0.0F);
            Matrix matrix = this.transformMatrix;
            ContentInvoker2.setFrom(matrix, mutModelMatrix);
            SelectionChange sUpdatedTextFieldValue = this.textFieldValue;
            // The fields are read into locals once here, so the rest of the build uses one
            // consistent set of values.
            Intrinsics.checkNotNull(sUpdatedTextFieldValue);

            OffsetMapper sUpdatedOffsetMapping = this.offsetMapping;
            Intrinsics.checkNotNull(sUpdatedOffsetMapping);

            TextLayoutInfo sUpdatedTextLayoutResult = this.textLayoutResult;
            Intrinsics.checkNotNull(sUpdatedTextLayoutResult);

            Rect2 sUpdatedVisibleBounds = this.visibleBounds;
            Intrinsics.checkNotNull(sUpdatedVisibleBounds);

            rect2 = this.cursorRect;
            Intrinsics.checkNotNull(rect2);

            // Each switch gates one section: insertionMarkerEnabled the insertion marker,
            // compositionEnabled the composing text and character bounds, includeClipBounds the
            // editor bounds, and includeTextLayoutInfo the visible line bounds.
            boolean localShouldSendCharacterRect = this.insertionMarkerEnabled;
            boolean localShouldSendEditorBoundsInfo = this.compositionEnabled;
            boolean localShouldSendTextAppearanceInfo = this.includeClipBounds;
            boolean localShouldSendCharacterBounds = this.includeTextLayoutInfo;
            CursorAnchorInfo.Builder builder = this.infoBuilder;
            builder.reset();
            builder.setMatrix(matrix);
            long selectionRange = sUpdatedTextFieldValue.selection;
            int selectionStart = TextRange.getStart(selectionRange);
            int selectionEnd = TextRange.getEnd(selectionRange);
            builder.setSelectionRange(selectionStart, selectionEnd);
            Direction direction;
            int flags;
            // A negative selection start skips the marker entirely.
            if (localShouldSendCharacterRect && selectionStart >= 0) {
                direction = Direction.Rtl;
                int it = selectionStart;

                int transformedStart = sUpdatedOffsetMapping.originalToTransformed(it);
                Rect2 localRect = sUpdatedTextLayoutResult.getCursorRect(transformedStart);
                // The layout width is the high 32 bits of size, and the marker's left edge is
                // clamped into 0..width. Example: left -3 with width 200 gives 0, and left 250
                // gives 200.
                float horizontalPosition = (int) (sUpdatedTextLayoutResult.size >> 32);
                horizontalPosition = IntRangeFactory.coerceIn(localRect.left, 0.0F, horizontalPosition);
                boolean isTopInBound = ErrorKeys.containsPoint(sUpdatedVisibleBounds, horizontalPosition,
                    localRect.top);
                boolean isBottomInBound = ErrorKeys.containsPoint(sUpdatedVisibleBounds, horizontalPosition,
                    localRect.bottom);
                boolean isRtl =
                    sUpdatedTextLayoutResult.getBidiRunDirection(transformedStart) == direction;
                flags = 0;
                // A marker is visible if either its top or its bottom point lies inside the
                // visible bounds, and invisible if either lies outside, so a half-clipped marker
                // gets both flags.
                int flags2 = isTopInBound || isBottomInBound ? flags | CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION : flags;
                if (!isTopInBound || !isBottomInBound) {
                    flags2 |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                }

                if (isRtl) {
                    flags2 |= CursorAnchorInfo.FLAG_IS_RTL;
                }

                // localRect.bottom is passed both as the baseline and as the line bottom.
                builder.setInsertionMarkerLocation(
                    horizontalPosition, localRect.top,
                    localRect.bottom, localRect.bottom, flags2
                );
            }

            if (localShouldSendEditorBoundsInfo) {

                TextRange tmp = sUpdatedTextFieldValue.composition;
                // Without a composition both ends are -1, which fails the check below and skips
                // this section. An empty range, with start equal to end, is skipped too.
                int composingStart = tmp != null ? TextRange.getStart(tmp.packedValue) : -1;
                int composingEnd = tmp != null ? TextRange.getEnd(tmp.packedValue) : -1;

                if (composingStart >= 0 && composingStart < composingEnd) {
                    // The composing text is cut from the original text with original offsets,
                    // while the bounds below come from the transformed layout.
                    builder.setComposingText(
                        composingStart,
                        sUpdatedTextFieldValue.annotatedText.text.subSequence(
                            composingStart,
                            composingEnd
                        )
                    );

                    int composingStartTransformed =
                        sUpdatedOffsetMapping.originalToTransformed(composingStart);
                    int composingEndTransformed =
                        sUpdatedOffsetMapping.originalToTransformed(composingEnd);

                    // Four coordinates (left, top, right, bottom) per character
                    float[] segResults =
                        new float[(composingEndTransformed - composingStartTransformed) * 4];

                    long composingRange = MiscUtils.packTextRange(
                        composingStartTransformed,
                        composingEndTransformed
                    );
                    sUpdatedTextLayoutResult.multiParagraph.fillBoundingBoxes(composingRange, segResults);

                    for (int origIndex = composingStart;
                         origIndex < composingEnd; origIndex++) {
                        // Each original index is mapped separately, and its four floats start at
                        // (transformed - transformedStart) * 4. Example: with a transformed start
                        // of 2, index 3 reads entries 4 to 7.
                        int transformedIndex =
                            sUpdatedOffsetMapping.originalToTransformed(origIndex);
                        int firstCoordinateIndex = (transformedIndex - composingStartTransformed)
                            * 4;
                        float left = segResults[firstCoordinateIndex];
                        float top = segResults[firstCoordinateIndex + 1];
                        float right = segResults[firstCoordinateIndex + 2];
                        float bottom = segResults[firstCoordinateIndex + 3];
                        flags = 0; // start new charBounds

                        // Visible means the box overlaps the bounds with positive area, so a box
                        // that only touches an edge does not count.
                        if (!(sUpdatedVisibleBounds.right <= left)
                            && !(right <= sUpdatedVisibleBounds.left)
                            && !(sUpdatedVisibleBounds.bottom <= top) &&
                            !(bottom <= sUpdatedVisibleBounds.top)) {
                            // Only set FLAG_HAS_VISIBLE_REGION when there is a visible region
                            flags = flags | CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;
                        }

                        // Invisible is set when the top-left or bottom-right corner lies outside
                        // the bounds, so a partly clipped box gets both flags.
                        if (!ErrorKeys.containsPoint(sUpdatedVisibleBounds, left, top)
                            || !ErrorKeys.containsPoint(
                            sUpdatedVisibleBounds,
                            right,
                            bottom
                        )) {
                            // Only set FLAG_HAS_INVISIBLE_REGION when there is an invisible
                            // region
                            flags = flags | CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                        }

                        if (sUpdatedTextLayoutResult.getBidiRunDirection(transformedIndex)
                            == Direction.Rtl) {
                            flags = flags | CursorAnchorInfo.FLAG_IS_RTL;
                        }

                        // Bounds are reported under the original index, matching the composing
                        // text set above.
                        builder.addCharacterBounds(
                            origIndex,
                            left,
                            top,
                            right,
                            bottom,
                            flags
                        );
                    }
                }
            }

            // Editor bounds are sent with cursorRect on API 33 and above, and visible line bounds
            // on API 34 and above. Older versions skip both.
            if (Build.VERSION.SDK_INT >= 33 && localShouldSendTextAppearanceInfo) {
                FontUpdater.setEditorBoundsInfo(builder, rect2);
            }

            if (Build.VERSION.SDK_INT >= 34 && localShouldSendCharacterBounds) {
                FontUpdater2.addVisibleLineBounds(
                    builder,
                    sUpdatedTextLayoutResult,
                    sUpdatedVisibleBounds
                );
            }

            CursorAnchorInfo info = builder.build();
            inputMethodHost.getInputMethodManager()
                .updateCursorAnchorInfo(androidView$ui_release, info);
            // updatePending is cleared only after a report has been handed to the manager.
            updatePending = false;
        }
    }
}
