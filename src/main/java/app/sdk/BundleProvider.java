/*
 * Single-method interface for types that can supply an android.os.Bundle.
 */
package app.sdk;

import android.os.Bundle;

public interface BundleProvider {
    Bundle toBundle();
}
