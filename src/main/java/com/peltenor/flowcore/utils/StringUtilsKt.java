/*
 * String helpers used for contact lookups and display text. Values read from the contact query are
 * cleaned with removeWhitespaces and then deduplicated. trimAndAddEllipse shortens display text on
 * its own and does not depend on the other helpers.
 */
package com.peltenor.flowcore.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.text.CharsKt;
import app.sdk.StringBuilderHelper;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringUtilsKt {


    /**
     * Removes only the space character, so tabs and newlines remain; for example, "12 34 5"
     * becomes "12345". A null input gives null.
     */
    public static final String removeWhitespaces(String str) {
        return str != null ? StringsKt.replace(str, " ", "", false) : null;
    }

    /**
     * contactId is used as the column name in the selection "<contactId> = ?", and id is bound to
     * the placeholder. Values with spaces removed are deduplicated through a HashSet, so the order
     * of the returned array is unspecified. A null cursor gives an empty array.
     */
    public static final String[] getUniqueStrings(ContentResolver cr, String id, Uri contentUri, String contactId, String columnName) {
        Intrinsics.checkNotNullParameter(cr, "cr");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        ArrayList arrayList = new ArrayList();
        Cursor query = cr.query(contentUri, null, contactId + " = ?", new String[]{id}, null);
        if (query != null) {
            int columnIndex = query.getColumnIndex(columnName);
            while (query.moveToNext()) {
                String removeWhitespaces = removeWhitespaces(query.getString(columnIndex));
                // Null column values are skipped and never added to the result.
                if (removeWhitespaces != null) {
                    arrayList.add(removeWhitespaces);
                }
            }
            query.close();
        }
        HashSet hashSet = new HashSet(arrayList);
        return (String[]) hashSet.toArray(new String[0]);
    }

    /**
     * Text longer than maxLength is cut to maxLength characters, stripped of trailing whitespace
     * and given "...", so the result can be up to maxLength + 3 characters long. For example,
     * "Hello world" with 6 gives "Hello " and then "Hello...". A negative maxLength makes
     * substring throw.
     */
    public static final String trimAndAddEllipse(String sourceString, int maxLength) {
        // Stays empty if the cut prefix is all whitespace or empty, which happens for maxLength 0
        // and gives just "...".
        Object trimmed = "";
        Intrinsics.checkNotNullParameter(sourceString, "sourceString");
        int length = sourceString.length();
        int end = maxLength;
        if (length <= maxLength) {
            return sourceString;
        }
        String substring = sourceString.substring(0, end);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // Drop trailing whitespace before appending the ellipsis
        for (int length2 = substring.length() - 1; -1 < length2; length2--) {
            if (!CharsKt.isWhitespace(substring.charAt(length2))) {
                trimmed = substring.subSequence(0, length2 + 1);
                break;
            }
        }

        return StringBuilderHelper.concat(trimmed.toString(), "...");
    }
}
