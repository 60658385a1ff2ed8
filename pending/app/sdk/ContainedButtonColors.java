/*
 * Holds the four colors of a contained button style as packed long values. Only the enabled
 * background comes from the caller. The getters override those of ButtonStyle. equals, hashCode
 * and toString compare, mix and print the four colors in the same order.
 */
package app.sdk;

public final class ContainedButtonColors extends ButtonStyle {
    public final long contentColor;
    public final long backgroundColor;
    public final long disabledBackgroundColor;
    public final long disabledContentColor;

    /**
     * The argument becomes the enabled background. The content, disabled background and disabled
     * content colors are set here whatever the argument is.
     */
    public ContainedButtonColors(long j) {
        long j2 = LongValue2.defaultContent;
        // The literal is an unsigned 32-bit ARGB value held in a long, and ColorFactory.fromArgb
        // turns it into the stored color value.
        long j3 = 4289309353L;
        j3 = ColorFactory.fromArgb(j3);
        long j4 = ColorPalette.disabledContent;
        this.contentColor = j2;
        this.backgroundColor = j;
        this.disabledBackgroundColor = j3;
        this.disabledContentColor = j4;
    }

    @Override
    public final long getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final long getContentColor() {
        return this.contentColor;
    }

    @Override
    public final long getDisabledBackgroundColor() {
        return this.disabledBackgroundColor;
    }

    @Override
    public final long getDisabledContentColor() {
        return this.disabledContentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContainedButtonColors)) {
            return false;
        }
        final var containedButtonColors = (ContainedButtonColors) obj;
        // Colors are compared through LongValue2.areEqual rather than ==. The fields are checked
        // in declaration order, and the first mismatch returns false.
        if (!LongValue2.areEqual(contentColor, containedButtonColors.contentColor)) {
            return false;
        }
        if (!LongValue2.areEqual(backgroundColor, containedButtonColors.backgroundColor)) {
            return false;
        }
        if (!LongValue2.areEqual(disabledBackgroundColor, containedButtonColors.disabledBackgroundColor)) {
            return false;
        }
        if (!LongValue2.areEqual(disabledContentColor, containedButtonColors.disabledContentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = LongValue2.hashSeed;
        // The hash follows the 31-multiplier pattern. The content color's hash times 31 is
        // combined with the background color by HashMixer.mix, and that result is combined with
        // the disabled background color. The disabled content color's hash is added last, with no
        // further multiply.
        int j = HashMixer.mix(Long.hashCode(contentColor) * 31, backgroundColor, 31);
        int j2 = HashMixer.mix(j, disabledBackgroundColor, 31);
        return Long.hashCode(disabledContentColor) + j2;
    }

    @Override
    public final String toString() {
        String i = LongValue2.describe(contentColor);
        String i2 = LongValue2.describe(backgroundColor);
        String i3 = LongValue2.describe(disabledBackgroundColor);
        String i4 = LongValue2.describe(disabledContentColor);
        // The printed name is GenericContainedButtonStyle rather than the class name, and each
        // color appears in the form LongValue2.describe gives it.
        return StringUtils3.endConcat(StringUtils3.beginConcat("GenericContainedButtonStyle(contentColor=", i, ", backgroundColor=", i2, ", disabledBackgroundColor="), i3, ", disabledContentColor=", i4, ")");
    }
}
