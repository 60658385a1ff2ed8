/*
 * Builds a log message saying the language could not be set to the given value.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageSetFailedLog extends Lambda implements Function0 {
    public final String language;

    public LanguageSetFailedLog(String language) {
        super(0);
        this.language = language;
    }

    @Override
    public final Object invoke() {
        return "Failed to set language to: " + this.language;
    }
}
