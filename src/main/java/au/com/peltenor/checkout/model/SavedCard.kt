package au.com.peltenor.checkout.model

/**
 * A payment card the customer saved (its Stripe payment method), as the saved-card lists and the
 * edit-card screen show it; isSelected marks the one chosen in a list.
 */
data class SavedCard(
    val paymentMethodId: String,
    val brand: String,
    val last4: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    var isSelected: Boolean = false
) {
    /**
     * For brand "Debit" and last4 "1234" this gives "Debit 1234", and maskedNumber gives "****
     * **** **** 1234". isSelected is a constructor var, so toggling it changes equals and
     * hashCode.
     */
    val nickname: String
        get() = "$brand $last4"

    val maskedNumber: String
        get() = "**** **** **** $last4"
}

/** How a saved-card list shows its rows: to choose one (SELECT_CARD) or to open one (SAVED_CARD). */
enum class SelectViewType {
    SELECT_CARD,
    SAVED_CARD
}
