/*
 * Bundle of every input a text layout depends on, held in final fields: text, style, placeholders,
 * line limit, wrapping, overflow mode, density, direction, font resolver and packed constraints.
 * equals and hashCode cover all ten fields, so instances built from matching inputs are
 * interchangeable wherever equality or hashing is used.
 */
package app.sdk;

import java.util.List;

public final class TextPaintState {
    public final SelectionState text;
    public final TextStyleSpec style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    /**
     * Overflow mode as an int; toString names 1 Clip, 2 Ellipsis, 3 Visible and anything else
     * Invalid.
     */
    public final int overflow;
    public final ConstraintSystem density;
    public final DirectionMode layoutDirection;
    public final Marker16 fontFamilyResolver;
    /**
     * Constraints packed into one long. They are compared with equalsConstraints and printed
     * through describe rather than as a raw number.
     */
    public final long constraints;

    public TextPaintState(SelectionState text, TextStyleSpec style, List placeholders, int maxLines, boolean softWrap, int overflow, ConstraintSystem density, DirectionMode layoutDirection, Marker16 fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextPaintState)) {
            return false;
        }
        TextPaintState textLayoutInput = (TextPaintState) obj;
        // overflow and constraints are compared through their helpers and layoutDirection by
        // reference; the remaining object fields go through areEqual.
        return CommonUtils.areEqual(this.text, textLayoutInput.text) && CommonUtils.areEqual(this.style, textLayoutInput.style) && CommonUtils.areEqual(this.placeholders, textLayoutInput.placeholders) && this.maxLines == textLayoutInput.maxLines && this.softWrap == textLayoutInput.softWrap && LineBreakUtil.isSameOverflow(this.overflow, textLayoutInput.overflow) && CommonUtils.areEqual(this.density, textLayoutInput.density) && this.layoutDirection == textLayoutInput.layoutDirection && CommonUtils.areEqual(this.fontFamilyResolver, textLayoutInput.fontFamilyResolver) && Constraints2.equalsConstraints(this.constraints, textLayoutInput.constraints);
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running hash by multiplying by 31 and adding its own hash,
        // in declaration order, ending with constraints. text, density, layoutDirection and
        // fontFamilyResolver are hashed directly, so they must be non-null.
        int styleHash = HashCombiner2.combine(this.text.hashCode() * 31, 31, this.style);
        int softWrapHash = HashCombiner.combineBoolean((HashCombiner.combineList(this.placeholders, styleHash, 31) + this.maxLines) * 31, 31, this.softWrap);
        int overflowHash = Bits.combineInt(this.overflow, softWrapHash, 31);
        int densityHash = (this.density.hashCode() + overflowHash) * 31;
        int directionHash = (this.layoutDirection.hashCode() + densityHash) * 31;
        int resolverHash = (this.fontFamilyResolver.hashCode() + directionHash) * 31;
        return Long.hashCode(this.constraints) + resolverHash;
    }

    @Override
    public final String toString() {
        // The printed label is TextLayoutInput, not the class name.
        StringBuilder sb = new StringBuilder("TextLayoutInput(text=");
        sb.append((Object) this.text);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", placeholders=");
        sb.append(this.placeholders);
        sb.append(", maxLines=");
        sb.append(this.maxLines);
        sb.append(", softWrap=");
        sb.append(this.softWrap);
        sb.append(", overflow=");
        int i = this.overflow;
        sb.append((Object) (LineBreakUtil.isSameOverflow(i, 1) ? "Clip" : LineBreakUtil.isSameOverflow(i, 2) ? "Ellipsis" : LineBreakUtil.isSameOverflow(i, 3) ? "Visible" : "Invalid"));
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(this.fontFamilyResolver);
        sb.append(", constraints=");
        sb.append((Object) Constraints2.describe(this.constraints));
        sb.append(')');
        return sb.toString();
    }
}
