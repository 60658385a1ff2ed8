package app.sdk

import java.util.ArrayList

/** Emits the two item lists on the view model's flow. */
class EmitItemsCoroutine(private val source : DesignUploadViewModel, private val names : ArrayList<Any?>, private val values : ArrayList<Any?>) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Both lists go out as they are, with no copy made here.
        source.flow.emit(ItemsEmission(names, values))
    }
}
