/*
 * Starts are handed to execute as a LifecycleCallback, while stops go to one of two trackers that
 * are built lazily from this instance. Equality and hashing use enabled, visibleFragments and
 * activityFilter but not dispatcher, so strategies differing only in scheduler compare equal.
 */
package app.sdk

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/**
 * Follows activity start and stop. On stop, fragment activities go to the fragment
 * tracker and every other activity to the activity tracker.
 */
internal class FragmentViewTrackingStrategy(
    private val enabled: Boolean = true,
    private val visibleFragments: Switchable = VisibilitySwitch(0),
    private val activityFilter: Switchable = ActivitySwitch(0),
    private val dispatcher: Scheduler = DispatchSettings.DEFAULT_SCHEDULER
) : ActivityLifecycleObserver, FragmentTrackingBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance is never equal to this one.
        if (FragmentViewTrackingStrategy::class.java != other?.javaClass) return false
        other as FragmentViewTrackingStrategy
        if (enabled != other.enabled) return false
        if (visibleFragments != other.visibleFragments) return false
        if (activityFilter != other.activityFilter) return false
        return true
    }

    /**
     * Combines the same three fields equals checks, so equal strategies give equal hashes.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + visibleFragments.hashCode()
        result = 31 * result + activityFilter.hashCode()
        return result
    }

    override fun onActivityStopped(activity: Activity) {
        when (activity) {
            is FragmentActivity -> fragmentViewTracker.handleStopped(activity)
            else -> activityViewTracker.handleStopped(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        execute(LifecycleCallback(26, activity, this))
    }

    /**
     * Each tracker is created on its first use and then reused by this instance.
     */
    private val fragmentViewTracker by lazy { createFragmentHandler(this) }
    private val activityViewTracker by lazy { createActivityHandler(this) }
}
