package app.sdk;

import com.peltenor.flowdata.payment.model.GiftDescriptorCache;

/**
 * The app's in-memory state for the running session, held by the Application (its privacyState):
 * the gift being put together in the buying flow (giftDescriptorCache), kept while the user moves
 * between the delivery, recipient and personalising screens and back.
 */
public final class PrivacyState {
    /** The gift being bought in this session, or null before the buying flow starts. */
    public GiftDescriptorCache giftDescriptorCache;
}
