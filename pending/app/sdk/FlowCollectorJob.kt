/*
 * Suspends while collecting the view model's event flow, passing every event to a
 * SwitchingFlowCollector built from the navigation controller, callback and both boolean states.
 */
package app.sdk

import kotlin.jvm.functions.Function2

class FlowCollectorJob(private val repository:DeleteAccountViewModel, private val request: NavigationController, private val function2: Function2<FragmentNavigationRequest, AmountConfirmationResult?, Unit>, private val mutableState: MutableState<Boolean>, private val mutableState2: MutableState<Boolean>){
    suspend fun job(){
        (repository as MviViewModel<*, *>).eventFlow.collect(
            SwitchingFlowCollector(request, function2, mutableState, mutableState2, 3)
        )
    }
}
