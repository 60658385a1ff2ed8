package app.core.ui.auth.model

/** What went wrong on the PIN screen. */
sealed class AuthError {
    /**
     * An empty PIN is the only PIN error there is.
     */
    object PinCannotBeEmpty : AuthError()
}

/** No PIN (or no access token behind it) is kept on this device. */
class PinException : Exception()

/** The PIN typed is not the one kept. */
class IncorrectPinException : Exception()
