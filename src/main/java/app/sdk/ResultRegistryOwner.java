/*
 * Lets any implementer supply an ActivityResultRegistry through a single getter.
 */
package app.sdk;

import androidx.activity.result.ActivityResultRegistry;

public interface ResultRegistryOwner {

    ActivityResultRegistry getActivityResultRegistry();
}
