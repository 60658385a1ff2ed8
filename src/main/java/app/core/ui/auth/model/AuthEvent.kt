package app.core.ui.auth.model

/** What the authenticator's forms ask AuthViewModel to do. */
sealed class AuthEvent {
    /**
     * rememberMe decides whether a PIN is offered once the sign-in succeeds.
     */
    data class SignIn(val email: String, val password: String, val rememberMe: Boolean) : AuthEvent()
    data class ResetPassword(val email: String) : AuthEvent()
}
