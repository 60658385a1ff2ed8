/*
 * Reformats a phone number field as the user types, feeding its digits through a PhoneFormatter
 * and writing the result back with the cursor kept after the same count of digits. Typing or
 * deleting a separator character by hand sets isManualEdit, which turns formatting off until the
 * field is emptied. isFormatting is raised around the watcher's own replace, so the callbacks that
 * replace triggers leave the text alone.
 */
package app.sdk;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class PhoneNumberFormattingWatcher implements TextWatcher {
    public int countryCode;
    public boolean hasInput;
    public boolean keepPrefix;
    public PhoneFormatter formatter;
    public Editable editable;
    public boolean isManualEdit;
    public boolean isFormatting;

    /**
     * The formatter is reset, then given every non-separator character in order, and only the
     * string returned for the last one is kept. When keepPrefix is set or the text does not start
     * with '0', "+" and the country code go in front and are cut off afterwards: with country code
     * 44 and "7911", "+447911" is formatted and its first three characters are removed, plus one
     * more if that character is a space. A result no longer than the prefix becomes "".
     */
    public final String formatNumber(Editable s) {
        String phoneNumber = s.toString();
        this.formatter.reset();
        int i = this.countryCode;
        String str = "+" + i;
        if (this.keepPrefix || (s.length() > 0 && s.charAt(0) != '0')) {
            phoneNumber = str + ((Object) s);
        }
        int length = phoneNumber.length();
        char next = 0;
        String str2 = "";
        int i2 = 0;
        while (i2 < length) {
            char it = phoneNumber.charAt(i2);
            if (PhoneNumberUtils.isNonSeparator(it)) {
                // Each character is handed over one step late, so the last one is fed after the
                // loop; a zero char means none is waiting.
                if (next != 0) {
                    str2 = this.formatter.formatDigit(next);
                }
                next = it;
            }
            i2++;
        }
        if (next != 0) {
            str2 = this.formatter.formatDigit(next);
        }
        String result = str2.trim();
        if (this.keepPrefix || phoneNumber.length() == 0 || phoneNumber.charAt(0) != '0') {
            if (result.length() > str.length()) {
                if (result.charAt(str.length()) == ' ') {
                    result = result.substring(str.length() + 1);
                } else {
                    result = result.substring(str.length());
                }
            } else {
                result = "";
            }
        }
        return TextUtils.isEmpty(result) ? "" : result;
    }

    @Override
    public final synchronized void afterTextChanged(Editable s) {
        if (this.isManualEdit) {
            // Manual mode ends only once the field is empty, so formatting resumes on the next
            // entry.
            this.isManualEdit = s.length() != 0;
        } else if (!this.isFormatting) {
            int len = s.length();
            int selection = Selection.getSelectionEnd(s);
            boolean atEnd = selection == len;
            String formatted = formatNumber(s);
            int cur = selection;
            if (!formatted.equals(s.toString())) {
                if (!atEnd) {
                    int i = 0;
                    // Counts the digits before the old cursor. For example, cursor 2 in "79111"
                    // gives 2, which in "791 11" lands at index 2, right after "79".
                    for (int i2 = 0; i2 < len && i2 < selection; i2++) {
                        if (PhoneNumberUtils.isNonSeparator(s.charAt(i2))) {
                            i++;
                        }
                    }
                    // Place the cursor after the same number of digits, or at 0 when none is found
                    cur = 0;
                    int seen = 0;
                    for (int index = 0; index < formatted.length(); index++) {
                        if (seen == i) {
                            cur = index;
                            break;
                        }
                        if (PhoneNumberUtils.isNonSeparator(formatted.charAt(index))) {
                            seen++;
                        }
                    }
                } else {
                    cur = formatted.length();
                }
            }
            if (!atEnd) {
                boolean moveFinished = false;
                // Steps the cursor back over separators so it sits just after a digit, stopping at
                // position 1.
                while (cur > 1 && !moveFinished) {
                    if (PhoneNumberUtils.isNonSeparator(formatted.charAt(cur - 1))) {
                        moveFinished = true;
                    } else {
                        cur--;
                    }
                }
            }
            try {
                // The flag is raised only around replace, so the watcher callbacks fired by that
                // replace do nothing.
                this.isFormatting = true;
                s.replace(0, s.length(), formatted, 0, formatted.length());
                this.isFormatting = false;
                this.editable = s;
                Selection.setSelection(s, cur);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Removing a separator switches to manual mode and resets the formatter, unless hasInput
        // is set.
        if (!this.isFormatting && !this.isManualEdit && count > 0) {
            int end = start + count;
            for (int i = start; i < end; i++) {
                if (!PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                    if (!this.hasInput) {
                        this.isManualEdit = true;
                        this.formatter.reset();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Inserting any separator character switches to manual mode and resets the formatter.
        if (!this.isFormatting && !this.isManualEdit && count > 0) {
            int end = start + count;
            for (int i = start; i < end; i++) {
                if (!PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                    this.isManualEdit = true;
                    this.formatter.reset();
                    return;
                }
            }
        }
    }
}
