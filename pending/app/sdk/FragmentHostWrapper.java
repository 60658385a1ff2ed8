/*
 * Thin subclass of FragmentIssue that passes both constructor arguments through unchanged and adds
 * nothing.
 */
package app.sdk;

public final class FragmentHostWrapper extends FragmentIssue {
    public FragmentHostWrapper(androidx.fragment.app.o oVar, String str) {
        super(oVar, str);
    }
}
