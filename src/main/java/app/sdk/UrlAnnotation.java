/*
 * Value type around one URL string; equality, hashing and text form all come from that string
 * alone.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof UrlAnnotation)) {
            return false;
        }
        String otherUrl = ((UrlAnnotation)other).url;
        // Intrinsics.areEqual treats two null URLs as equal.
        if(!Intrinsics.areEqual(this.url, otherUrl)) {
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override  // java.lang.Object
    public final String toString() {
        // Produces text such as UrlAnnotation(url=value) by appending the URL and a closing
        // parenthesis.
        return StringBuilderHelper.appendWithSuffix(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
