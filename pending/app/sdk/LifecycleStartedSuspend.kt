/*
 * Runs the sign-up block on the fragment's view lifecycle whenever it reaches STARTED.
 */
package app.sdk

public suspend fun lifecycleStartedSuspend(fragment: SignUpOrLoginFragment) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner;
    LifecycleRunner.repeatOnState(viewLifecycleOwner, LifecycleState.STARTED, SignUpStartedBlock(fragment, null));
}
