/*
 * Value pairing a content resource id with a list of resource ids to highlight, with equality,
 * hashing and text form over both fields.
 */
package app.sdk;

import java.util.List;

public final class TextContent {
    public final List textToHighlightRes;
    public final int contentRes;

    public TextContent(int contentRes, List textToHighlightRes) {
        this.textToHighlightRes = textToHighlightRes;
        this.contentRes = contentRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextContent)) {
            return false;
        }
        TextContent other = (TextContent) o;
        List otherTextToHighlight = other.textToHighlightRes;
        // The list is compared first and must be non-null on this side.
        if (!this.textToHighlightRes.equals(otherTextToHighlight)) {
            return false;
        }
        return contentRes == other.contentRes;
    }

    @Override
    public final int hashCode() {
        // For example, an empty list hashes to 1, so with contentRes 5 the result is 1 * 31 + 5 =
        // 36.
        int hash = textToHighlightRes.hashCode() * 31;
        return Integer.hashCode(contentRes) + hash;
    }

    @Override
    public final String toString() {
        return ArrayUtils.appendIntAndString(new StringBuilder("TextContent(textToHighlightRes=").append(textToHighlightRes).append(", contentRes="), contentRes, ")");
    }
}
