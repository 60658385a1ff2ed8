package au.com.peltenor.ui.giftMedia

/** Where a media upload stands, as the upload screen shows it. */
data class LoadState(val status: UserState, val message: String? = null) {
    /**
     * message defaults to null, so a status can carry no text.
     */
    enum class UserState { LOADING, COMPLETED, FAILED }
}
