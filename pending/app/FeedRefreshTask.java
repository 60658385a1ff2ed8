/*
 * Reloads the cached feed cards from the user-scoped feed storage preferences and publishes them
 * as a FeedUpdatedEvent on Braze's external event messenger. Any throwable, such as a JSON parse
 * error, is rethrown unchecked.
 */
package app;

import com.braze.Braze;
import com.braze.events.FeedUpdatedEvent;

import app.sdk.Function0;
import app.sdk.LambdaBase;
import app.sdk.Unit;

import org.json.JSONArray;

public final class FeedRefreshTask extends LambdaBase implements Function0 {
    public final Braze braze;

    public FeedRefreshTask(Braze braze) {
        super(0);
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        try {
            Braze braze = this.braze;
            EventBus eventPublisher = braze.getExternalIEventMessenger$android_sdk_base_release();
            FeedCardStorage feedCardStorage = ((UserDependencyManagerImpl) braze.getUdm$android_sdk_base_release()).feedStorage;
            // The defaults are an empty user id, an empty JSON array for the cards, and -1 for a
            // missing timestamp. With these, a store that has nothing saved still parses into a
            // JSONArray instead of failing.
            String userId = feedCardStorage.preferences.getString("uid", "");
            String cards = feedCardStorage.preferences.getString("cards", "[]");
            FeedUpdatedEvent feedEvent = feedCardStorage.createEvent(new JSONArray(cards), userId, true, feedCardStorage.preferences.getLong("cards_timestamp", -1L));
            ((EventPublisher) eventPublisher).publish(FeedUpdatedEvent.class, feedEvent);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
