/*
 * Class initialization sets TAG_VALUE to 0 and fails if the built work name is null.
 */
package app.sdk;

public abstract class WorkConstraintsTags {

    public static final int TAG_VALUE;

    static {
        TAG_VALUE = 0;
        Intrinsics.checkNotNullExpressionValue(SharedHelper.buildWorkName("WorkConstraintsTracker"), "tagWithPrefix(\"WorkConstraintsTracker\")");
    }
}
