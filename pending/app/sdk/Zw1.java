/*
 * Error type for an unhandled redirect. Its message is built once at construction from values read
 * from the response, the response status and the cached text in quotes, and getMessage returns
 * that fixed string.
 */
package app.sdk;

public final class Zw1 extends iA1 {
    public final String b;

    public Zw1(VA0 response, String cachedResponseText) {
        hH0.y(response, "response");
        hH0.y(cachedResponseText, "cachedResponseText");
        super(response, cachedResponseText);
        this.b = "Unhandled redirect: " + response.b().c().v().a + " " + response.b().c().i() + ". Status: "
                + response.g() + ". Text: \"" + cachedResponseText + "\"";
    }

    @Override
    public final String getMessage() {
        return this.b;
    }
}
