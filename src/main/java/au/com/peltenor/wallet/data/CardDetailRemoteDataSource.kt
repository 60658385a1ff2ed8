package au.com.peltenor.wallet.data

import kotlinx.coroutines.Dispatchers
import mdi.sdk.n6b
import app.sdk.ApiResult

class CardDetailRemoteDataSource(private val apiService: CardDetailService) {

    suspend fun createOrUpdateNote(cardUid: String, dto: CardNoteDto): ApiResult<CardNoteDto> {
        // The call goes through n6b.b1 with a CardNoteDto built from the sent message, an error
        // text naming it, and Dispatchers.IO.
        return n6b.b1({
            apiService.createOrUpdateNote(cardUid, dto)
        }, CardNoteDto(dto.message),
            "Error updating with ${dto.message} ",
            Dispatchers.IO)
    }
}
