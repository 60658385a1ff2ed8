/*
 * TextWatcher attached per field label by OptionsStore.registerField; only onTextChanged does any
 * work, and only while behaviour biometrics is enabled. It logs the net change in characters as a
 * typing event and sets signatureSeen when the whole text equals "mdisig". It also checks whether
 * inserted text matches a clipboard item and, if so, logs it as a paste.
 */
package com.caltenor.ai.mdisdk;

import android.content.ClipData;
import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeTracker implements TextWatcher {
    public final OptionsStore tracker;
    public final String tag;

    public TextChangeTracker(OptionsStore optionsStore, String str) {
        tracker = optionsStore;
        tag = str;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String str = tag;
        OptionsStore optionsStore = tracker;
        if (MobileIntelligence.getOptions().enableBehaviorBiometrics) {
            // Net change is characters inserted minus characters removed; replacing 2 characters
            // with 5 gives 3.
            int i4 = i3 - i2;
            try {
                optionsStore.logTypingEvent(i4, str);
                if (!optionsStore.signatureSeen.booleanValue() && charSequence.toString().equals("mdisig")) {
                    optionsStore.signatureSeen = Boolean.valueOf(true);
                }
                // More than one net new character is compared with clipboard items, and a drop of
                // more than one sets the delete time. The thresholds here are 1, while
                // OptionsStore.onTextEdited uses 2.
                if (i4 > 1) {
                    if (optionsStore.clipboard != null && optionsStore.clipboard.hasPrimaryClip()) {
                        // The inserted range starts at i and spans i3 characters; i is reused
                        // below as the loop counter, so it has to be read here first.
                        CharSequence subSequence = charSequence.subSequence(i, i3 + i);
                        ClipData primaryClip = optionsStore.clipboard.getPrimaryClip();
                        if (primaryClip.getItemCount() > 0) {
                            for (i = 0; i < primaryClip.getItemCount(); i++) {
                                CharSequence itemText = primaryClip.getItemAt(i).getText();
                                String charSequence2 = itemText != null ? itemText.toString() : null;
                                if (charSequence2 != null && charSequence2.equals(subSequence.toString())) {
                                    optionsStore.logClipEvent(2, charSequence2.length(), str);
                                }
                            }
                        }
                    }
                } else if (i4 < -1) {
                    optionsStore.lastDeleteTime = System.currentTimeMillis();
                }
            } catch (Throwable th) {
                MobileIntelligence.reportError(th);
            }
        }
    }
}
