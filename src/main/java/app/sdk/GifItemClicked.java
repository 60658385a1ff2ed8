/*
 * Value object for a GIF item click that carries the GIF's id, its URL and a purchase instance id.
 * The id and URL are checked non-null at construction. Equality, hash and text form are all built
 * from the three fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class GifItemClicked extends GifEvent {
    public final String gifId;
    public final String gifUrl;
    public final String purchaseInstanceId;

    public GifItemClicked(String gifId, String gifUrl, String purchaseInstanceId) {
        Intrinsics.checkNotNullParameter(gifId, "gifId");
        Intrinsics.checkNotNullParameter(gifUrl, "gifUrl");
        this.gifId = gifId;
        this.gifUrl = gifUrl;
        this.purchaseInstanceId = purchaseInstanceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifItemClicked)) {
            return false;
        }
        GifItemClicked gifItemClicked = (GifItemClicked) obj;
        String otherGifId = gifItemClicked.gifId;
        String ownGifId = this.gifId;
        // Two clicks are equal only when all three fields match, each compared null-safely.
        if (!Intrinsics.areEqual(ownGifId, otherGifId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gifUrl, gifItemClicked.gifUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseInstanceId, gifItemClicked.purchaseInstanceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // gifId's hash times 31 is combined with gifUrl through HashCombiner, and
        // purchaseInstanceId's hash is then added to the result.
        return this.purchaseInstanceId.hashCode() + HashCombiner.combine(this.gifId.hashCode() * 31, 31, this.gifUrl);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GifItemClicked(gifId=");
        builder.append(this.gifId);
        builder.append(", gifUrl=");
        builder.append(this.gifUrl);
        builder.append(", purchaseInstanceId=");
        return HashCombiner2.finish(builder, this.purchaseInstanceId, ")");
    }
}
