/*
 * Registers the held input event for the held URI through the registrar's client when invoked.
 */
package app.sdk

import android.net.Uri
import android.view.InputEvent

class InputEventHandler(
    private val handler: MeasurementRegistrar,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend operator fun invoke() {
        handler.client.registerEvent(uri, event)
    }
}
