/*
 * Disposes the owner when the remembered value is forgotten or abandoned; being remembered needs
 * no action.
 */
package app.sdk;

public final class RememberObserverAdapter implements RememberObserver {
    public final OwnerProvider owner;

    public RememberObserverAdapter(OwnerProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void onAbandoned() {
        this.owner.dispose();
    }

    @Override
    public final void onForgotten() {
        this.owner.dispose();
    }

    @Override
    public final void onRemembered() {
    }
}
