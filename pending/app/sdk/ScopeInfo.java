/*
 * Immutable LoadResult that carries a drawable, the SyncAction request and a throwable, with value
 * equality across all three fields.
 */
package app.sdk;

import android.graphics.drawable.Drawable;

public final class ScopeInfo extends LoadResult {
    public final Drawable drawable;
    public final SyncAction request;
    public final Throwable throwable;

    public ScopeInfo(Drawable drawable, SyncAction request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final SyncAction getRequest() {
        return request;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another ScopeInfo can be equal; Checks.areEqual compares the drawable, then the
        // request, then the throwable.
        if (!(o instanceof ScopeInfo that)) return false;
        return Checks.areEqual(drawable, that.drawable)
                && Checks.areEqual(request, that.request)
                && Checks.areEqual(throwable, that.throwable);
    }

    @Override
    public final int hashCode() {
        // A null drawable or null throwable contributes 0 to the hash, so two instances that are
        // equal under equals also hash alike.
        int result = 31 * (drawable != null ? drawable.hashCode() : 0);
        result = 31 * (result + request.hashCode());
        result = result + (throwable != null ? throwable.hashCode() : 0);
        return result;
    }
}
