package checkbalance

/** Told when the issuer's balance page has loaded, to check whether it can be filled in. */
interface CheckBalancePageListener {
    /**
     * May be called several times, once for each page that finishes loading.
     */
    fun checkAutoComplete()
}
