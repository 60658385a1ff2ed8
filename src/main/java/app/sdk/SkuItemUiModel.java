package app.sdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI model for one SKU item. uid, title and slug must be non-null; imageUrl and denominationRange
 * may be null.
 */
public final class SkuItemUiModel
{
    public final String denominationRange;
    
    public final String imageUrl;
    
    public final String slug;
    
    public final String title;
    
    public final String uid;
    
    public SkuItemUiModel(final String uid, final String title, final String imageUrl, final String denominationRange, final String slug) {
        Intrinsics.checkNotNullParameter((Object)uid, "uid");
        Intrinsics.checkNotNullParameter((Object)title, "title");
        Intrinsics.checkNotNullParameter((Object)slug, "slug");
        this.uid = uid;
        this.title = title;
        this.imageUrl = imageUrl;
        this.denominationRange = denominationRange;
        this.slug = slug;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkuItemUiModel)) {
            return false;
        }
        final SkuItemUiModel skuItemUiModel = (SkuItemUiModel)o;
        // Two models are equal only when all five fields match, with null matching null.
        return Intrinsics.areEqual((Object)this.uid, (Object)skuItemUiModel.uid) && Intrinsics.areEqual((Object)this.title, (Object)skuItemUiModel.title) && Intrinsics.areEqual((Object)this.imageUrl, (Object)skuItemUiModel.imageUrl) && Intrinsics.areEqual((Object)this.denominationRange, (Object)skuItemUiModel.denominationRange) && Intrinsics.areEqual((Object)this.slug, (Object)skuItemUiModel.slug);
    }
    
    @Override
    public int hashCode() {
        // uid and slug are hashed directly, relying on the constructor's non-null checks. The
        // nullable fields go through HashCodes.combine.
        final int hash = HashCodes.combine(HashCodes.combine(HashCodes.combine(this.uid.hashCode() * 31, 31, this.title), 31, this.imageUrl), 31, this.denominationRange);
        return this.slug.hashCode() + hash;
    }
    
    @Override
    public String toString() {
        // Output looks like "SkuItemUiModel(uid=..., title=..., imageUrl=...,
        // denominationRange=..., slug=...)".
        final StringBuilder sb = new StringBuilder("SkuItemUiModel(uid=");
        sb.append(this.uid);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", denominationRange=");
        sb.append(this.denominationRange);
        sb.append(", slug=");
        return StringBuilders.finish(sb, this.slug, ")");
    }
}
