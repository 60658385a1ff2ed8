/*
 * Sets the card view model's state with StateReducer(11), asks its card repository for a client
 * access token for clientKey, and feeds each emitted value back to the view model through
 * FlowCollector3 with argument 3.
 */
package app.sdk

import com.peltenor.flowdata.card.model.ClientAccessTokenReq
import kotlinx.coroutines.CoroutineScope
import unnamed.StateReducer

class TokenFetchTask(
    val tokenRepository: CardViewModel,
    val clientKey: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        tokenRepository.updateState(StateReducer(11))
        val req = ClientAccessTokenReq(clientKey)
        val tokenFlow = tokenRepository.cardRepository.getClientAccessToken(req)
        tokenFlow.collect(FlowCollector3(tokenRepository, 3))
    }
}
