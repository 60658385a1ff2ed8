package checkbalance

/** What the issuer's balance page tells the check-balance screen through its script bridge. */
interface CheckBalanceJsCallback {
    /** The page says whether the card number and PIN fields can be filled in for the user. */
    fun onAutoCompleteAvailabilityChanged(isAutoCompleteAvailable: Boolean)

    /** Fills the page's card number and PIN fields. */
    fun autoComplete()
}
