package mdi.sdk;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.peltenor.peltenor.R;

/**
 * Asks before a card is removed from the wallet; confirming asks the hosting screen (a
 * DeleteCardDialogListener) to archive the card.
 */
public class DeleteCardDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The hosting activity must implement DeleteCardDialogListener, or the cast throws on
        // confirming. Confirming goes straight to the archive call.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.wallet_delete_card_message)
                .setPositiveButton(R.string.remove, (dialog, which) ->
                        ((DeleteCardDialogListener) requireActivity()).on2FAValidationSuccessful(TwoFactorCall.CALL_ARCHIVE_CARD))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
