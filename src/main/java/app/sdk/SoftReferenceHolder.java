/*
 * Holds one softly referenced value; volatile makes a replaced reference visible across threads.
 */
package app.sdk;

import java.lang.ref.SoftReference;

public final class SoftReferenceHolder {
    public volatile SoftReference reference;
}
