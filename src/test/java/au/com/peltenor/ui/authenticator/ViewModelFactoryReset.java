package au.com.peltenor.ui.authenticator;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/**
 * The test host makes a new Application for each test, but the view-model factory keeps the first
 * one it saw in a static; forgetting it lets each test's view models use that test's Application
 * (and its preferences), as on a device where there is only one.
 */
public final class ViewModelFactoryReset {
    private ViewModelFactoryReset() {
    }

    public static void forgetEarlierApplication() {
        try {
            // "_instance" is the lifecycle library's private static; if it is renamed,
            // getDeclaredField throws and every caller fails with IllegalStateException.
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            // The target is null because the field is static.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
