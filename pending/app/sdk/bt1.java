/*
 * Multicasts each item, completion or error to the registered subscriptions, kept in an array that
 * is replaced through an AtomicReference. Adding and removing copy the array and retry a
 * compare-and-set, so senders iterate a snapshot without locking. Once onComplete or onError swaps
 * in C, later items are dropped and new subscribers at once get the stored error B or completion.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class bt1 extends MX1 {
    /**
     * C marks the terminated state and D the empty live state; both are empty arrays, so they are
     * told apart only by reference identity.
     */
    public static final at1[] C = new at1[0];
    public static final at1[] D = new at1[0];
    public final AtomicReference A = new AtomicReference(D);
    public Throwable B;

    @Override
    public final void d(J50 d) {
        if (this.A.get() == C) {
            d.dispose();
        }
    }

    @Override
    public final void f(Object t) {
        AtomicReference atomicReference = this.A;
        if (atomicReference.get() == C) {
            return;
        }
        // Iterates the array read at this moment, so subscriptions added or removed meanwhile miss
        // or still get this item; those whose get returns true are skipped.
        for (at1 innerSubscription : (at1[]) atomicReference.get()) {
            if (!innerSubscription.get()) {
                innerSubscription.a.f(t);
            }
        }
    }

    @Override
    public final void k0(wa1 observer) {
        at1 innerSubscription = new at1(observer, this);
        // The subscription goes to the observer before it is added, so get may already return true
        // once the swap succeeds; in that case q0 removes it again.
        observer.d(innerSubscription);
        while (true) {
            AtomicReference atomicReference = this.A;
            at1[] innerSubscriptionArr = (at1[]) atomicReference.get();
            if (innerSubscriptionArr == C) {
                break;
            }
            int length = innerSubscriptionArr.length;
            at1[] innerSubscriptionArr2 = new at1[length + 1];
            System.arraycopy(innerSubscriptionArr, 0, innerSubscriptionArr2, 0, length);
            innerSubscriptionArr2[length] = innerSubscription;
            // Repeats the same swap only while the reference still holds the array that was
            // copied; if another thread changed it, the outer loop rebuilds the copy.
            do {
                if (atomicReference.compareAndSet(innerSubscriptionArr, innerSubscriptionArr2)) {
                    if (innerSubscription.get()) {
                        q0(innerSubscription);
                    }
                    return;
                }
            } while (atomicReference.get() == innerSubscriptionArr);
        }
        Throwable th = this.B;
        if (th != null) {
            observer.onError(th);
        } else {
            observer.onComplete();
        }
    }

    @Override
    public final void onComplete() {
        AtomicReference atomicReference = this.A;
        Object obj = atomicReference.get();
        at1[] innerSubscriptionArr = C;
        if (obj == innerSubscriptionArr) {
            return;
        }
        for (at1 innerSubscription : (at1[]) atomicReference.getAndSet(innerSubscriptionArr)) {
            if (!innerSubscription.get()) {
                innerSubscription.a.onComplete();
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        oM.e0(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        AtomicReference atomicReference = this.A;
        Object obj = atomicReference.get();
        at1[] innerSubscriptionArr = C;
        if (obj == innerSubscriptionArr) {
            F92.R(t);
            return;
        }
        // B is stored before the terminal swap, so a subscriber that arrives after the swap
        // reaches the error branch in k0.
        this.B = t;
        for (at1 innerSubscription : (at1[]) atomicReference.getAndSet(innerSubscriptionArr)) {
            // Subscriptions whose get returns true have the error passed to F92.R instead of
            // onError.
            if (innerSubscription.get()) {
                F92.R(t);
            } else {
                innerSubscription.a.onError(t);
            }
        }
    }

    public final void q0(at1 innerSubscription) {
        while (true) {
            AtomicReference atomicReference = this.A;
            at1[] current = (at1[]) atomicReference.get();
            if (current == C) {
                return;
            }
            at1[] updated = D;
            if (current == updated) {
                break;
            }
            int length = current.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (current[i] == innerSubscription) {
                    break;
                }
                i++;
            }
            if (i < 0) {
                return;
            }
            // Removing the only element reuses D; otherwise, for [x, y, z] with y at index 1, the
            // two copies produce [x, z].
            if (length != 1) {
                updated = new at1[length - 1];
                System.arraycopy(current, 0, updated, 0, i);
                System.arraycopy(current, i + 1, updated, i, (length - i) - 1);
            }
            do {
                if (atomicReference.compareAndSet(current, updated)) {
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }
}
