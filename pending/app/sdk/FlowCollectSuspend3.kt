/*
 * Collects a non-null flow through a default adapter wrapping a block of the event, handler,
 * listener and view; a null flow is skipped.
 */
package app.sdk

import android.view.View

public suspend fun flowCollectSuspend3(show: Flow2?, event: TrackEventAction, handler: FlowHandler, listener: FlowListener, view: View) {
    if (show != null) {
        val block = FlowBlock(event, handler, listener, view, null)
        val defaults = CollectorDefaults.DEFAULT
        show.collect(FlowAdapter(defaults, block))
    }
}
