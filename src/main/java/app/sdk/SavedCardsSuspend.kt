package app.sdk

/**
 * Loads the saved cards from the Stripe service held by [holder] and returns the service's result.
 */
internal suspend fun SavedCardsSuspend(holder: StripeServiceHolder) =
    holder.apiService.getSavedCards()
