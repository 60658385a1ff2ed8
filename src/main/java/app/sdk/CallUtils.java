package app.sdk;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers the start and the graph call: the app-wide lookup of single instances by type
 * (what the Koin definitions of the data layer gave) and the app's plain message dialog.
 */
public final class CallUtils {
    /**
     * Accessed only inside the synchronized methods, which share the class lock.
     */
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    private CallUtils() {
    }

    /** Makes instance the one that create(type) hands out. */
    public static synchronized <T> void register(Class<T> type, T instance) {
        // Replaces any earlier instance, but callers that already got the old one keep it, so
        // register before the first create(type).
        INSTANCES.put(type, instance);
    }

    /**
     * The single instance of type: the registered one, else one made with its no-argument
     * constructor on first use and kept. Fails when type has no such constructor.
     */
    public static synchronized Object create(Class<?> type) {
        Object instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                // Finds private constructors too; setAccessible lets a private one be called.
                java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                // Raised when type can't be built with no arguments, or its constructor throws.
                throw new IllegalStateException("No instance of " + type.getName() + " is registered", e);
            }
            // Kept, so every later call returns this same instance.
            INSTANCES.put(type, instance);
        }
        return instance;
    }

    /** The id of this device that the payment and checkout calls send (the Android id). */
    public static String forContext(Context context) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        // Never null: a missing id becomes "".
        return id != null ? id : "";
    }

    public static String fromContext(Context context) {
        return forContext(context);
    }

    public static Object createInstance(Class<?> type) {
        return create(type);
    }

    /**
     * Shows a message dialog: title (may be null), message, a positive button with its listener, an
     * optional negative button, and whether a tap outside or back dismisses it.
     */
    public static androidx.appcompat.app.AlertDialog showDialog(Context context, String title, String message,
            DialogInterface.OnClickListener positiveListener, String positiveText,
            DialogInterface.OnClickListener negativeListener, String negativeText, boolean cancelable) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        // A null title leaves the dialog without one.
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveListener);
        // Without negative text there is no negative button, and negativeListener is ignored.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.setCancelable(cancelable);
        // Builds and shows the dialog, then returns it so the caller can dismiss it.
        return builder.show();
    }

    /**
     * How the checkout handles the backend's problem: a client error (4xx: the request or the
     * payment was refused) shows the server's own words, a pending or deferred payment is not a
     * failure, no answer is a network error, anything else is a server error.
     */
    public static ErrorKind classify(ProblemDetails problem) {
        // A missing problem or type becomes "" and ends as ServiceServerError.
        String type = problem == null || problem.type == null ? "" : problem.type;
        // Pending and deferred payments are checked first and must match exactly.
        if (type.equals("#pending-order") || type.equals("#deferred-payment")) {
            return ErrorKind.DeferredPayment;
        }
        if (type.equals("#network-error")) {
            return ErrorKind.NetworkError;
        }
        // Any type containing "client-error" matches, wherever it appears.
        if (type.contains("client-error")) {
            return ErrorKind.ServiceClientError;
        }
        return ErrorKind.ServiceServerError;
    }
}
