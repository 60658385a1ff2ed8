/*
 * Forwards card archiving and note creation or update straight to CardService, adding no mapping,
 * caching or error handling of its own.
 */
package com.peltenor.flowdata.wallet.data

import com.peltenor.flowdata.card.data.CardService
import com.peltenor.flowdata.card.model.CardNoteDto

class CardDetailsRemoteDataSource(
    private val api: CardService
) : CardDetailsDataSource {

    suspend fun archiveCard(cardUid: String) = api.archiveCard(cardUid)

    suspend fun createOrUpdateNote(cardUid: String, cardNoteDto: CardNoteDto) = api.createOrUpdateNote(cardUid, cardNoteDto)
}
