/*
 * Link annotation identified by a tag string and an optional style; equals and hashCode use both,
 * while toString shows only the tag.
 */
package app.sdk;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {
    public final LinkStyle style;
    public final String tag;

    public ClickableLinkAnnotation(String tag, LinkStyle style) {
        this.tag = tag;
        this.style = style;
    }

    @Override
    public LinkStyle getStyle() {
        return this.style;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
        if (!Checks.areEqual(this.tag, clickableLinkAnnotation.tag) || !Checks.areEqual(this.style, clickableLinkAnnotation.style)) {
            return false;
        }
        clickableLinkAnnotation.getClass();
        // The third property is always null on both sides.
        return Checks.areEqual(null, null);
    }

    @Override
    public int hashCode() {
        // Combines as (tag hash * 31 + style hash, or 0 for a null style) * 31 + 0 for the third
        // property; tag is dereferenced directly, so it must be non-null for hashing.
        int hashCode = this.tag.hashCode() * 31;
        LinkStyle linkStyle = this.style;
        return ((hashCode + (linkStyle != null ? linkStyle.hashCode() : 0)) * 31) + 0;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.build(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}
