/*
 * Runnable that completes owner with the value taken from value: it swaps that value into owner's
 * state by compare-and-set and completes owner only when the swap succeeds.
 */
package app.sdk;

public final class ValueSetterTask implements Runnable {
    public final SettableResult owner;
    public final ResultSource value;

    public ValueSetterTask(SettableResult owner, ResultSource value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only act while this task is still the owner's pending state
        if (owner.state != this) {
            return;
        }
        Object result = FutureBase.getFutureValue(value);
        // A failed swap means the state changed after the check above, so no completion runs here.
        if (FutureBase.ATOMIC_HELPER.casValue(owner, this, result)) {
            FutureBase.complete(owner);
        }
    }
}
