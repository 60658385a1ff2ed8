/*
 * Declares the Retrofit HTTP endpoints for gift reminders: occasion and relationship lists, the
 * recent reminders from the by-month path, creating a reminder, and deleting one by id. Each
 * method takes a Kotlin Continuation and returns Object, which is how a Kotlin suspend function
 * looks from Java, so callers suspend until the Response arrives.
 */
package au.com.peltenor.giftreminders.data;

import au.com.peltenor.giftreminders.model.OccasionsDto;
import au.com.peltenor.giftreminders.model.RelationshipsDto;
import au.com.peltenor.giftreminders.model.ReminderDto;
import au.com.peltenor.giftreminders.model.RemindersListDto;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GiftRemindersService
{
    @GET("reminders/occasions/")
    Object getRemindersOccasionsList(
            Continuation<? super Response<List<OccasionsDto>>> continuation);

    @GET("reminders/relationships/")
    Object getRemindersRelationshipsList(
            Continuation<? super Response<List<RelationshipsDto>>> continuation);

    @GET("reminders/recent/by-month")
    Object getReminders(
            Continuation<? super Response<List<RemindersListDto>>> continuation);

    /**
     * The ReminderDto is serialized as the request body, and the raw ResponseBody is handed back
     * unparsed.
     */
    @POST("reminders/")
    Object createReminder(@Body()
                                  ReminderDto body,
                          Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The id string fills the {reminderUuid} path segment, and the response is typed as Unit, so
     * no body is read.
     */
    @DELETE("reminders/{reminderUuid}/")
    Object deleteReminder(@Path("reminderUuid")
                                  String id,
                          Continuation<? super Response<Unit>> continuation);
}
