package app.sdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * A list dialog offering several values found for one field (e.g. a contact's e-mail addresses);
 * arguments "TITLE" and "ITEMS". Kind 0: the picked item goes back to the host ChoiceListener,
 * labelled with the title.
 */
@SuppressWarnings("deprecation")
public final class ChoiceDialogFragment extends DialogFragment {
    public final int kind;

    /**
     * The framework recreates a fragment through its no-argument constructor, e.g. after rotation;
     * that always gives kind 0.
     */
    public ChoiceDialogFragment() {
        this(0);
    }

    public ChoiceDialogFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must be set before the dialog shows; with none, getArguments() is null and
        // this throws.
        final String title = getArguments().getString("TITLE");
        final String[] items = getArguments().getStringArray("ITEMS");
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setItems(items, (dialog, which) -> {
                    // If the host activity is no ChoiceListener, the pick is silently dropped.
                    if (getActivity() instanceof ChoiceListener) {
                        ((ChoiceListener) getActivity()).fillContactField(title, items[which]);
                    }
                })
                .create();
    }
}
