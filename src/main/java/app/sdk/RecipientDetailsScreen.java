package app.sdk;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** A screen where the recipient can be taken from the device's contacts. */
public interface RecipientDetailsScreen {
    /** Asks for the contacts permission; the answer comes back with requestCode. */
    default void requestPermissionReadContacts(int requestCode) {
        // Only an Activity may implement this interface; the cast fails otherwise.
        ActivityCompat.requestPermissions((Activity) this, new String[]{Manifest.permission.READ_CONTACTS}, requestCode);
    }
}
