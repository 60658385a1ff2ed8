package au.com.peltenor.wallet.data

import mdi.sdk.a90
import mdi.sdk.ho6
import mdi.sdk.n6b
import mdi.sdk.z13

class CardDetailRemoteDataSource(private val apiService: CardDetailService) {

    suspend fun createOrUpdateNote(cardUid: String, dto: CardNoteDto): z13<CardNoteDto, FailureDto> {
        // The call goes through n6b.b1 with a CardNoteDto built from the sent message, an error
        // text naming it, and ho6.g.
        return n6b.b1({
            apiService.createOrUpdateNote(cardUid, dto)
        }, CardNoteDto(dto.message),
            "Error updating with ${dto.message} ",
            ho6.g)
    }
}
