/*
 * Five callbacks; only onError carries data, an integer code and a message.
 */
package app.sdk;

public interface CaptchaListener {
    void onCaptchaCancelled();

    void onCaptchaDismissed();

    void onCaptchaLoaded();

    void onCaptchaSuccess();

    void onError(int code, String message);
}
