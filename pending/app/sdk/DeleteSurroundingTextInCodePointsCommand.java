/*
 * Edit command that deletes a number of code points before the selection start and after the
 * selection end, counting a high/low surrogate pair as one code point. The constructor rejects
 * negative counts. onResult turns each count into a UTF-16 length by scanning the buffer, then
 * deletes the trailing range before the leading one. Two commands with the same counts compare and
 * hash equal.
 */
package app.sdk;

public final class DeleteSurroundingTextInCodePointsCommand implements ResultListener2 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Both lengths are assigned before the check, but a negative one throws
     * IllegalArgumentException, so no instance with a negative length is ever returned.
     */
    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException(StringUtils3.buildMessage(lengthBeforeCursor, lengthAfterCursor, "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ", " and ", " respectively.").toString());
        }
    }

    @Override
    public final void onResult(EditBuffer buffer) {
        int step = 0;
        int utf16CodePointsFrom = 0;
        // Walks back from selectionStart. The chars at start-next-1 and start-next form the pair
        // just before the span counted so far; a surrogate pair adds 2 and anything else adds 1.
        // Reaching the buffer start clamps the total to selectionStart. For example, with
        // selectionStart 3 over 'a' plus one surrogate pair and a count of 1, chars 1 and 2 form a
        // pair, so 2 units are removed.
        for (int count = 0; count < this.lengthBeforeCursor; count++) {
            int next = utf16CodePointsFrom + 1;
            int start = buffer.selectionStart;
            if (start <= next) {
                utf16CodePointsFrom = start;
                break;
            }
            char high = buffer.charAt(start - next - 1);
            char low = buffer.charAt(buffer.selectionStart - next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                utf16CodePointsFrom += 2;
            } else {
                utf16CodePointsFrom = next;
            }
        }
        int utf16CodePointsFrom2 = 0;
        // Mirrors the backward scan after selectionEnd. Once the probe reaches the text length,
        // the count is clamped to the chars remaining after the selection.
        for (; step < this.lengthAfterCursor; step++) {
            int next = utf16CodePointsFrom2 + 1;
            int end = buffer.selectionEnd + next;
            CharStore text = buffer.text;
            if (end >= text.length()) {
                utf16CodePointsFrom2 = text.length() - buffer.selectionEnd;
                break;
            }
            char high = buffer.charAt(buffer.selectionEnd + next - 1);
            char low = buffer.charAt(buffer.selectionEnd + next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                utf16CodePointsFrom2 += 2;
            } else {
                utf16CodePointsFrom2 = next;
            }
        }
        int selectionEnd = buffer.selectionEnd;
        // The trailing range is deleted first, so the indices before the selection still hold when
        // the leading range is removed.
        buffer.delete(selectionEnd, utf16CodePointsFrom2 + selectionEnd);
        int selectionStart = buffer.selectionStart;
        buffer.delete(selectionStart - utf16CodePointsFrom, selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingTextInCodePointsCommand deleteSurroundingTextInCodePointsCommand = (DeleteSurroundingTextInCodePointsCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextInCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextInCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // For example, lengths 3 and 1 hash to 3 * 31 + 1 = 94.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return ArrayUtils.appendIntAndChar(new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor).append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
    }
}
