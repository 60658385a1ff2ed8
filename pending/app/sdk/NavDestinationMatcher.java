/*
 * Returns true at the first back-stack entry whose id equals the given id, searching the sequence
 * that LocaleUtils3.toPainter yields for the given stack; otherwise returns false.
 */
package app.sdk;

import java.util.Iterator;

public abstract class NavDestinationMatcher {
    public static final boolean hasAncestorWithId(NavBackStack navBackStack, int id) {
        NullChecks.requireParam(navBackStack, "<this>");
        int flag = NavBackStack.sharedFlag;
        Iterator it = LocaleUtils3.toPainter(navBackStack).iterator();
        while (it.hasNext()) {
            if (((NavBackStack) it.next()).id == id) {
                return true;
            }
        }
        return false;
    }
}
