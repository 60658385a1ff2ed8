/*
 * Appends a string to a StringBuilder: unquoted when the value rule says no quotes are needed, and
 * otherwise quoted and escaped. DEFAULT uses the shared quote rule for both keys and values and
 * the shared escaper.
 */
package app.sdk;

import java.io.IOException;

public final class JsonStringEscaper {

    public static final JsonStringEscaper DEFAULT;

    public boolean quoteAll;
    public QuoteRule keyEscaper;
    public QuoteRule valueEscaper;
    public StringEscaper stringEscaper;

    static {
        JsonStringEscaper jsonStringEscaper = new JsonStringEscaper();
        jsonStringEscaper.quoteAll = false;
        jsonStringEscaper.keyEscaper = FlagsDecoder.DEFAULT_QUOTE_RULE;
        QuoteRule quoteRule = FlagsDecoder.DEFAULT_QUOTE_RULE;
        jsonStringEscaper.valueEscaper = quoteRule;
        jsonStringEscaper.stringEscaper = FlagsDecoder.DEFAULT_ESCAPER;
        DEFAULT = jsonStringEscaper;
    }

    public final void appendEscapedString(StringBuilder sb, String str) throws IOException {
        // A null string that needs quotes still gets both quote marks, with nothing between them.
        if (!this.valueEscaper.needsQuotes(str)) {
            ((Appendable) sb).append((CharSequence) str);
            return;
        }
        ((Appendable) sb).append('\"');
        JsonStringEscaper defaults = EscaperDefaults.instance;
        if (str != null) {
            this.stringEscaper.escapeTo(sb, str);
        }
        ((Appendable) sb).append('\"');
    }
}
