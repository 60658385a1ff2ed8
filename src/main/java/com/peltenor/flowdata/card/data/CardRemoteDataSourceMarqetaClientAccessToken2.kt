/*
 * A suspend function object that holds a client access token request, forwards it to
 * CardService.marqetaClientAccessToken when invoked, and returns that response typed as Any?.
 */
package com.peltenor.flowdata.card.data

import com.peltenor.flowdata.card.model.ClientAccessTokenReq

private class CardRemoteDataSourceMarqetaClientAccessToken2(
    private val api: CardService,
    private val clientAccessTokenReq: ClientAccessTokenReq,
) : suspend () -> Any? {
    override suspend fun invoke() = api.marqetaClientAccessToken(clientAccessTokenReq)
}
