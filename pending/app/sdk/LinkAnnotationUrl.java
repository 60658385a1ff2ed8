/*
 * Link annotation that holds a URL and an optional span style, with value equality and hashing
 * over both.
 */
package app.sdk;

public final class LinkAnnotationUrl extends LinkAnnotation {
    public final SpanStyle style;
    public final String url;

    public LinkAnnotationUrl(String url, SpanStyle style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public final SpanStyle getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkAnnotationUrl)) {
            return false;
        }
        LinkAnnotationUrl linkAnnotationUrl = (LinkAnnotationUrl) other;
        if (!Intrinsics.areEqual(this.url, linkAnnotationUrl.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, linkAnnotationUrl.style)) {
            return false;
        }
        linkAnnotationUrl.getClass();
        // Comparing two nulls always gives true, so equality rests on url and style alone.
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        int result = this.url.hashCode();
        SpanStyle spanStyle = this.style;
        int result2 = spanStyle != null ? spanStyle.hashCode() : 0;
        // Folds the url hash and the style hash (0 when there is no style) by 31, then multiplies
        // by 31 once more; e.g. url hash 1 and no style give (1*31+0)*31 = 961.
        return ((result * 31) + result2) * 31;
    }

    @Override
    public final String toString() {
        // Only the url appears in the text; the style is left out.
        return StringBuilderHelper.appendClosing(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}
