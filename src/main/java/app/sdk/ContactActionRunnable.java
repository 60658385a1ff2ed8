/*
 * Runs one of two contact actions for ContactActivity using the region contact details from its
 * remote config repository: actionId 0 opens a chooser for a mailto intent, any other value opens
 * the dialer. A failure to start the intent shows a localized error toast.
 */
package app.sdk;

import android.content.Intent;
import android.net.Uri;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.settings.ContactActivity;

public final class ContactActionRunnable implements Runnable {

  public final int actionId;
  public final ContactActivity activity;

  public ContactActionRunnable(ContactActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void run() {
    ContactActivity activity = this.activity;
    switch (actionId) {
      case 0: {
        // Open an e-mail client addressed to the region's contact address.
        try {
          // The email lookup sits inside the try, so an exception while fetching it also ends in
          // the error toast.
          String email = activity.getRemoteConfigRepository().getRegionContactInfo().getEmail();
          Intent intent = new Intent("android.intent.action.SENDTO");
          intent.setData(Uri.fromParts("mailto", email, null));
          activity.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
        } catch (Exception e) {
          e.getLocalizedMessage();
          activity.toast(activity.getResources().getString(R.string.contact_error_email));
        }
        return;
      }
      default: {
        // Open the dialer with the region's contact phone number.
        String phone = activity.getRemoteConfigRepository().getRegionContactInfo().getPhone();
        try {
          Intent intent = new Intent("android.intent.action.DIAL");
          intent.setData(Uri.fromParts("tel", phone, null));
          activity.startActivity(intent);
        } catch (Exception e) {
          String string = activity.getResources().getString(R.string.contact_error_call, phone);
          activity.toast(string);
        }
        return;
      }
    }
  }
}
