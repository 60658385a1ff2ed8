/*
 * Saves a card note remotely, then writes the returned message onto the matching card in the
 * session's wallet.
 */
package au.com.peltenor.wallet.data

import mdi.sdk.jf6
import mdi.sdk.ApiResultMaps
import app.sdk.ApiResult
import mdi.sdk.zr7

class CardDetailRepository(
    private val walletRemoteDataSource: CardDetailRemoteDataSource,
    private val session: zr7
) {

    suspend fun createOrUpdateNote(cardUid: String, dto: CardNoteDto): ApiResult<CardNoteDto> {
        return ApiResultMaps.map(this.walletRemoteDataSource.createOrUpdateNote(cardUid, dto), {
            // The message is read here because the inner let's it shadows the DTO; a missing
            // wallet or card skips the write.
            val cardNote = it.message
            (this.session as jf6).d()?.wallet?.cardWithUUID(cardUid)?.let {
                it.notes = cardNote
            }
            it
        })
    }
}
