/*
 * Lazily creates an INAPP_MESSAGE_IMPRESSION server event whose JSON payload is built from the
 * impression id and the user id.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class ImpressionEventTask extends LambdaBase implements Function0 {
    public final String impressionId;
    public final String userId;

    public ImpressionEventTask(String impressionId, String userId) {
        super(0);
        this.impressionId = impressionId;
        this.userId = userId;
    }

    @Override
    public final Object invoke() {
        Object companion = ServerEvent.Companion;
        ServerEventType serverEventType = ServerEventType.INAPP_MESSAGE_IMPRESSION;
        ServerEventFactory serverEventFactory = ServerEvent.FACTORY;
        String str = this.impressionId;
        String str2 = this.userId;
        serverEventFactory.getClass();
        // createJson receives null as its middle argument. The trailing 0.0 and 12 match the
        // arguments IncrementEventTask passes to ServerEvent.
        return new ServerEvent(serverEventType, ServerEventFactory.createJson(str, null, str2), 0.0, 12);
    }
}
