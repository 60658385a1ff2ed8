package app.sdk

/** Where the network stack reads the signed-in customer's access token (null when signed out). */
interface TokenProvider {
    /**
     * Read on every request, so a new sign-in or sign-out takes effect at once.
     */
    val accessToken: String?
}
