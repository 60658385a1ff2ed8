package app.core.ui.auth.model

/**
 * The screens of the authenticator, as AuthViewModel navigates between them. screenName is the
 * name a screen goes by in the INTENT_EXTRA_ADVANCE_TO_SCREEN extra and in tracking.
 */
sealed class AuthNavigation(val screenName: String) {
    object SignUpOrLogin : AuthNavigation("sign_up_or_login")
    object SignUp : AuthNavigation("sign_up")
    object SignIn : AuthNavigation("sign_in")
    data class ForgotPassword(val email: String?) : AuthNavigation("forgot_password")
    object ForgotPasswordResult : AuthNavigation("forgot_password_result")

    /** Choosing a PIN that keeps the access token on this device. */
    object StorePin : AuthNavigation("store_pin")

    /** Signing in again with the PIN kept on this device. */
    object ReadPin : AuthNavigation("read_pin")

    /** Turning on biometric sign-in: the access token is kept, encrypted with a key a biometric prompt unlocks. */
    object EnableBiometrics : AuthNavigation("enable_biometrics")

    /** Signed in (or going on as a guest): the authenticator ends. */
    data class Completed(val openMain: Boolean) : AuthNavigation("auth_completed")

    /**
     * Matching is case-sensitive: "Sign_In" is neither form and gives null. Completed has no
     * entry, so the extra never ends the authenticator on its own.
     */
    companion object {
        /**
         * The screen named by an INTENT_EXTRA_ADVANCE_TO_SCREEN extra, or null for an unknown name.
         * The callers that build the extra in the first-commit form (settings, region change) name
         * the screens in capitals (AuthScreen.screenName: "SIGN_IN", "CREATE_PIN", ...).
         */
        @JvmStatic
        fun fromScreenName(name: String?): AuthNavigation? = when (name) {
            SignUpOrLogin.screenName, "SIGN_UP_OR_LOGIN" -> SignUpOrLogin
            SignUp.screenName, "SIGN_UP" -> SignUp
            SignIn.screenName, "SIGN_IN" -> SignIn
            "forgot_password", "FORGOT_PASSWORD" -> ForgotPassword(null)
            ForgotPasswordResult.screenName, "FORGOT_PASSWORD_RESULT" -> ForgotPasswordResult
            // The capital forms of the PIN screens, CREATE_PIN and AUTHENTICATE_WITH_PIN, do not
            // follow the lower-case names.
            StorePin.screenName, "CREATE_PIN" -> StorePin
            ReadPin.screenName, "AUTHENTICATE_WITH_PIN" -> ReadPin
            EnableBiometrics.screenName, "ENABLE_BIOMETRICS" -> EnableBiometrics
            else -> null
        }
    }
}
