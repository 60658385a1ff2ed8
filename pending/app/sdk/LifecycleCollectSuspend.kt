package app.sdk

/**
 * Collects [source], bound to [owner]'s lifecycle, with [collector].
 */
internal suspend fun LifecycleCollectSuspend(source: StateSource, collector: TwoArgFunction, owner: FragmentState) {
    // The flow is tied to the owner's lifecycle; collect suspends until that flow ends.
    val flow = FieldElement.asFlowWithLifecycle(source, owner.getLifecycle())
    val wrapper = CollectorWrapper(collector, 0)
    flow.collect(wrapper)
}
