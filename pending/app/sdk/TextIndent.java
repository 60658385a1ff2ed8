/*
 * Indentation for a paragraph's first line and its remaining lines. Each is held as a packed long
 * text unit built by TextUnitFactory and formatted and compared through TextUnitOps.
 */
package app.sdk;

public final class TextIndent {
    /**
     * DEFAULT applies no indent; both values are made from 0.
     */
    public static final TextIndent DEFAULT = new TextIndent(TextUnitFactory.of(0), TextUnitFactory.of(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextIndent(firstLine=");
        sb.append(TextUnitOps.format(this.firstLine));
        sb.append(", restLine=");
        sb.append(TextUnitOps.format(this.restLine));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        UnitType[] types = TextUnitOps.TYPES;
        // The hash uses the raw long values, first line's hash times 31 plus rest line's hash.
        return (Long.hashCode(this.firstLine) * 31) + Long.hashCode(this.restLine);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Each value is compared through TextUnitOps.areEqual rather than by comparing the longs
        // directly.
        return TextUnitOps.areEqual(this.firstLine, textIndent.firstLine) && TextUnitOps.areEqual(this.restLine, textIndent.restLine);
    }
}
