package app.sdk

import androidx.lifecycle.Observer

/** Observes [Event]s and hands each content to [onEventUnhandledContent] once. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        // A handled event, or one whose content is null, is skipped.
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
