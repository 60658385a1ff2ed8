/*
 * Input helpers for text fields: one appends a filter that drops typed spaces, and one finds the
 * TextInputLayout that wraps a field.
 */
package com.peltenor.settingsflow.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.ViewParent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.sdk.ArrayAccess;
import app.sdk.Intrinsics;
import app.sdk.WhiteSpaceInputFilter;

public final class EditTextExtKt {

    public static CharSequence filterWhiteSpace(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return rejectWhiteSpace(source, start, end, dest, dstart, dend);
    }

    public static final void addWhiteSpaceFilter(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        WhiteSpaceInputFilter whiteSpaceInputFilter = new WhiteSpaceInputFilter();
        // The current filters are copied and the new one appended, so filters already on the
        // field, such as a length limit, keep working; calling this twice adds a second copy.
        ArrayList<InputFilter> arrayList = ArrayAccess.toArrayList(editText.getFilters());
        arrayList.add(whiteSpaceInputFilter);
        InputFilter[] array = arrayList.toArray(new InputFilter[0]);
        editText.setFilters(array);
    }

    // A single space is replaced by nothing; null keeps any other input as typed.
    private static final CharSequence rejectWhiteSpace(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return Intrinsics.areEqual(source, " ") ? "" : null;
    }

    public static final TextInputLayout getTextInputLayout(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        // Looks two levels up rather than at the direct parent, and returns null when that
        // grandparent is any other kind of view.
        ViewParent parent = editText.getParent().getParent();
        if (parent instanceof TextInputLayout) {
            return (TextInputLayout) parent;
        }
        return null;
    }
}
