/*
 * Adapts an androidx.fragment.app.z instance to the FragmentHost interface by holding it in a
 * field.
 */
package app.sdk;

public final class FragmentManagerWrapper implements FragmentHost {
    public final androidx.fragment.app.z fragmentManager;

    public FragmentManagerWrapper(androidx.fragment.app.z zVar) {
        this.fragmentManager = zVar;
    }
}
