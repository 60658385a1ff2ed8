package com.peltenor.flowdata.card.data

import com.peltenor.flowdata.card.model.CardTransactionsDto
import app.sdk.apiCall
import com.peltenor.flowdata.card.model.ClientAccessTokenDto
import com.peltenor.flowdata.card.model.ClientAccessTokenReq
import okhttp3.ResponseBody.Companion.toResponseBody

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

    /** The card's PDF from the URL the card names; an empty body stands in when the answer has none. */
    suspend fun downloadPdf(url: String) = apiCall(
        { api.downloadPdf(url) },
        ByteArray(0).toResponseBody(),
        "Error downloading pdf"
    )

    /** A client access token for the card's issuer SDK. */
    suspend fun marqetaClientAccessToken(clientAccessTokenReq: ClientAccessTokenReq) = apiCall(
        { api.marqetaClientAccessToken(clientAccessTokenReq) },
        ClientAccessTokenDto(),
        "Error getting client access token"
    )
}
