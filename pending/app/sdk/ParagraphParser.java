/*
 * Collects the lines of a block opened by a run of marker characters: the first line added becomes
 * the info text, later lines form the body, and a matching closing run ends the block. The caller
 * runs tryContinue before each following line, addLine with its content, and finish once at the
 * end, which fills the state object that getBlock returns. finish relies on at least one line
 * having been added, since it trims the first one.
 */
package app.sdk;

public final class ParagraphParser extends BlockParser {

    public final ParagraphState state = new ParagraphState();
    public String content;
    public final StringBuilder extraLines;

    public ParagraphParser(char ch, int count, int columnWidth) {
        extraLines = new StringBuilder();

        ParagraphState paragraphState = state;
        paragraphState.markerChar = ch;
        paragraphState.markerLength = count;
        paragraphState.markerIndent = columnWidth;
    }

    @Override
    public final void addLine(CharSequence charSequence) {
        if (content == null) {
            content = charSequence.toString();
            return;
        }
        // Each later line keeps a trailing newline, so the lines "a" and "b" give the body
        // "a\nb\n".
        extraLines.append(charSequence)
                .append('\n');
    }

    @Override
    public final void finish() {
        String normalizedContent = Normalizer.normalize(content.trim());
        ParagraphState paragraphState = state;
        paragraphState.info = normalizedContent;
        paragraphState.body = extraLines.toString();
    }

    @Override
    public final Block getBlock() {
        return state;
    }

    @Override
    public final ParseResult tryContinue(ParserCursor cursor) {
        int offset = cursor.nextNonSpace;
        int index = cursor.index;
        CharSequence line = cursor.line;
        int indent = cursor.indent;
        ParagraphState paragraphState = state;
        // A line indented four or more columns is never taken as a closing run.
        if (indent < 4) {
            char c = paragraphState.markerChar;
            int count = paragraphState.markerLength;
            // A run of marker characters at least as long as the opening one, followed only by whitespace, closes the block.
            int markers = BackgroundExecutors.skipChar(c, offset, line.length(), line) - offset;
            // With an opening run of 3 markers, a line of 4 markers and then only spaces closes
            // the block, while a line of 2 markers does not.
            if (markers >= count && BackgroundExecutors.skipWhitespace(line, offset + markers, line.length()) == line.length()) {
                return new ParseResult(-1, -1, true);
            }
        }
        // Otherwise up to as many leading spaces as the opening run was indented are skipped; with
        // an indent of 2 and index 0, the line "   x" continues at index 2.
        int leadingSpaces = paragraphState.markerIndent;
        int length = line.length();
        while (leadingSpaces > 0 && index < length && line.charAt(index) == ' ') {
            index++;
            leadingSpaces--;
        }
        return ParseResult.of(index);
    }
}
