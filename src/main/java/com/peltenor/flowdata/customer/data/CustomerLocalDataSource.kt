package com.peltenor.flowdata.customer.data

import com.peltenor.flowdata.card.model.CardDto
import com.peltenor.flowdata.common.model.WalletDto
import com.peltenor.flowdata.customer.model.CustomerDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Local in-memory datasource for customer data.
 * Exposes customer as a [StateFlow] so consumers can observe changes.
 */
class CustomerLocalDataSource {
    /**
     * Starts as null, meaning no customer has been loaded yet.
     */
    private val _customer = MutableStateFlow<CustomerDto?>(null)
    val customer: StateFlow<CustomerDto?> = _customer.asStateFlow()

    suspend fun setCustomer(customer: CustomerDto?) {
        _customer.emit(customer)
    }

    /**
     * Non-suspending setter that updates the internal flow immediately.
     */
    fun trySetCustomer(customer: CustomerDto?) {
        // Assigning value never suspends and is conflated like emit, so observers may see only the
        // latest of rapid updates.
        _customer.value = customer
    }

    // Helper to update a single card's note; a null note leaves the cards unchanged
    suspend fun setCardNoteById(cardUid: String, note: String? = null) {
        // If there is no customer, wallet or card list, the method returns without emitting
        // anything.
        val current = _customer.value ?: return
        val walletValue = current.wallet ?: return
        val cards = walletValue.cards ?: return
        // Every card whose uid matches gets the note; other cards are kept as the same instances.
        val updatedCards = cards.map { card ->
            if (card.uid == cardUid && note != null) {
                val cardValue = card
                cardValue.copy(note = note)
            } else card
        }
        val walletUpdated = walletValue.copy(cards = updatedCards)
        val updated = current.copy(wallet = walletUpdated)
        _customer.emit(updated)
    }

    // Helper to delete a single card
    suspend fun deleteCardById(cardUid: String) {
        // Missing customer, wallet or cards makes this a no-op; an unknown uid still emits an
        // equal copy.
        val current = _customer.value ?: return
        val walletValue = current.wallet ?: return
        val cards = walletValue.cards ?: return
        // Removes every card with this uid, so duplicate uids are all deleted.
        val updatedCards = cards.filter { it.uid != cardUid }
        val walletUpdated = walletValue.copy(cards = updatedCards)
        val updated = current.copy(wallet = walletUpdated)
        _customer.emit(updated)
    }
}
