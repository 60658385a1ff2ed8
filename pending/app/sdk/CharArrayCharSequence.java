/*
 * Presents a char array as a CharSequence whose visible length is the mutable count field, which
 * starts at the full array length.
 */
package app.sdk;

public final class CharArrayCharSequence implements CharSequence {
    public final char[] chars;
    public int count;

    public CharArrayCharSequence(char[] chars) {
        this.chars = chars;
        this.count = chars.length;
    }

    @Override
    public final char charAt(int i) {
        return chars[i];
    }

    @Override
    public final int length() {
        return count;
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        // The end index is clamped to count, so subSequence(0, 10) with count 4 slices chars 0 to
        // 4.
        return CharArrayUtils.slice(chars, i, Math.min(i2, count));
    }

    @Override
    public final String toString() {
        return CharArrayUtils.slice(chars, 0, Math.min(count, count));
    }
}
