package app.sdk;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A yes/no question shown as a dialog (for example "sign out?"): a subclass gives the title, the two
 * button labels and an icon (0 for none), and what confirming or cancelling does on the screen
 * that shows it.
 */
public abstract class ConfirmAction extends DialogFragment {
    public abstract int getTitle();

    public abstract int getPositiveLabel();

    public abstract int getNegativeLabel();

    public abstract int getIcon();

    public abstract int getPriority();

    public abstract void onConfirm(FragmentActivity host);

    public abstract void onCancel(FragmentActivity host);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The activity is read when a button is tapped, so a recreated activity gets the callback.
        // AlertDialog dismisses itself after either button.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(getTitle())
                .setPositiveButton(getPositiveLabel(), (dialog, which) -> onConfirm(requireActivity()))
                .setNegativeButton(getNegativeLabel(), (dialog, which) -> onCancel(requireActivity()));
        if (getIcon() != 0) {
            builder.setIcon(getIcon());
        }
        return builder.create();
    }
}
