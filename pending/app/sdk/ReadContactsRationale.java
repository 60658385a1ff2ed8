/*
 * Supplies the title, message, policy and button strings for a confirmation dialog shown before
 * the app asks to read contacts, and handles two of its clicks. A positive click asks for the
 * read-contacts permission with the argument 888. A policy click runs a privacy-policy action once
 * under the key "onClickPrivacyPolicy". Both clicks act only when the activity is a
 * ContactsPermissionHost and do nothing otherwise.
 */
package app.sdk;

import androidx.fragment.app.FragmentActivity;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;

public class ReadContactsRationale extends PermissionConfirmationDialog {
    @Override
    public final int getMessageRes() {
        return R.string.request_permission_read_contacts_confirmation_message;
    }

    @Override
    public final int getNegativeButtonRes() {
        return R.string.cancel;
    }

    @Override
    public final int getPolicyRes() {
        return R.string.request_permission_read_contacts_confirmation_policy;
    }

    @Override
    public final void onPositiveClick(FragmentActivity activity) {
        if (activity instanceof ContactsPermissionHost) {
            ((SendFriendRecipientDetailsActivity) ((ContactsPermissionHost) activity)).requestPermissionReadContacts(888);
        }
    }

    @Override
    public final void onPolicyClick(FragmentActivity activity) {
        if (activity instanceof ContactsPermissionHost) {
            SendFriendRecipientDetailsActivity host = (SendFriendRecipientDetailsActivity) ((ContactsPermissionHost) activity);
            // Passing "onClickPrivacyPolicy" as the key lets runOnce treat repeated taps as the
            // same action. ActivityAction receives the host and 3.
            host.runOnce("onClickPrivacyPolicy", new ActivityAction(host, 3));
        }
    }

    @Override
    public final int getPositiveButtonRes() {
        return R.string.request_permission_read_contacts_confirmation_positive;
    }

    @Override
    public final int getTitleRes() {
        return R.string.request_permission_read_contacts_confirmation_title;
    }
}
