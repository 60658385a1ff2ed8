package au.com.peltenor.wallet.data

import kotlinx.coroutines.Dispatchers
import mdi.sdk.ApiCalls
import app.sdk.ApiResult

class CardDetailRemoteDataSource(private val apiService: CardDetailService) {

    suspend fun createOrUpdateNote(cardUid: String, dto: CardNoteDto): ApiResult<CardNoteDto> {
        // The call goes through ApiCalls.call with a CardNoteDto built from the sent message, an error
        // text naming it, and Dispatchers.IO.
        return ApiCalls.call({
            apiService.createOrUpdateNote(cardUid, dto)
        }, CardNoteDto(dto.message),
            "Error updating with ${dto.message} ",
            Dispatchers.IO)
    }
}
