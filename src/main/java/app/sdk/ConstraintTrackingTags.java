package app.sdk;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only static members. Loading the class runs the tag check once.
 */
public abstract class ConstraintTrackingTags {
    public static final int ZERO_INDEX = 0;

    static {
        // Only the non-null check of the built tag is kept.
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("ConstraintTrkngWrkr"),
                "tagWithPrefix(\"ConstraintTrkngWrkr\")");
    }
}
