/*
 * Declares the Retrofit endpoint that creates or updates a card's note, posting the note body to
 * the card's UUID path and returning the saved note wrapped in the HTTP response.
 */
package au.com.peltenor.wallet.data;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CardDetailService {
    @POST("card/{uuid}/note/")
    Object createOrUpdateNote(@Path("uuid") String uuid, @Body CardNoteDto cardNoteDto, Continuation<? super Response<CardNoteDto>> continuation);
}
