package app.ui.guest.signin

/** The sign-in form's state: idle, or loading (with whether the form stays usable meanwhile). */
sealed class GuestSignInUiState {
    object Idle : GuestSignInUiState()
    /**
     * As a data class, two Loading states with equal cancellable and step compare equal.
     */
    data class Loading(val cancellable: Boolean, val step: Int) : GuestSignInUiState()
}
