/*
 * Abstract base that combines LifecycleObserver and the androidx.startup Initializer, with no
 * members of its own.
 */
package app.sdk;

import androidx.lifecycle.LifecycleObserver;
import androidx.startup.Initializer;

public abstract class AbstractLifecycleInitializer implements LifecycleObserver, Initializer {
}
