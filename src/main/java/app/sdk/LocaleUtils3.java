package app.sdk;

import android.content.Context;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.settingsflow.utils.WebLinks;

/**
 * Web links of the app: a full address is used as it is, a path is joined to the region's base URL.
 */
public final class LocaleUtils3 {
    private LocaleUtils3() {
    }

    public static String getLocalizedUrl(Context context, WebLinks link) {
        String value = link.getValue();
        if (value.startsWith("http://") || value.startsWith("https://")) {
            return value;
        }
        return PeltenorApplication.from(context).validateBaseUrl() + value;
    }
}
