/*
 * Combines the activity and fragment tracking strategies behind one object and forwards each call
 * to both. In a, the two delegates run before the superclass. In w, the superclass runs first and
 * then the delegates. equals and hashCode depend only on the two delegates, so two wrappers around
 * equal delegates compare equal and hash alike.
 */
package app.sdk

import android.content.Context
import app.sdk.J4
import app.sdk.Ln0
import app.sdk.UG0
import app.sdk.rh2
import app.sdk.t5

class MixedViewTrackingStrategy(
  private val activityViewTrackingStrategy: t5,
  private val fragmentViewTrackingStrategy: Ln0
) : J4(), rh2 {

  override fun a(context: Context?) {
    activityViewTrackingStrategy.a(context)
    fragmentViewTrackingStrategy.a(context)
    super.a(context)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as MixedViewTrackingStrategy
    if (activityViewTrackingStrategy != other.activityViewTrackingStrategy) return false
    if (fragmentViewTrackingStrategy != other.fragmentViewTrackingStrategy) return false
    return true
  }

  override fun hashCode(): Int {
    var result = activityViewTrackingStrategy.hashCode()
    // The multiplier makes the hash depend on order, so swapping the two delegates usually gives a
    // different value.
    result = 31 * result + fragmentViewTrackingStrategy.hashCode()
    return result
  }

  override fun w(owner: UG0?, context: Context) {
    super.w(owner, context)
    activityViewTrackingStrategy.w(owner, context)
    fragmentViewTrackingStrategy.w(owner, context)
  }
}
