/*
 * Flow that wraps an upstream flow and a count, with mode picking the collector wrapper. Mode 0
 * collects upstream through a CountingCollector sharing a fresh CountRef; any other mode hands
 * upstream a TransformCollector.
 */
package app.sdk;

public final class TransformingFlow implements Flow {
    public final int mode;
    public final int count;
    public final Flow upstream;

    public TransformingFlow(Flow flow, int i, int i2) {
        this.mode = i2;
        this.upstream = flow;
        this.count = i;
    }

    @Override // app.sdk.Flow
    public final Object collect(FlowCollector collector, Continuation2 continuation) {
        switch (this.mode) {
            case 0:
                CountRef countRef = new CountRef();
                Object objCollect = this.upstream.collect(new CountingCollector(countRef, this.count, collector), continuation);
                // The suspended marker is passed through unchanged; any other result from upstream
                // is replaced by Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                Object objCollect2 = ((TransformingFlow) this.upstream).collect(new TransformCollector(collector, this.count, 1), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
