/*
 * Version helpers. A static initializer queries SdkExtensionReader for four extension levels on
 * API 30 and above. isAtLeastCodename compares codenames for pre-release builds.
 */
package app.sdk;

import android.os.Build;

import java.util.Locale;

public abstract class VersionUtils {
    public static final int baseLevel;

    static {
        // baseLevel is always 0; the reads below do not change it.
        baseLevel = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        SdkExtensionReader reader = SdkExtensionReader.INSTANCE;
        // The read results are discarded.
        if (sdkInt >= 30) {
            reader.read(30);
        }
        if (sdkInt >= 30) {
            reader.read(31);
        }
        if (sdkInt >= 30) {
            reader.read(33);
        }
        if (sdkInt >= 30) {
            reader.read(1000000);
        }
    }

    /**
     * Release builds ("REL") never count as at least a codename. Otherwise both names are
     * upper-cased with Locale.ROOT and compared lexically. For example, build "Tiramisu" against
     * codename "S" compares "TIRAMISU" with "S" and returns true.
     */
    public static final boolean isAtLeastCodename(String codename, String buildCodename) {
        if ("REL".equals(buildCodename)) {
            return false;
        }
        Locale locale = Locale.ROOT;
        String upperCase = buildCodename.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String upperCase2 = codename.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        return upperCase.compareTo(upperCase2) >= 0;
    }
}
