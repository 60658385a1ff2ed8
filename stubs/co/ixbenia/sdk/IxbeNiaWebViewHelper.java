// Stand-in for the captcha SDK's web view setup (the SDK is not served): nothing to prepare.
package co.ixbenia.sdk;

public final class IxbeNiaWebViewHelper {
    private IxbeNiaWebViewHelper() {
    }

    public static void prepare() {
    }
}
