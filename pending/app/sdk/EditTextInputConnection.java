/*
 * Wraps an EditText's InputConnection so that each surrounding-text deletion goes first to
 * Variant.deleteSpansAroundSelection. The wrapped connection handles it only when that call
 * returns false. The constructor lets Platform set up the EditorInfo when Platform reports it is
 * available.
 */
package app.sdk;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public final class EditTextInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final Variant editHelper = new Variant(16);

    public EditTextInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // With false, InputConnectionWrapper treats the wrapper as immutable, so setTarget cannot
        // later swap the wrapped connection.
        super(inputConnection, false);
        this.editText = editText;
        if (Platform.isAvailable()) {
            Platform.instance().initEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editableText = this.editText.getEditableText();
        // getClass() serves only as a null check on editHelper, because the call below is static.
        this.editHelper.getClass();
        if (Variant.deleteSpansAroundSelection(this, editableText, beforeLength, afterLength, false)) {
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editableText = this.editText.getEditableText();
        this.editHelper.getClass();
        // Only the last argument differs from deleteSurroundingText: true here, false there.
        if (Variant.deleteSpansAroundSelection(this, editableText, beforeLength, afterLength, true)) {
            return true;
        }
        return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
