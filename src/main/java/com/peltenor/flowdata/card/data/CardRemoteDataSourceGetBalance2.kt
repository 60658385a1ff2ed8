/*
 * A suspend function object that, when invoked, passes its captured card UID to
 * CardService.balance.
 */
package com.peltenor.flowdata.card.data

private class CardRemoteDataSourceGetBalance2(
    private val api: CardService,
    private val cardUid: String,
) : suspend () -> Any? {
    override suspend fun invoke() = api.balance(cardUid)
}
