package app.sdk;

/** A row of the shop's list; viewType says which kind of row (2: the content cards row). */
public abstract class UiModel {
    /**
     * Set once by each subclass's constructor; fixed for the row's life.
     */
    public final int viewType;

    public UiModel(int viewType) {
        this.viewType = viewType;
    }
}
