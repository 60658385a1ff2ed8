/*
 * Interface for types that supply a CoordinatorLayout behavior.
 */
package app.sdk;

import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;

public interface BehaviorHolder {
    Behavior getBehavior();
}
