/*
 * Subscribes to an event source by getting its FutureResult and adding a listener task that runs
 * on TextUtils2's executor. dispose does nothing.
 */
package app.sdk;

public final class ObserverImpl extends BaseObserver {

    @Override
    public final EventSource getSource(EventRecord eventRecord){
        return eventRecord.source();
    }

    @Override
    public final void subscribe(EventSource ds) {
        FutureResult result = resultFor(ds);
        result.addListener(new ListenerTask(0, result, new ActionWrapper(ds, 19)), TextUtils2.executor());
    }

    @Override
    public final void dispose(){

    }
}
