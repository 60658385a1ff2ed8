/*
 * Represents a span from start to end, inclusive, over a character array, optionally attached to a
 * parent ElementContainer. end stays at Long.MAX_VALUE until setEnd fixes it once and notifies the
 * parent. getTokenText and toString cut their text out of the array. equals and hashCode both use
 * the span, the character contents and the parent, so they stay consistent with each other.
 */
package app.sdk;

import java.util.Arrays;
import java.util.Objects;

public abstract class TextElement implements Cloneable {
    public final char[] chars;
    public long end;
    public ElementContainer parent;
    public long start;

    /**
     * start -1 and end Long.MAX_VALUE mark an unset span. start must be set before getTokenText is
     * called, because substring(-1, 0) throws.
     */
    public TextElement(char[] cArr) {
        this.start = -1L;
        this.end = Long.MAX_VALUE;
        this.chars = cArr;
    }

    /**
     * Shallow copy, so the clone shares the same chars array and parent. The AssertionError cannot
     * be reached because the class implements Cloneable.
     */
    @Override
    public TextElement clone() {
        try {
            return (TextElement) super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new AssertionError();
        }
    }

    /**
     * An empty array gives "". When end is set and not below start, the text runs from start to
     * end inclusive; for example, "hello" with 1 and 3 gives "ell". Otherwise only the character
     * at start is returned, such as "l" for start 2.
     */
    public final String getTokenText() {
        String str = new String(this.chars);
        if (str.length() < 1) {
            return "";
        }
        long j = this.end;
        if (j != Long.MAX_VALUE && j >= this.start) {
            return str.substring((int) this.start, ((int) j) + 1);
        }
        return str.substring((int) this.start, ((int) this.start) + 1);
    }

    public float getFloatValue() {
        if (this instanceof FloatValue3) {
            return ((FloatValue3) this).getFloatValue();
        }
        return Float.NaN;
    }

    public int getIntValue() {
        if (this instanceof FloatValue3) {
            return ((FloatValue3) this).getIntValue();
        }
        return 0;
    }

    /**
     * Class.toString gives "class " followed by the full name, so keeping only the text after the
     * last '.' (char 46) leaves the bare class name.
     */
    public final String getSimpleName() {
        String canonicalName = getClass().toString();
        return canonicalName.substring(canonicalName.lastIndexOf(46) + 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextElement)) {
            return false;
        }
        TextElement textElement = (TextElement) obj;
        if (this.start != textElement.start || this.end != textElement.end || !Arrays.equals(this.chars, textElement.chars)) {
            return false;
        }
        return Objects.equals(this.parent, textElement.parent);
    }

    /**
     * Only the first call made while end is still Long.MAX_VALUE takes effect and notifies the
     * parent; later calls are ignored.
     */
    public final void setEnd(long j) {
        if (this.end != Long.MAX_VALUE) {
            return;
        }
        this.end = j;
        ElementContainer container = this.parent;
        if (container != null) {
            container.onChildEnd(this);
        }
    }

    @Override
    public int hashCode() {
        int hashCode = Arrays.hashCode(this.chars) * 31;
        long j = this.start;
        long j2 = this.end;
        ElementContainer container = this.parent;
        return (((hashCode + ((int) (j ^ (j >>> 32)))) * 31 + ((int) (j2 ^ (j2 >>> 32)))) * 31 + (container != null ? container.hashCode() : 0)) * 31;
    }

    @Override
    public String toString() {
        long j = this.start;
        long j2 = this.end;
        // A span whose start is after its end, or whose end is still unset, is printed as INVALID
        // with its raw bounds and without slicing the array.
        if (j > j2 || j2 == Long.MAX_VALUE) {
            StringBuilder builder = new StringBuilder().append(getClass()).append(" (INVALID, ").append(this.start).append("-");
            return Strings2.appendAndGet(this.end, ")", builder);
        }
        return getSimpleName() + " (" + this.start + " : " + this.end + ") <<" + new String(this.chars).substring((int) this.start, ((int) this.end) + 1) + ">>";
    }
}
