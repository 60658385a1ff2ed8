package app.sdk;

import kotlinx.coroutines.CoroutineDispatcher;

/** Maps Braze content cards for the wall of cards, on the IO dispatcher. */
public class WallOfCardsMapper {
    public final BrazeWrapper brazeWrapper;
    public final CoroutineDispatcher ioDispatcher;

    public WallOfCardsMapper(BrazeWrapper brazeWrapper, CoroutineDispatcher ioDispatcher) {
        this.brazeWrapper = brazeWrapper;
        this.ioDispatcher = ioDispatcher;
    }
}
