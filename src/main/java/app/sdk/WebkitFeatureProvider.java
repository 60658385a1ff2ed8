/*
 * Supplies the boundary objects for WebView support-library statics and the webkit-to-compat
 * converter, plus an array of feature names.
 */
package app.sdk;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebkitFeatureProvider {
    public StaticsBoundaryInterface getStatics();

    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    public String[] getFeatureNames();
}
