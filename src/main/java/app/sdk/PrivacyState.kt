package app.sdk

import com.peltenor.flowdata.payment.model.GiftDescriptorCache

/**
 * The app's in-memory session state: the customer's access token the network stack reads, if any,
 * and the gift being bought in the buying flow (giftDescriptorCache), kept while the user moves
 * between the delivery, recipient and personalising screens and back.
 */
class PrivacyState : TokenProvider {
    /**
     * Volatile, so a token written on one thread is seen by the network threads that read it.
     */
    @Volatile
    override var accessToken: String? = null

    /** The gift being bought in this session, or null before the buying flow starts. */
    @JvmField
    var giftDescriptorCache: GiftDescriptorCache? = null

    /** The gift claim link the app was opened with (from the gift e-mail), until the gift is claimed. */
    @JvmField
    var giftClaimLink: String? = null
}
