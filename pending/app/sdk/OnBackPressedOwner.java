package app.sdk;

/**
 * FragmentState that also exposes a back-press dispatcher typed as LayoutCallback.
 */
public interface OnBackPressedOwner extends FragmentState {
    LayoutCallback getOnBackPressedDispatcher();
}
