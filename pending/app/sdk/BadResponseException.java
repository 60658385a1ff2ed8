package app.sdk;

/**
 * The message embeds both the response and its cached text; the response is transient and so is
 * not serialized.
 */
public class BadResponseException extends IllegalStateException {
    public final transient ClientResponse response;

    public BadResponseException(ClientResponse response, String cachedResponseText) {
        super("Bad response: " + response + ". Text: \"" + cachedResponseText + '\"');
        RuntimeChecks.checkParameter(response, "response");
        RuntimeChecks.checkParameter(cachedResponseText, "cachedResponseText");
        this.response = response;
    }
}
