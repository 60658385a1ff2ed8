package mdi.sdk

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.sdk.ApiError
import app.sdk.ApiSuccess
import app.sdk.SharedDataComponent
import au.com.peltenor.wallet.data.CardDetailRemoteDataSource
import au.com.peltenor.wallet.data.CardDetailRepository
import au.com.peltenor.wallet.data.CardDetailService
import au.com.peltenor.wallet.data.CardNoteDto
import com.peltenor.flowcore.common.model.Card
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.wallet.CardDetailActivity
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * The card page's note: shown in a field the customer can change, and saved through the card's
 * note endpoint (CardDetailRepository), which also writes it onto the session's wallet card.
 */
object CardNoteEditor {
    @JvmStatic
    fun show(activity: CardDetailActivity, card: Card) {
        val field = EditText(activity).apply {
            id = android.R.id.edit
            // A card without a note starts with an empty field.
            setText(card.notes.orEmpty())
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.classic_android_wallet_flow_wallet_keep_track_notes_title)
            .setView(field)
            .setPositiveButton(R.string.save) { _, _ -> save(activity, card, field.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    @JvmStatic
    fun save(activity: CardDetailActivity, card: Card, message: String) {
        val app = PeltenorApplication.from(activity)
        val retrofit = (app.generatedComponent() as SharedDataComponent).retrofitProvider.get() as Retrofit
        // The session state (app.k) is passed in so a saved note is also written onto the
        // session's wallet card.
        val repository = CardDetailRepository(CardDetailRemoteDataSource(retrofit.create(CardDetailService::class.java)), app.k)
        // The save runs in the screen's lifecycle scope, so it is cancelled if the screen is
        // destroyed first.
        activity.lifecycleScope.launch {
            // On error, the server's message shows, or else the note dialog's title.
            when (val result = repository.createOrUpdateNote(card.uid, CardNoteDto(message))) {
                is ApiSuccess -> {
                    // The card keeps the note the backend returned, not the text that was typed.
                    card.notes = result.value.message
                    activity.toast(activity.getString(R.string.classic_android_wallet_flow_wallet_save_notes_success))
                }
                is ApiError -> activity.snackbar(result.error.message ?: activity.getString(R.string.classic_android_wallet_flow_wallet_keep_track_notes_title))
            }
        }
    }
}
