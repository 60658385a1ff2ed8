package app.sdk;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;

/**
 * The recipient details screen's actions run through runOnce. Kind 0: pick a contact (the contacts
 * permission is asked first when missing, request 888; the pick comes back as request 899).
 * Kind 1: check and submit the details.
 */
public final class RecipientDetailsAction implements Runnable {
    public final SendFriendRecipientDetailsActivity activity;
    public final int kind;

    public RecipientDetailsAction(SendFriendRecipientDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void run() {
        if (kind == 0) {
            // Without the contacts permission the picker is not opened. The permission is
            // requested instead, and this run ends there.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissionReadContacts(888);
                return;
            }
            // The chosen contact comes back to the activity's onActivityResult under request 899.
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 899);
            return;
        }
        // Any kind other than 0 submits.
        activity.submitRecipientDetails();
    }
}
