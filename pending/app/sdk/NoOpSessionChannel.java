/*
 * Implements SessionChannel with fixed results: open returns Variant.ZERO for any metadata, state
 * returns SharedHelper.defaultInstance, and send and close do nothing. INSTANCE is the shared
 * object, and toString gives the simple class name.
 */
package app.sdk;

public final class NoOpSessionChannel implements SessionChannel {
    public static final NoOpSessionChannel INSTANCE = new NoOpSessionChannel();

    @Override
    public final ChannelHandle open(MapEntryIterable metadata) {
        return Variant.ZERO;
    }

    @Override
    public final void send(ChannelHandle cid, ChannelPayload payload) {
    }

    @Override
    public final ChannelState state() {
        return SharedHelper.defaultInstance;
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        return NoOpSessionChannel.class.getSimpleName();
    }
}
