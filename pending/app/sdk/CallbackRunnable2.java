/*
 * Deferred callback that, when invoked, pulls a Payload from the provider and, if one is present,
 * wraps it in a ViewEvent and posts it to the design-upload view model.
 */
package app.sdk;

public final class CallbackRunnable2 implements Function0{
    public final int caseIndex;
    public final ValueProvider provider;
    public final DesignUploadViewModel consumer;

    public CallbackRunnable2(ValueProvider provider, DesignUploadViewModel consumer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
        this.consumer = consumer;
    }
    @Override
    public final Object invoke() {
        // Every case index takes the same steps, so caseIndex does not change behaviour; a null
        // payload posts nothing, and Unit is returned either way.
        switch(caseIndex){
            case 0:
                Payload v = provider.get();
                if (v != null) {
                    ViewEvent e = new ViewEvent(v);
                    consumer.postEvent(e);
                }
                return Unit.INSTANCE;
            default:
                Payload v2 = provider.get();
                if (v2 != null) {
                    ViewEvent e = new ViewEvent(v2);
                    consumer.postEvent(e);
                }
                return Unit.INSTANCE;
        }
    }
}
