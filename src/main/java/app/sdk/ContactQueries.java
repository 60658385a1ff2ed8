package app.sdk;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/** Reads a device contact's values of one kind (e-mail addresses or phone numbers). */
public final class ContactQueries {
    private ContactQueries() {
    }

    /** The contact's values in the given data table (Email or Phone CONTENT_URI); empty when none. */
    public static String[] getContactValues(ContentResolver resolver, String contactId, Uri contentUri) {
        List<String> values = new ArrayList<>();
        // The contact id is bound as a selection argument, not spliced into the query text.
        Cursor cursor = resolver.query(contentUri, new String[]{ContactsContract.Data.DATA1},
                ContactsContract.Data.CONTACT_ID + " = ?", new String[]{contactId}, null);
        // The resolver may return a null cursor; the result is then an empty array.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String value = cursor.getString(0);
                    // Null and empty values are skipped; duplicates are kept.
                    if (value != null && !value.isEmpty()) {
                        values.add(value);
                    }
                }
            } finally {
                // Closed in finally, so the cursor is released even if reading throws.
                cursor.close();
            }
        }
        return values.toArray(new String[0]);
    }
}
