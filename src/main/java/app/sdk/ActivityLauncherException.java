/*
 * An unchecked Android runtime exception that carries only a message.
 */
package app.sdk;

import android.util.AndroidRuntimeException;

public final class ActivityLauncherException extends AndroidRuntimeException {
    public ActivityLauncherException(String message) {
        super(message);
    }
}
