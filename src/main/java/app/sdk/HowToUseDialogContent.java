/*
 * Value holder for a non-null url string, with equality, hash code and toString based on the url
 * alone.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class HowToUseDialogContent {
    public final String url;

    public HowToUseDialogContent(String url) {
        // A null url is rejected here, so hashCode can call url.hashCode() without a check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a HowToUseDialogContent is unequal, and urls are compared by
        // string content.
        if (!(other instanceof HowToUseDialogContent) || !Intrinsics.areEqual(this.url, ((HowToUseDialogContent) other).url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return ToStrings.finish(new StringBuilder("HowToUseDialogContent(url="), this.url, ")");
    }
}
