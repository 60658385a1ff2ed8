/*
 * A stateless lambda returning a fixed message that an empty language was rejected and not set;
 * one shared INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvalidLanguageLog extends Lambda implements Function0 {
    public static final InvalidLanguageLog INSTANCE = new InvalidLanguageLog();

    public InvalidLanguageLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Invalid language parameter: language is required to be non-empty. Not setting language.";
    }
}
