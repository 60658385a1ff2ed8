/*
 * A suspend function object that, when invoked, passes its captured card UID to
 * CardService.archiveCard.
 */
package com.peltenor.flowdata.card.data

private class CardRemoteDataSourceArchiveCard2(
    private val api: CardService,
    private val cardUid: String,
) : suspend () -> Any? {
    override suspend fun invoke() = api.archiveCard(cardUid)
}
