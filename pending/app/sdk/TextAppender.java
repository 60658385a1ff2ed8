/*
 * Appends text to a builder, escaping it through the given escaper.
 */
package app.sdk;

import java.io.IOException;

public interface TextAppender extends TextSink {
    void appendTo(StringBuilder sb, JsonStringEscaper jsonStringEscaper) throws IOException;
}
