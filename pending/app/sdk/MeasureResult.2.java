package app.sdk;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAttributes();

    void invalidate();

    /**
     * An implementation with no click handler can keep this null default.
     */
    default Function1 getOnClick() {
        return null;
    }
}
