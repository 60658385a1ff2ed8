package app.ui.guest.signin

/** Where the guest chose to go from the sign-in choices; tag names the screen's back-stack entry. */
sealed class GuestSignInState(val tag: String) {
    object CheckoutAsGuest : GuestSignInState("checkout_as_guest")
    object SignUp : GuestSignInState("sign_up")
    data class ForgotPassword(val email: String) : GuestSignInState("forgot_password")
    /**
     * A failure keeps the sign-in screen's tag, so it names the same back-stack entry as sign-in
     * itself.
     */
    data class SignInFailed(val message: String) : GuestSignInState("sign_in")
    object SignedIn : GuestSignInState("signed_in")
}
