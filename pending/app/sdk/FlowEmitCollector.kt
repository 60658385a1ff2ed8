/*
 * Emits null first, then collects the source through a collector sharing a cleared holder, mapper
 * and emitter.
 */
package app.sdk

class FlowEmitCollector(val source: FlowSource2, val mapper: Mapper2) {

    suspend operator fun invoke(collector: ValueEmitter) {
        val holder = ErrorHolder()
        holder.value = null
        collector.emit(null)
        val emitFlow = EmitCollector3(holder, mapper, collector, 4)
        source.collect(emitFlow)
    }
}
