package app.sdk

/** The app's signed-in state that the network stack reads: the customer's access token, if any. */
class PrivacyState : TokenProvider {
    @Volatile
    override var accessToken: String? = null
}
