/*
 * Copies a LocaleSet into an EditorInfo's hint locales through one shared, stateless instance.
 * Hints are cleared to null when the set equals LocaleSet.EMPTY.
 */
package app.sdk;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

public final class EditorLocaleHelper {
    public static final EditorLocaleHelper INSTANCE;

    static {
        EditorLocaleHelper editorLocaleHelper = new EditorLocaleHelper();
        INSTANCE = editorLocaleHelper;
    }

    public final void applyHintLocales(EditorInfo info, LocaleSet locales) {
        if (Intrinsics.areEqual(locales, LocaleSet.EMPTY)) {
            info.hintLocales = null;
        } else {
            // The size result only sets the list's initial capacity. Locales keep the set's
            // iteration order, and the LocaleList constructor throws on null or repeated locales.
            Collection tags =
                    new ArrayList<>(CollectionSizer.sizeOrDefault(locales, 10));
            for (Object obj : locales) {
                tags.add(((LocaleItem) obj).locale);
            }
            Locale[] localeArray = (Locale[]) tags.toArray(new Locale[0]);
            Locale[] localeArrayCopyOf = Arrays.copyOf(localeArray, localeArray.length);
            info.hintLocales = new LocaleList(localeArrayCopyOf);
        }
    }
}
