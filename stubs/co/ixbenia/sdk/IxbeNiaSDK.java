// Stand-in for the bot-protection (captcha) SDK of the sign-in service, which no registry serves:
// only what CaptchaActivity reads. The stand-in service never challenges, so no captcha is ever due.
package co.ixbenia.sdk;

public final class IxbeNiaSDK {
    private IxbeNiaSDK() {
    }

    /** What back does on the captcha screen once its page has no history left. */
    public enum BackBehaviour {
        GO_BACKGROUND,
        GO_BACK
    }
}
