/*
 * Server request for the "dust/config" endpoint under the given base URL, of type DUST_CONFIG.
 * forJsonPut extends the superclass body with user_id only when the user id is non-null and not
 * blank. It returns null when the superclass body is null or adding the field fails. The request
 * reports itself as not syncable.
 */
package app;

import com.braze.support.BrazeLogger;

import app.sdk.Intrinsics;
import app.sdk.StringUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerDustConfigRequest extends ServerRequest {
    public final RequestType configType = RequestType.DUST_CONFIG;

    public ServerDustConfigRequest(ServerConfigStorageProvider serverConfigStorageProvider, String urlBase, String userId) {
        super(new RequestUrl(checkParams(serverConfigStorageProvider, urlBase).concat("dust/config")), userId, serverConfigStorageProvider);
    }

    // Runs the parameter null checks before the arguments reach the superclass constructor.
    private static String checkParams(ServerConfigStorageProvider serverConfigStorageProvider, String urlBase) {
        Intrinsics.checkNotNullParameter(serverConfigStorageProvider, "serverConfigStorageProvider");
        Intrinsics.checkNotNullParameter(urlBase, "urlBase");
        return urlBase;
    }

    @Override
    public final JSONObject forJsonPut() {
        JSONObject json = super.forJsonPut();
        // A null body from the superclass is passed on as null, with no fields added.
        if (json == null) {
            return null;
        } else {
            String userId;
            try {
                userId = this.userId;
                // A null or blank id leaves the body without user_id rather than sending an empty
                // value.
                if (userId != null && !StringUtils2.isBlank(userId)) {
                    json.put("user_id", this.userId);
                }
            } catch (JSONException e) {
                // The error is logged as a warning and null is returned instead of a body lacking
                // user_id.
                BrazeLogger.INSTANCE.brazelog(this, BrazeLogger.Priority.W, e, DustConfigJsonErrorLog.INSTANCE);
                return null;
            }

            return json;
        }
    }

    @Override
    public final RequestType getConfigType() {
        return this.configType;
    }

    @Override
    public final boolean isSyncable() {
        return false;
    }
}
