/*
 * Publishes a new ItemEvent carrying the delay to the listener and the state, after first emitting
 * any previous event wrapped in a ForwardingWrapper and clearing the state.
 */
package app.sdk

class StateUpdater2(private val stateHolder: MutableState<ItemEvent?>, private val delayMillis: Long, private val onChange:SwapItem?){
    suspend fun update(){
        stateHolder.value?.let { current ->
            val snapshot = ForwardingWrapper(current)
            onChange?.emit(snapshot)
            stateHolder.value = null
        }
        val transformed = ItemEvent(delayMillis)
        onChange?.emit(transformed)
        stateHolder.value = transformed
    }
}
