/*
 * Finds the cursor box at the end of the current selection in the transformed text and asks the
 * screen caller to bring that box into view.
 */
package app.sdk

suspend fun createCursorCollector(screenApi: SuspendCaller, lines: RegionSnapshot, textLayoutResult: TextFieldState, transformedText: ZoomTransform, offsetMapping: OffsetMapper) {
    val screen = textLayoutResult.delegate
    val cursorRect = transformedText.layoutResult
    val textRange = TextRange.max(lines.selection)
    val transformedOffset = offsetMapping.originalToTransformed(textRange)

    // An offset inside the text uses its own box, and an offset at or past the end uses the
    // previous character's box. Offset 0 in empty text falls back to a default-size rectangle.
    val cursorRectInTextField = if (transformedOffset < cursorRect.input.text.value.length) {
        cursorRect.boundingBox(transformedOffset)
    } else if (transformedOffset != 0) {
        cursorRect.boundingBox(transformedOffset - 1)
    } else {
        val position = TextSizing.defaultSize(
            screen.style,
            screen.density,
            screen.fontResolver
        )
        // Only the low 32 bits of the packed default size are kept, as the rectangle's fourth
        // coordinate.
        val right = (position and 0xFFFFFFFFL).toInt()
        Rect2(0f, 0f, 1f, right.toFloat())
    }
    (screenApi as CursorCallback).bringIntoView(cursorRectInTextField)
    return
}
