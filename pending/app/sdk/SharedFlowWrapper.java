/*
 * Adapts a state machine to the ValueStore interface. collect wraps the given block and passes it,
 * with the continuation, to the machine's update; getData exposes the machine's data stream.
 */
package app.sdk;

public final class SharedFlowWrapper implements ValueStore {

    public final SuspendStateMachine flow;

    public SharedFlowWrapper(SuspendStateMachine sharedFlow) {
        this.flow = sharedFlow;
    }

    @Override
    public final Object collect(TransformBlock block, ContinuationStep continuation) {
        TransformWrapper collector = new TransformWrapper(block, null);
        return flow.update(collector, continuation);
    }

    @Override
    public final DataStream getData() {
        return flow.data;
    }
}
