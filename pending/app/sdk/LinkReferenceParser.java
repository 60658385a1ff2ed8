/*
 * Parses link reference definitions of the form [label]: destination "title" one line at a time.
 * Progress is kept in a ParserState, so a label, destination or title can continue on the next
 * line. Every line is first appended to state.content. Each finished definition is added through
 * state.addReference and clears that buffer, while a failure sets phase 6 and leaves the line in
 * the buffer as plain text. close discards the block when the buffer is empty, and finishBlock
 * hands any leftover text to the renderer.
 */
package app.sdk;

import java.util.Locale;
import java.util.regex.Pattern;

public final class LinkReferenceParser extends BlockParser {

    public final BlockList blocks = new BlockList();
    /**
     * Carries the phase, label, destination, title delimiter and text buffer across parseLine
     * calls.
     */
    public final ParserState state = new ParserState();

    @Override // app.sdk.BlockParser
    public final void parseLine(CharSequence line) {
        ParserState state = this.state;
        StringBuilder stringBuilder = state.content;
        // A newline goes in only between lines, so the buffer never starts with one.
        if (stringBuilder.length() != 0) {
            stringBuilder.append('\n');
        }
        stringBuilder.append(line);
        int pos = 0;
        scan:
        while (pos < line.length()) {
            // The step is picked from state.phase through ArrayUtils.toIndex, and each step sets
            // the phase for the one that follows it.
            switch (ArrayUtils.toIndex(state.phase)) {
                case 0:
                    // Leading spaces are skipped and a '[' must come next; any other character
                    // fails the definition.
                    int bracket = BackgroundExecutors.skipSpaces(line, pos, line.length());
                    if (bracket < line.length() && line.charAt(bracket) == '[') {
                        state.phase = 2;
                        state.label = new StringBuilder();
                        pos = bracket + 1;
                        if (pos < line.length()) {
                            break;
                        }
                        // A '[' at the end of the line means the label continues on the next line,
                        // so a newline is recorded in it.
                        state.label.append('\n');
                        break;
                    } else {
                        pos = -1;
                        break;
                    }
                case 1:
                    // A result of -1 fails; an end equal to the line length means the label runs
                    // onto the next line.
                    int labelEnd = LinkScanner.findLabelEnd(pos, line);
                    if (labelEnd != -1) {
                        state.label.append(line, pos, labelEnd);
                        if (labelEnd < line.length()) {
                            if (line.charAt(labelEnd) == ']') {
                                int colon = labelEnd + 1;
                                // The ']' must be followed at once by ':', and the label may hold
                                // at most 999 characters, so a 1000-character label fails.
                                if (colon >= line.length() || line.charAt(colon) != ':' || state.label.length() > 999) {
                                    pos = -1;
                                    break;
                                } else {
                                    String label = state.label.toString();
                                    Pattern labelPattern = Normalizer.LABEL;
                                    // The label is trimmed and lowercased with Locale.ROOT, then
                                    // each match of Normalizer.WHITESPACE becomes one space, so "
                                    // Foo " gives "foo"; a label that is empty after this fails.
                                    String lowered = label.trim().toLowerCase(Locale.ROOT);
                                    String normalized = Normalizer.WHITESPACE.matcher(lowered).replaceAll(" ");
                                    if (!normalized.isEmpty()) {
                                        state.normalizedLabel = normalized;
                                        state.phase = 3;
                                        // Adding 2 skips both the ']' and the ':' before the
                                        // destination.
                                        pos = BackgroundExecutors.skipSpaces(line, labelEnd + 2, line.length());
                                        break;
                                    } else {
                                        pos = -1;
                                        break;
                                    }
                                }
                            } else {
                                pos = -1;
                                break;
                            }
                        }
                        state.label.append('\n');
                        pos = labelEnd;
                        break;
                    } else {
                        pos = -1;
                        break;
                    }
                case 2:
                    int destinationStart = BackgroundExecutors.skipSpaces(line, pos, line.length());
                    int destinationEnd = LinkScanner.findDestinationEnd(destinationStart, line);
                    if (destinationEnd == -1) {
                        pos = -1;
                        break;
                    } else {
                        // For a span in angle brackets, the first and last characters are dropped,
                        // so the span <x> stores x.
                        if (line.charAt(destinationStart) == '<') {
                            CharSequence destination = line.subSequence(destinationStart + 1, destinationEnd - 1);
                            state.destination = destination.toString();
                        } else {
                            CharSequence destination = line.subSequence(destinationStart, destinationEnd);
                            state.destination = destination.toString();
                        }
                        pos = BackgroundExecutors.skipSpaces(line, destinationEnd, line.length());
                        if (pos < line.length()) {
                            // Text directly after the destination, with no space between, fails
                            // the definition.
                            if (pos == destinationEnd) {
                                pos = -1;
                                break;
                            } else {
                                state.phase = 4;
                                break;
                            }
                        } else {
                            // A destination that ends the line already forms a valid definition,
                            // so the buffer is cleared; a title may still follow on the next line.
                            state.complete = true;
                            stringBuilder.setLength(0);
                            state.phase = 4;
                            break;
                        }
                    }
                case 3:
                    pos = BackgroundExecutors.skipSpaces(line, pos, line.length());
                    if (pos >= line.length()) {
                        state.phase = 1;
                        break;
                    } else {
                        // Only '"', '\'' and '(' open a title, and '(' is closed by ')'. Any other
                        // character records the definition without a title and sets phase 1 at the
                        // same position, where that character must be a '[' or parsing fails.
                        state.titleDelimiter = (char) 0;
                        char c = line.charAt(pos);
                        if (c != '(') {
                            if (c != '\"') {
                                if (c == '\'') {
                                    state.titleDelimiter = c;
                                }
                            } else {
                                state.titleDelimiter = c;
                            }
                        } else {
                            state.titleDelimiter = ')';
                        }
                        if (state.titleDelimiter != 0) {
                            state.phase = 5;
                            state.title = new StringBuilder();
                            pos = pos + 1;
                            // An opening delimiter at the end of the line starts a multi-line
                            // title with a newline.
                            if (pos == line.length()) {
                                state.title.append('\n');
                            }
                        } else {
                            state.addReference();
                            state.phase = 1;
                        }
                        break;
                    }
                case 4:
                    // A result of -1 fails; an end at the line length means the title continues,
                    // so a newline is added and the next line resumes here.
                    int titleEnd = LinkScanner.findTitleEnd(line, pos, state.titleDelimiter);
                    if (titleEnd == -1) {
                        pos = -1;
                        break;
                    } else {
                        state.title.append(line.subSequence(pos, titleEnd));
                        if (titleEnd < line.length()) {
                            // Only spaces may follow the closing delimiter; anything else fails
                            // the whole definition.
                            pos = BackgroundExecutors.skipSpaces(line, titleEnd + 1, line.length());
                            if (pos != line.length()) {
                                pos = -1;
                                break;
                            } else {
                                // A closed title finishes the definition, clears the buffer and
                                // sets phase 1 so another definition can start.
                                state.complete = true;
                                state.addReference();
                                stringBuilder.setLength(0);
                                state.phase = 1;
                                break;
                            }
                        } else {
                            state.title.append('\n');
                            pos = titleEnd;
                            break;
                        }
                    }
                case 5:
                    // This step leaves the loop at once; the line is already in the buffer as
                    // text.
                    break scan;
            }
            // -1 is the failure marker that every step uses.
            if (pos == -1) {
                state.phase = 6;
                break;
            }
        }
    }

    @Override // app.sdk.BlockParser
    public final ParseResult tryStart(ParserCursor cursor) {
        // Starts only on a cursor that is not closed; otherwise it returns null for no match.
        if (!cursor.closed) {
            return ParseResult.at(cursor.index);
        }
        return null;
    }

    @Override // app.sdk.BlockParser
    public final Block getBlock() {
        return this.blocks;
    }

    @Override // app.sdk.BlockParser
    public final void close() {
        // An empty buffer means every line became a definition, so the block is discarded.
        if (this.state.content.length() == 0) {
            this.blocks.discard();
        }
    }

    @Override // app.sdk.BlockParser
    public final void finishBlock(BlockRenderer renderer) {
        StringBuilder stringBuilder = this.state.content;
        // Only text not consumed by definitions is rendered into the block.
        if (stringBuilder.length() > 0) {
            renderer.renderText(stringBuilder.toString(), this.blocks);
        }
    }
}
