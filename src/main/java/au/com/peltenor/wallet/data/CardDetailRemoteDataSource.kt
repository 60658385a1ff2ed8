package au.com.peltenor.wallet.data

import kotlinx.coroutines.Dispatchers
import mdi.sdk.n6b
import mdi.sdk.z13

class CardDetailRemoteDataSource(private val apiService: CardDetailService) {

    suspend fun createOrUpdateNote(cardUid: String, dto: CardNoteDto): z13<CardNoteDto> {
        // The call goes through n6b.b1 with a CardNoteDto built from the sent message, an error
        // text naming it, and Dispatchers.IO.
        return n6b.b1({
            apiService.createOrUpdateNote(cardUid, dto)
        }, CardNoteDto(dto.message),
            "Error updating with ${dto.message} ",
            Dispatchers.IO)
    }
}
