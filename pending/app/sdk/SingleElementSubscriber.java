/*
 * Observes a source that should emit at most one item and reports the outcome to a BlockingResult.
 * The outcome is delivered by setting the result or the error and counting the parent down. A
 * second item disposes the upstream and reports an IllegalArgumentException, and completion with
 * no item counts down without setting a result. The done flag lets only the first terminal outcome
 * reach the parent: later items and completions are ignored, and later errors go to ErrorReporter.
 */
package app.sdk;

public final class SingleElementSubscriber implements Observer2, Disposable {

    public final BlockingResult parent;


    public Object value;

    public boolean done;

    public Object upstream;

    public SingleElementSubscriber(BlockingResult parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // A second subscription is disposed and reported instead of replacing the first.
        if (this.upstream != null) {
            d.dispose();
            ErrorReporter.onError(
                    new ResultStateException("Disposable already set!")
            );
        } else {
            this.upstream = d;
            // Exposes this subscriber to the parent so the parent can dispose it. If the parent
            // was already cancelled before the subscription arrived, it disposes at once.
            parent.disposable = this;
            if (parent.cancelled) {
                dispose();
            }
        }
    }

    @Override
    public final void dispose() {
        ((Disposable) this.upstream).dispose();
    }

    @Override
    public final void onNext(Object value) {
        if (done) {
            return;
        }
        // The first value is held back, not delivered, until completion proves it was the only
        // one.
        if (this.value != null) {
            done = true;
            ((Disposable) this.upstream).dispose();

            Throwable throwable =  new IllegalArgumentException("Sequence contains more than one element!");
            
            BlockingResult parent = this.parent;
            parent.error = throwable;
            parent.countDown();
            return;
        }
        this.value = value;
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        Object v = value;
        // Clears the stored item before handing it over, so this subscriber no longer references
        // it.
        value = null;
        BlockingResult parent = this.parent;

        if (v == null) {
            parent.countDown();
        } else {
            parent.result = v;
            parent.countDown();
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (done) {
            ErrorReporter.onError(e);
            return;
        }
        done = true;
        BlockingResult parent = this.parent;

        parent.error = e;
        parent.countDown();
    }
}
