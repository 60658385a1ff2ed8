/*
 * UI state node whose getSaver returns the one shared DEFAULT_SAVER every time.
 */
package app.sdk;

public final class SaverHolder extends AbstractUiState implements DragNode {
    public static final Variant DEFAULT_SAVER = new Variant(27);
    public boolean flag;

    @Override // app.sdk.DragNode
    public final Object getSaver() {
        return DEFAULT_SAVER;
    }
}
