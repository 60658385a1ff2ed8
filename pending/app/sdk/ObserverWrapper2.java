/*
 * Passes every onNext, onComplete and onError signal straight to the downstream observer without
 * filtering. It holds two disposable slots, the upstream reference set when subscription starts
 * and the AtomicReference value of this object itself, and dispose clears both through
 * DisposableHelper.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverWrapper2 extends AtomicReference implements Observer2, Disposable {
    private static final long serialVersionUID = 8094547886072529208L;
    public final Observer2 downstream;
    public final AtomicReference upstream;

    public ObserverWrapper2(Observer2 downstream2) {
        this.downstream = downstream2;
        this.upstream = new AtomicReference();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Stores the upstream disposable through DisposableHelper.setOnce rather than a plain set.
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override
    public final void dispose() {
        AtomicReference atomicReference = this.upstream;
        // Upstream is disposed before this object's own reference slot.
        DisposableHelper.dispose(atomicReference);
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
