/*
 * Abstract provider of pending results for a primary image or a given Uri.
 */
package app.sdk;

import android.net.Uri;

public abstract class ImageSource {
    public abstract PendingResult getPrimary();

    public abstract PendingResult loadUri(Uri uri);
}
