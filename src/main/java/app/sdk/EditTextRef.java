/*
 * Pairs a key and a label with an EditText held weakly; text.get() returns null once the view has
 * been collected.
 */
package app.sdk;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextRef {
    public final String key;
    public final String label;
    public final WeakReference<EditText> text;

    public EditTextRef(String key, String label, EditText text) {
        this.key = key;
        this.label = label;
        this.text = new WeakReference<>(text);
    }
}
