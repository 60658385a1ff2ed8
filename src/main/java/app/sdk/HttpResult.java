package app.sdk;

/** The status and body text of one answered HTTP request. */
public class HttpResult {
    public final int statusCode;
    public final String body;

    public HttpResult(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
