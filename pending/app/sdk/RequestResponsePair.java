/*
 * Immutable pairing of a wX1 request with the hD0 response that belongs to it.
 */
package app.sdk;

public final class RequestResponsePair {
    public final wX1 request;
    public final hD0 response;

    public RequestResponsePair(wX1 request, hD0 response) {
        this.request = request;
        this.response = response;
    }
}
