/*
 * Holds an EditText only weakly and passes it, with the argument 1, to EditTextHelper.refresh;
 * once the view is collected, null is passed instead.
 */
package app.sdk;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextRefresher extends Refresher {
    public final WeakReference editTextRef;

    public EditTextRefresher(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }

    @Override
    public final void refreshEditText() {
        EditTextHelper.refresh((EditText) this.editTextRef.get(), 1);
    }
}
