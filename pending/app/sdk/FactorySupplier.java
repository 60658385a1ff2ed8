/*
 * Produces a fresh object on every get call, picking the recipe by kind and reading first and
 * second as that recipe's inputs. Kind 0 asks a ComponentDefinition's factory to build an instance
 * inside a ScopedContainer over a ComponentRegistry. Kind 1 builds AppSettings from a context and
 * a name. Every other kind builds a StateHolder2 whose enabled flag comes from stored preferences,
 * then from app manifest meta-data, then falls back to true. Callers must pair each kind with
 * arguments of the matching types, or the casts fail with ClassCastException.
 */
package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class FactorySupplier implements ValueProvider3 {
    public final int kind;

    public final Object first;
    public final Object second;

    public FactorySupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ComponentRegistry registry = (ComponentRegistry) first;
                // Forces a NullPointerException here when registry is null, before the factory is
                // called.
                registry.getClass();
                ComponentDefinition definition = (ComponentDefinition) second;
                return definition.factory.createInstance(new ScopedContainer(definition, registry));
            }
            case 1: {
                Context context = (Context) first;
                String name = (String) second;
                return new AppSettings(context, name);
            }
            default: {
                CrashRecoveryHelper helper = (CrashRecoveryHelper) first;
                String name = helper.getPersistenceKey();
                Subscriber subscriber = (Subscriber) helper.components.get(Subscriber.class);
                StateHolder2 holder = new StateHolder2();
                // Preferences are read through a device-protected storage context. There is one
                // preferences file per persistence key, named by the fixed prefix plus that key.
                Context context = DirectBootHelper.createDeviceProtectedStorageContext(
                        (Context) second);
                SharedPreferences sharedPreferences =
                        context.getSharedPreferences(
                                "com.google.firebase.common.prefs:" + name,
                                Context.MODE_PRIVATE);
                // Resolution order: a stored preference value wins, then the manifest meta-data
                // entry under the same key, then true.
                boolean defaultValue = true;
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    defaultValue =
                            sharedPreferences.getBoolean(
                                    "firebase_data_collection_default_enabled", true);
                } else {
                    // A NameNotFoundException from the lookup is swallowed and leaves defaultValue
                    // at true. A null PackageManager, ApplicationInfo or metaData, or an absent
                    // key, also leaves it at true.
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo =
                                    packageManager.getApplicationInfo(
                                            context.getPackageName(),
                                            PackageManager.GET_META_DATA);
                            if (applicationInfo != null
                                    && applicationInfo.metaData != null
                                    && applicationInfo.metaData.containsKey(
                                    "firebase_data_collection_default_enabled")) {
                                defaultValue =
                                        applicationInfo.metaData.getBoolean(
                                                "firebase_data_collection_default_enabled");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
                holder.enabled = defaultValue;

                return holder;
            }
        }
    }
}
