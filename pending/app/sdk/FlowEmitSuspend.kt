/*
 * Emits the value on the view model's events flow, which may suspend.
 */
package app.sdk

public suspend fun flowEmitSuspend(viewModel: MviViewModel, value: MviEvent) {
    val mutableSharedFlow = viewModel.events
    mutableSharedFlow.emit(value);
}
