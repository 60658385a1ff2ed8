/*
 * Immutable pair of an Intent and a separate extras Bundle, both stored exactly as passed in.
 */
package app.sdk;

import android.content.Intent;
import android.os.Bundle;

public final class IntentBundle {
    public final Intent intent;
    public final Bundle extras;

    public IntentBundle(Intent intent, Bundle bundle) {
        this.intent = intent;
        this.extras = bundle;
    }
}
