// Stand-in for the captcha SDK's response state (the SDK is not served): whether a challenged
// response is being handled.
package co.ixbenia.sdk;

public final class ResponseHandlingState {
    private static volatile boolean inProgress;

    private ResponseHandlingState() {
    }

    public static boolean isHandlingResponseInProgress() {
        return inProgress;
    }

    public static void resetHandlingResponseInProgress() {
        inProgress = false;
    }
}
