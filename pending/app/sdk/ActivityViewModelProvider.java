/*
 * Supplies one of three values from the fragment's host activity when invoked, chosen by kind: its
 * ViewModelStore, its default creation extras, or its default ViewModel factory.
 */
package app.sdk;

public final class ActivityViewModelProvider extends BaseLambda implements NoArgFunction {
    public final int kind;
    public final SignInFragment fragment;

    public ActivityViewModelProvider(SignInFragment signInFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = signInFragment;
    }

    @Override
    public final Object invoke() {
        SignInFragment signInFragment = this.fragment;
        int i = this.kind;
        if (i == 0) {
            return signInFragment.requireActivity().getViewModelStore();
        }
        if (i == 1) {
            return signInFragment.requireActivity().getDefaultViewModelCreationExtras();
        }
        // Any kind other than 0 or 1 falls through to the factory.
        return signInFragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
