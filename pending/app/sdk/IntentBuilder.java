package app.sdk;

import android.net.Uri;
import android.os.Bundle;

/**
 * Collects a data URI, extras and flags, then builds a payload.
 */
public interface IntentBuilder {
    ContentPayload build();

    void setData(Uri uri);

    void setExtras(Bundle bundle);

    void setFlags(int i);
}
