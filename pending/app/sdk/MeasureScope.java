/*
 * Extends DensityScope with queryList, which returns a List for a source and a callback.
 */
package app.sdk;

import java.util.List;

public interface MeasureScope extends DensityScope {
    List queryList(Object source, SuspendFunction2 callback);
}
