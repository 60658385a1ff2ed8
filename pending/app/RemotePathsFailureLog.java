/*
 * Lazily builds a log line for a failure to return remote asset paths, naming the message type of
 * the asset source's in-app message.
 */
package app;

import com.braze.models.inappmessage.IInAppMessage;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class RemotePathsFailureLog extends LambdaBase implements Function0 {
    public final AssetSource assetSource;

    public RemotePathsFailureLog(AssetSource assetSource) {
        super(0);
        this.assetSource = assetSource;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Failed to return remote paths to assets for type: ");
        IInAppMessage inAppMessage = this.assetSource.inAppMessage;
        // When there is no in-app message, the text ends in "null".
        return sb.append(inAppMessage != null ? inAppMessage.getMessageType() : null).toString();
    }
}
