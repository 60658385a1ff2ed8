/*
 * Persists SDK options, config, a device token and a string list in the "mdisdk_preferences"
 * SharedPreferences file. Stored strings pass through shiftLetters(27) on write and
 * shiftLetters(-27) on read. migrate moves data from the older "mdisdk" file and an older options
 * key into this layout, then clears the old entries and sets a marker key. The load methods report
 * errors and return null instead of throwing, and saveOptions blanks the device token when the
 * environment changes.
 */
package com.caltenor.ai.mdisdk;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.sdk.EventSerializer;

public final class SdkPreferences {
    /**
     * Holds no fields; the static methods do all the work, and saveOptions reaches saveDeviceToken
     * through this instance.
     */
    public static SdkPreferences instance;

    public static SdkPreferences getInstance() {
        if (instance == null) {
            instance = new SdkPreferences();
        }
        return instance;
    }

    /**
     * Rotates each letter within its case by shift modulo 26 and copies other characters
     * unchanged. Shift 27 acts like 1, so "Az" becomes "Ba", and -27 reverses it: 'B' gives -26 %
     * 26 = 0, which is 'A'.
     */
    public static String shiftLetters(int shift, String s) {
        final StringBuilder result = new StringBuilder();

        for (int i = 0; i < s.length(); i++) {
            char currentChar = s.charAt(i);
            if (Character.isLetter(currentChar)) {
                char base = Character.isLowerCase(currentChar) ? 'a' : 'A';

                // Java's % keeps the sign of the left operand, so a negative shift can give -1
                // here, which the next check lifts to 25, the letter 'z' or 'Z'.
                int shifted = (currentChar - base + shift) % 26;
                if (shifted < 0) {
                    shifted += 26;
                }

                result.append((char) (base + shifted));
            } else {
                result.append(currentChar);
            }
        }

        return result.toString();
    }

    // Remove the old prefs
    public static void clearAll(final Context context) {
        // Clears the whole legacy file but removes only two named keys from the current file, so
        // new-format options, config and token survive.
        context.getSharedPreferences("mdisdk", Context.MODE_PRIVATE).edit().clear().apply();
        context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE).edit().remove("kdjdriMMMjdurIII").apply();
        context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE).edit().remove("someSharedPreferences3").apply();
    }

    // Store a preference, blowing away data that's not compatible
    public static void saveOptions(final Context context, final Options o) {
        try {
            final Options existingOptions = loadOptions(context);
            // The token is blanked when no options were stored before, or when the environment
            // differs, for example sandbox to production; this happens before the new options
            // string is written.
            if (existingOptions == null || existingOptions.environment != o.environment) {
                SdkPreferences.getInstance().saveDeviceToken(context, "");
            }
            context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE).edit().putString("vviisJJl12223aa6",
                    shiftLetters(27, new EventSerializer().serialize(o))).apply();
        } catch (Throwable reportedError) {
            MobileIntelligence.reportError(reportedError);
        }
    }

    public static void saveConfig(final Context context, final String config) {
        // Writes the rotated config, the current time and a fixed integer in one edit, so all
        // three keys are applied together.
        context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE).edit().putString("ueuerfgvtgTTJHgerf",
                shiftLetters(27, config)).putLong("qqweyhhYYasdrNN", System.currentTimeMillis()).putInt("447xdDDrhJJjddD", 68).apply();
    }

    public static void saveDeviceToken(Context context, String deviceToken) {
        context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE).edit().putString("daawerbUUmdbrhu", shiftLetters(27, deviceToken)).apply();
    }

    // Retrieve a preference, catching any errors
    public static Options loadOptions(final Context context) {
        try {
            final String storedOptions = context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE).getString("vviisJJl12223aa6", null);
            if (storedOptions != null) {
                // The stored string is un-rotated before it is deserialized; a missing key yields
                // null, and bad data is reported and also yields null.
                return (Options) new EventSerializer().deserialize(shiftLetters(-27, storedOptions));
            }
        } catch (Throwable reportedError) {
            MobileIntelligence.reportError(reportedError);
        }

        return null;
    }

    public static ArrayList loadList(final Context context) {
        try {
            final String storedList = context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE).getString("xxdrrEpp6re38", null);
            if (storedList != null) {
                // The list's serialized form is read as-is, and only its elements were rotated, so
                // each one is un-rotated in place after deserializing.
                ArrayList l = (ArrayList) new EventSerializer().deserializeAs(storedList, new TypeToken<ArrayList<String>>() {
                }.getType());
                for (int i = 0; i < l.size(); i++) {
                    l.set(i, shiftLetters(-27, (String) l.get(i)));
                }
                return l;
            }
        } catch (Throwable reportedError) {
            MobileIntelligence.reportError(reportedError);
        }

        return null;
    }

    public static void migrate(final Context context) {
        try {
            Options options = null;
            try {
                // Legacy options were stored without rotation, so they are deserialized directly;
                // a failure is reported and the rest of the migration still runs.
                final String serializedOptions = context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE).getString("kdjdriMMMjdurIII", null);
                if (serializedOptions != null) {
                    options = (Options) new EventSerializer().deserialize(serializedOptions);
                }
            } catch (Throwable reportedError) {
                MobileIntelligence.reportError(reportedError);
            }
            if (options != null) {
                // Save the options in the new format
                saveOptions(context, options);
            }
            // Save the config in the new format
            final int configLastUpdatedSdkVersion = context.getSharedPreferences("mdisdk", Context.MODE_PRIVATE).getInt("configLastUpdatedSdkVersion", 0);
            final long configLastUpdated = context.getSharedPreferences("mdisdk", Context.MODE_PRIVATE).getLong("configLastUpdated", 0L);
            final String config = context.getSharedPreferences("mdisdk", Context.MODE_PRIVATE).getString("config", "");
            // Config is always rewritten, and it is written as an empty string when the legacy
            // file had none.
            saveConfig(context, config);
            final String deviceToken = context.getSharedPreferences("mdisdk", Context.MODE_PRIVATE).getString("deviceToken", "");
            // An empty legacy token is skipped rather than written.
            if (deviceToken != null && !deviceToken.isEmpty()) {
                saveDeviceToken(context, context.getSharedPreferences("mdisdk", Context.MODE_PRIVATE).getString("deviceToken", ""));
            }
            // Erase the old prefs
            clearAll(context);
            markMigrated(context);
        } catch (Throwable reportedError) {
            MobileIntelligence.reportError(reportedError);
        }
    }

    public static void markMigrated(final Context context) {
        try {
            context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE).edit().putInt("zdkJKOYRHkmkjhj", 1).apply();
        } catch (Throwable reportedError) {
            MobileIntelligence.reportError(reportedError);
        }
    }
}
