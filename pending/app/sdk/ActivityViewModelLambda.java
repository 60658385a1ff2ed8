/*
 * Supplies one of three view-model lookups from the activity that hosts the given fragment, chosen
 * by kind, each time it is invoked.
 */
package app.sdk;

public final class ActivityViewModelLambda extends LambdaBase implements yo0 {
    public final int kind;

    public final SavedCardsFragment owner;

    public ActivityViewModelLambda(SavedCardsFragment aCStoredCardsFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = aCStoredCardsFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the view model store, 1 the default creation extras and any other value the
        // default factory; requireActivity throws when the fragment has no activity.
        switch (this.kind) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
