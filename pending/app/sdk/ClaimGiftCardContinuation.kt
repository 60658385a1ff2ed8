/*
 * Returns a suspend lambda that POSTs a claim for one gift card to the nested card/claim resource,
 * with the card code in the body, and decodes the reply as GiftCardDto. Nothing is sent until the
 * lambda is invoked.
 */
package app.sdk

import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto
import com.peltenor.consumer.mobile.shared.data.model.GiftClaimRequestDto
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

internal fun GiftApiService.claimGiftCard(
        cardId: String,
        recipientUserId: String,
        cardCode: String,
    ) = suspend {
        client.post(GiftCardClaimResource(GiftCardResource(cardId), recipientUserId)) {
            setBody(GiftClaimRequestDto(cardCode))
        }.body<GiftCardDto>()
    }
