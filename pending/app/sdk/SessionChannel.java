/*
 * Contract for a closeable channel: open it from metadata, send a payload through a handle, and
 * read its state.
 */
package app.sdk;

import java.io.Closeable;

public interface SessionChannel extends Closeable {
    ChannelHandle open(MapEntryIterable metadata);

    void send(ChannelHandle cid, ChannelPayload payload);

    ChannelState state();
}
