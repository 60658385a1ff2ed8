package com.peltenor.flowdata.card.data

import com.peltenor.flowdata.card.model.CardTransactionsDto
import app.sdk.apiCall

class CardRemoteDataSource(
    private val api: CardService
) : CardDataSource {
    /**
     * On failure apiCall is given an empty CardTransactionsDto and an error message; what it
     * returns then is decided inside apiCall.
     */
    suspend fun transactionHistory(cardUid: String, pageNumber: Int, limit: Int) = apiCall(
        { api.transactionHistory(cardUid, pageNumber, limit) },
        CardTransactionsDto(),
        "Error transaction history"
    )
}
