/*
 * Builds balance-check arguments from a Card and decides whether its balance-check view is
 * offered.
 */
package au.com.peltenor.model

import com.peltenor.peltenor.model.Card

/**
 * Both branches where both numbers exist return the online number, so the in-store number is used
 * only when hasOnlineNumber is false.
 */
private fun Card.cardNumber() = when {
    this.hasInStoreNumber() && this.hasOnlineNumber() && this.getInStoreNumber() == this.getOnlineNumber() -> {
        this.getOnlineNumber()
    }
    this.hasInStoreNumber() && this.hasOnlineNumber() && this.getInStoreNumber() != this.getOnlineNumber() -> {
        this.getOnlineNumber()
    }
    this.hasInStoreNumber() -> {
        this.getInStoreNumber()
    }
    else -> {
        this.getOnlineNumber()
    }
}

/**
 * Null when the card has no balanceCheckURL.
 */
fun Card.getCheckBalanceArgs(): CheckBalanceArgs? =
    this.balanceCheckURL?.let {
        CheckBalanceArgs(
            cardNumber = cardNumber(),
            pinNumber = this.pin(),
            pinFieldName = this.pinFieldName,
            checkBalanceUrl = it
        )
    }

/**
 * False only when the PIN and both card numbers are all null or blank.
 */
fun Card.isCheckBalanceViewAvailable(): Boolean =
    !(this.pin().isNullOrBlank()
            && this.getOnlineNumber().isNullOrBlank()
            && this.getInStoreNumber().isNullOrBlank()
            )
