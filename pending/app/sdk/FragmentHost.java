/*
 * Subclass of FragmentDelegate that passes its two constructor arguments straight to the parent.
 */
package app.sdk;

public final class FragmentHost extends FragmentDelegate {
    public FragmentHost(androidx.fragment.app.o oVar, String str) {
        super(oVar, str);
    }
}
