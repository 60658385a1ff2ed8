/*
 * A stateless lambda returning a fixed message that an error was not published because the user
 * dependency manager is uninitialized; it is shared through INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserDependencyUninitializedLog extends Lambda implements Function0 {
    public static final UserDependencyUninitializedLog INSTANCE = new UserDependencyUninitializedLog();

    public UserDependencyUninitializedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "User dependency manager is uninitialized. Not publishing error.";
    }
}
