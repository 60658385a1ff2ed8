/*
 * Value pair of a font family and a weight, with equality, hash and string form over both fields;
 * the one-argument constructor fills in FontWeight.DEFAULT.
 */
package app.sdk;

public final class FontFamilyWithWeight {
    public final FontFamily fontFamily;

    public final FontWeight weight;


    public FontFamilyWithWeight(FontFamily fontFamily) {
        this(fontFamily, FontWeight.DEFAULT);
    }

    public FontFamilyWithWeight(FontFamily fontFamily, FontWeight weight) {
        // Only weight is null-checked; fontFamily is stored as given.
        Intrinsics.checkNotNullParameter(weight, "weight");
        this.fontFamily = fontFamily;
        this.weight = weight;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FontFamilyWithWeight)) return false;
        FontFamilyWithWeight other = (FontFamilyWithWeight) o;
        FontFamily other1 = other.fontFamily;
        if (!Intrinsics.areEqual(fontFamily, other1)) return false;
        if (!Intrinsics.areEqual(weight, other.weight)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = fontFamily.hashCode();
        // Mixes in the numeric weight field, e.g. a family hash of 10 and weight 400 give 10 * 31
        // + 400 = 710.
        result = result * 31 + weight.weight;
        return result;
    }

    @Override
    public String toString() {
        return "FontFamilyWithWeight(fontFamily=" + fontFamily + ", weight=" + weight + ")";
    }
}
