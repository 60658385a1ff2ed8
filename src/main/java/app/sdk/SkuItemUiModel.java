/*
 * Holds an item's display data in five final strings, where uid, title and slug must be non-null
 * and imageUrl and denominationRange may be null. equals, hashCode and toString each cover all
 * five fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SkuItemUiModel
{
    public final String denominationRange;
    
    public final String imageUrl;
    
    public final String slug;
    
    public final String title;
    
    public final String uid;
    
    public SkuItemUiModel(final String uid, final String title, final String imageUrl, final String denominationRange, final String slug) {
        // Only these three are checked; the two unchecked fields may be null, so equals and
        // hashCode must handle null there.
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(slug, "slug");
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
        // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal, so
        // the nullable fields need no extra checks.
        return Intrinsics.areEqual(this.uid, skuItemUiModel.uid) && Intrinsics.areEqual(this.title, skuItemUiModel.title) && Intrinsics.areEqual(this.imageUrl, skuItemUiModel.imageUrl) && Intrinsics.areEqual(this.denominationRange, skuItemUiModel.denominationRange) && Intrinsics.areEqual(this.slug, skuItemUiModel.slug);
    }
    
    @Override
    public int hashCode() {
        // uid's hash is multiplied by 31, then title, imageUrl and denominationRange are folded in
        // through HashCodes.combine with 31 each time, and slug's hash is added last. uid and slug
        // are dereferenced directly, relying on the constructor's checks.
        final int hash = HashCodes.combine(HashCodes.combine(HashCodes.combine(this.uid.hashCode() * 31, 31, this.title), 31, this.imageUrl), 31, this.denominationRange);
        return this.slug.hashCode() + hash;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SkuItemUiModel(uid=");
        sb.append(this.uid);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", denominationRange=");
        sb.append(this.denominationRange);
        sb.append(", slug=");
        // The slug and closing parenthesis go to StringBuilders.finish, whose result is returned.
        return StringBuilders.finish(sb, this.slug, ")");
    }
}
