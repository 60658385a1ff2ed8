/*
 * Base class for per-activity delegates that also keeps process-wide locale state and a weakly
 * held list of live delegates. Subclasses implement the lifecycle, title, content-view,
 * window-feature, night-mode and action-mode calls. The static helpers read app locales in one of
 * two ways: from the platform "locale" system service, reached through a live delegate's context,
 * on API 33 and later, or from storedLocales before that. readAutoStoreLocales caches the
 * autoStoreLocales metadata flag from AutoStoreService's manifest entry. unregisterDelegate
 * removes a delegate under delegateLock.
 */
package app.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class ActivityDelegate {
    public static final SerialExecutor defaultConfig = new SerialExecutor(new TaskExecutor(3));
    public static final int defaultNightMode = -100;

    public static AppLocales storedLocales = null;
    public static AppLocales appLocales = null;
    public static Boolean autoStoreLocales = null;
    public static boolean localeChecked = false;

    /**
     * Entries are WeakReferences to delegates, so a listed delegate can still be
     * garbage-collected. Readers skip null referents, and unregisterDelegate drops them.
     */
    public static final DelegateList activeDelegates = new DelegateList(0);
    public static final Object delegateLock = new Object();
    public static final Object savedStateLock = new Object();

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void setTitle(CharSequence title);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams params);

    public abstract boolean hasWindowFeature(int featureId);

    public abstract void setLocalNightMode(int mode);

    public abstract ActionModeHandle startActionMode(ActionModeCallback callback);

    /**
     * On API 33 and later, the first listed delegate that is still alive and has a context
     * supplies the locale service. If no delegate qualifies, the result is EMPTY, because
     * storedLocales is only consulted below API 33.
     */
    public static AppLocales getApplicationLocales() {
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeManager = null;
            WeakListIterator iter = new WeakListIterator(activeDelegates);
            while (iter.hasNext()) {
                ActivityDelegate delegate = (ActivityDelegate) ((WeakReference) iter.next()).get();
                if (delegate == null) {
                    continue;
                }
                // Every listed delegate is expected to be an ActivityDelegateImpl; any other
                // subclass in the list would fail this cast.
                Context context = ((ActivityDelegateImpl) delegate).context;
                if (context == null) {
                    continue;
                }
                localeManager = context.getSystemService("locale");
                break;
            }
            if (localeManager != null) {
                return AppLocales.wrap(LocaleManagerApi.getApplicationLocales(localeManager));
            }
        } else if (storedLocales != null) {
            return storedLocales;
        }
        return AppLocales.EMPTY;
    }

    public static boolean readAutoStoreLocales(Context context) {
        // Computed once: after the first successful lookup, later calls return the cached Boolean
        // without asking the package manager again. A service component that cannot be found
        // counts as false.
        if (autoStoreLocales == null) {
            try {
                int serviceMarker = AutoStoreService.marker;
                int metaDataFlag = ServiceFlags.baseFlags() | 0x80;
                BaseBundle metaData = context.getPackageManager()
                        .getServiceInfo(new ComponentName(context, AutoStoreService.class), metaDataFlag)
                        .metaData;
                if (metaData != null) {
                    autoStoreLocales = metaData.getBoolean("autoStoreLocales");
                }
            } catch (PackageManager.NameNotFoundException e) {
                autoStoreLocales = false;
            }
        }
        return autoStoreLocales;
    }

    public static void unregisterDelegate(ActivityDelegateImpl delegate) {
        synchronized (delegateLock) {
            DelegateList delegates = activeDelegates;
            for (WeakListIterator iter = new WeakListIterator(delegates); iter.hasNext();) {
                ActivityDelegate current = (ActivityDelegate)((WeakReference)iter.next()).get();
                // Removing through the iterator prunes collected entries in the same pass, so each
                // unregister also clears stale slots left by dead delegates.
                if (current == delegate || current == null) iter.remove();
            }
        }
    }
}
