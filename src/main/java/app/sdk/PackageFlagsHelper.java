/*
 * Static helpers that call newer platform APIs directly. They build zero-valued package manager
 * flag objects, create and apply line-break configuration, look up activity and package info, and
 * read typed parcelables from intents and bundles.
 */
package app.sdk;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Messenger;
import android.text.StaticLayout;
import com.stripe.hcaptcha.HCaptchaStateListener;

public abstract class PackageFlagsHelper {
    public static PackageManager.ComponentInfoFlags emptyComponentInfoFlags() {
        // Zero means no extra query options. The other two factories do the same for package and
        // resolve queries.
        return PackageManager.ComponentInfoFlags.of(0);
    }

    public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ResolveInfoFlags emptyResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static void queryActivityInfo(
            PackageManager packageManager,
            ComponentName componentName,
            PackageManager.ComponentInfoFlags componentInfoFlags
    ) throws PackageManager.NameNotFoundException {
        // The returned info is discarded, so the call serves as an existence check that throws
        // NameNotFoundException when the component is absent.
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    public static void queryGsfPackageInfo(
            PackageManager packageManager,
            PackageManager.PackageInfoFlags packageInfoFlags
    ) throws PackageManager.NameNotFoundException {
        // Looks up a fixed package name only for its existence and throws NameNotFoundException
        // when it is not installed.
        packageManager.getPackageInfo("com.google.android.gsf", packageInfoFlags);
    }

    public static Object getClientCallbackMessenger(
            Intent intent
    ) {
        // The typed lookup returns null when the extra is absent or holds a type other than
        // Messenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getCaptchaDialogListener(
            Bundle bundle
    ) {
        // Returns null when the key is missing or the stored value is not a listener of that
        // class.
        return bundle.getParcelable("hCaptchaDialogListener", HCaptchaStateListener.class);
    }
}
