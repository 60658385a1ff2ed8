package app.sdk

import android.view.View
import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity

/**
 * Receives the opened gift for the received gift screen ([kind] 0): on success the card is kept,
 * the back screen is bound and the gift box plays (with the sender's own animation when there is
 * one); on failure the retry button is shown with the backend's message.
 */
class GiftFetchCallback(@JvmField val activity: ReceivedGiftActivity, @JvmField val kind: Int) {

    fun onResult(result: Any) {
        // The request can finish after the user has left; the views of a finishing or destroyed
        // activity are not touched then.
        if (activity.isFinishing || activity.isDestroyed) return
        when (result) {
            is ApiSuccess<*> -> {
                val card = result.value as GiftCardDto
                activity.giftCard = card
                activity.loadingIndicator.visibility = View.GONE
                activity.primaryButton.visibility = View.GONE
                // Without a sender animation, the gift box and confetti keep their default.
                card.giftMetadata?.animation?.let { animation ->
                    activity.giftBoxContainer.setCustomAnimation(animation)
                    activity.confettiContainer.setConfettiUrl(animation.confetti)
                }
                activity.bindReceivedGiftUi()
                // The bind may hide the gift box. A box the bind set to GONE stays hidden.
                if (activity.giftBoxContainer.visibility != View.GONE) {
                    activity.giftBoxContainer.visibility = View.VISIBLE
                }
            }
            is FailureResult2 -> {
                activity.primaryButton.text = activity.getString(R.string.retry)
                activity.showOnlyView(activity.primaryButton)
                ErrorDialogs.show(activity, FlowRunner.messageFor(result.error, activity))
            }
        }
    }
}
