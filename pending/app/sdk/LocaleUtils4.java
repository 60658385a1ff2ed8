/*
 * Turns a LocaleItems collection into an Android LocaleList by collecting each item's locale in
 * iteration order. The list is then either wrapped in a LocaleSpan and returned, or set on a text
 * paint.
 */
package app.sdk;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleUtils4 {
    public static final LocaleUtils4 instance = new LocaleUtils4();

    public final Object toLocaleSpan(LocaleItems localeList) {
        // The second argument, 10, is the fallback given to CollectionSizer.sizeOrDefault; the
        // value only presizes the list.
        Collection collection = new ArrayList(CollectionSizer.sizeOrDefault(localeList, 10));
        Iterator iterator = localeList.iterator();
        while (iterator.hasNext()) {
            LocaleItem localeInfo = (LocaleItem) iterator.next();
            collection.add(localeInfo.locale);
        }
        // The array holds the locales in iteration order; LocaleList rejects null or repeated
        // locales with an exception.
        Locale[] locales = (Locale[])collection.toArray(new Locale[0]);
        Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
        return new LocaleSpan(new LocaleList(localesCopy));
    }

    /**
     * Same conversion as toLocaleSpan, but the list is applied to the paint instead of returned.
     */
    public final void setTextLocales(StyledTextPaint textPaint, LocaleItems localeItems) {
        Collection collection = new ArrayList(CollectionSizer.sizeOrDefault(localeItems, 10));
        Iterator iterator = localeItems.iterator();
        while (iterator.hasNext()) {
            LocaleItem localeInfo = (LocaleItem) iterator.next();
            collection.add(localeInfo.locale);
        }
        Locale[] locales = (Locale[])collection.toArray(new Locale[0]);
        Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
        textPaint.setTextLocales(new LocaleList(localesCopy));
    }
}
