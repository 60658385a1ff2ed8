/*
 * Returns a fixed upper-case name for each screen: most screens are single AuthScreens values
 * matched with equals, while EXIST and FORGOT_PASSWORD are matched by subclass type.
 */
package app.sdk;

public abstract class AuthScreen {
    public final String screenName() {
        if (equals(AuthScreens.AUTHENTICATE_WITH_PIN)) {
            return "AUTHENTICATE_WITH_PIN";
        }
        if (equals(AuthScreens.CREATE_PIN)) {
            return "CREATE_PIN";
        }
        if (equals(AuthScreens.ENABLE_BIOMETRICS)) {
            return "ENABLE_BIOMETRICS";
        }
        // Matched by type rather than by one constant, so every instance of this subclass gets the
        // same name.
        if (this instanceof ExistScreen) {
            return "EXIST";
        }
        if (this instanceof ForgotPasswordScreen) {
            return "FORGOT_PASSWORD";
        }
        if (equals(AuthScreens.FORGOT_PASSWORD_RESULT)) {
            return "FORGOT_PASSWORD_RESULT";
        }
        if (equals(AuthScreens.REGISTER)) {
            return "REGISTER";
        }
        if (equals(AuthScreens.SIGN_IN)) {
            return "SIGN_IN";
        }
        if (equals(AuthScreens.SIGN_UP)) {
            return "SIGN_UP";
        }
        if (equals(AuthScreens.TERMS_OF_SERVICE)) {
            return "TERMS_OF_SERVICE";
        }
        // Reached only when none of the checks above match, so the caller gets an exception
        // instead of a name.
        throw new IllegalSizeException();
    }
}
