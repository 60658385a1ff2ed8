package app.sdk

/**
 * Runs [body] on the state's value and the input and emits a non-null result.
 * In mode 0 inputs that are not an [Emission] are skipped.
 */
class TransformCoroutine(private val body : suspend (Any?, Any?) -> Emission?, private val mode : Int) : suspend (TransformState, Any?) -> Unit {
    override suspend fun invoke(state: TransformState, input: Any?) {
        if (mode == 0) {
            // Only mode 0 filters; in any other mode every input reaches the body.
            if (input !is Emission) return
        }
        val value = state.value
        val output = body(value, input)
        // A null result means nothing is emitted for this input.
        if (output != null) state.emit(output)
    }
}
