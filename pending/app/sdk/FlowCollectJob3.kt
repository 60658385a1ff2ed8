/*
 * Collects owner's flow through a FlowOperator and hands results to collector via a
 * ForwardingCollector sharing an Int.MIN_VALUE IntBox.
 */
package app.sdk

class FlowCollectJob3(val owner: FlowSource) {
    suspend fun collectInto(collector: ValueCollector<*>) { val cx = IntBox(); cx.value = Int.MIN_VALUE; val zj = FlowOperator(2, owner.flow as TransformingFlow2<*, *>, FlowStep(2, null)); zj.collect(ForwardingCollector(cx, collector)) }
}
