/*
 * Singleton message supplier saying no new mutable session could be created for the open session.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MutableSessionFailLog extends Lambda implements Function0 {
    public static final MutableSessionFailLog INSTANCE = new MutableSessionFailLog();

    public MutableSessionFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Could not create new mutable session for open session.";
    }
}
