/*
 * WebView feature that reports support only when the base check passes, the "MULTI_PROCESS"
 * feature flag is enabled, and the WebView provider says multi-process mode is on.
 */
package app.sdk;

public final class MultiProcessWebViewFeature extends WebViewApiFeature {
    public MultiProcessWebViewFeature(String str, String str2, int level) {
        super(str, str2, level);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (HttpUtils.isFeatureEnabled("MULTI_PROCESS")) {
            int unused = WebkitInit.initFlag;
            // Once the flag check has passed, a framework or WebView APK without multiProcess
            // support throws here instead of returning false.
            if (!WebViewFeatures.multiProcess.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return WebViewGlue.provider.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
