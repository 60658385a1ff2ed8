/*
 * A checked exception with a message, which must be non-null or construction throws.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class BrazeException extends Exception {

    public BrazeException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
