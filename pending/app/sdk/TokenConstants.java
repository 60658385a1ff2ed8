/*
 * Two shared ColorStyle values built once when the class loads, one paired with the sign-up button
 * content and one with login.
 */
package app.sdk;

public abstract class TokenConstants {

    public static final ColorStyle primaryToken;
    public static final ColorStyle secondaryToken;

    static {
        ButtonContent buttonContent = ButtonContent.SignUpButton;
        primaryToken = new ColorStyle(1673810996, buttonContent, false);
        ButtonContent buttonContent2 = ButtonContent.LoginButton;
        secondaryToken = new ColorStyle(-2064421134, buttonContent2, false);
    }
}
