/*
 * Builds the server event that records a click on one content card. invoke puts the single id into
 * a JSON array under "ids" and returns a ServerEvent of type CONTENT_CARDS_CLICK.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContentCardClickRequest extends LambdaBase implements Function0 {
    public final String contentCardId;

    public ContentCardClickRequest(String contentCardId) {
        super(0);
        this.contentCardId = contentCardId;
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(this.contentCardId);
            jsonObject.put("ids", jsonArray);
            return new ServerEvent(ServerEventType.CONTENT_CARDS_CLICK, jsonObject, 0.0d, 12);
        } catch (Throwable th) {
            // Writing this as a throw lets the compiler treat the path as ending. sneakyThrow
            // itself raises the original throwable unchanged, checked or not.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
