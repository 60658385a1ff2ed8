/*
 * Holds five colour longs for a context menu, a background plus normal and disabled text and icon
 * colours. It gives them value equality, hashing and a readable string.
 */
package app.sdk;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Equal only when all five colours match under LongValue2.isSame, checked field by field.
        return LongValue2.isSame(this.backgroundColor, contextMenuColors.backgroundColor) && LongValue2.isSame(this.textColor, contextMenuColors.textColor) && LongValue2.isSame(this.iconColor, contextMenuColors.iconColor) && LongValue2.isSame(this.disabledTextColor, contextMenuColors.disabledTextColor) && LongValue2.isSame(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int i = LongValue2.Unset;
        // Folds the background, text, icon and disabled-text colours through HashCombiner2 with
        // multiplier 31, then adds the disabled-icon hash last, so the hash uses the same five
        // fields as equals.
        return Long.hashCode(this.disabledIconColor) + HashCombiner2.combine(HashCombiner2.combine(HashCombiner2.combine(Long.hashCode(this.backgroundColor) * 31, this.textColor, 31), this.iconColor, 31), this.disabledTextColor, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call writes one colour followed by the label of the next field, so the last colour
        // is appended on its own before the closing parenthesis.
        StringBuilderHelper.append(this.backgroundColor, ", textColor=", sb);
        StringBuilderHelper.append(this.textColor, ", iconColor=", sb);
        StringBuilderHelper.append(this.iconColor, ", disabledTextColor=", sb);
        StringBuilderHelper.append(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) LongValue2.describe(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
