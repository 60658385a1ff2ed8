/*
 * Orders Size values by pixel area, with the largest first when descending is set.
 */
package app.sdk;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public final boolean descending;

    public SizeAreaComparator(boolean z) {
        this.descending = z;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // Areas are multiplied as long so they cannot overflow; 1920x1080 against 1280x720 gives
        // 1, or -1 when descending.
        int signum = Long.signum((long) size.getWidth() * size.getHeight() - (long) size2.getWidth() * size2.getHeight());
        return this.descending ? -signum : signum;
    }
}
