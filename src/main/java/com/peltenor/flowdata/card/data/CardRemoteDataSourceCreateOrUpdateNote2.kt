/*
 * A suspend function object that holds a card UID and a note, passes both to
 * CardService.createOrUpdateNote when invoked, and returns that call's result typed as Any?.
 */
package com.peltenor.flowdata.card.data

import com.peltenor.flowdata.card.model.CardNoteDto

private class CardRemoteDataSourceCreateOrUpdateNote2(
    private val api: CardService,
    private val cardUid: String,
    private val cardNoteDto: CardNoteDto,
) : suspend () -> Any? {
    override suspend fun invoke() = api.createOrUpdateNote(cardUid, cardNoteDto)
}
