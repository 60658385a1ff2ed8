/*
 * Carries a platform SafeBrowsingResponse and its support-library boundary interface in two public
 * mutable fields.
 */
package app.sdk;

import android.webkit.SafeBrowsingResponse;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public final class SafeBrowsingResponseWrapper extends SafeBrowsingResponseBase {

    public SafeBrowsingResponse mBoundaryInterfaceObject;
    public SafeBrowsingResponseBoundaryInterface mImpl;
}
