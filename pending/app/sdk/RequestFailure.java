/*
 * Holds the request of a failed call, passed through hH0.y, and its response.
 */
package app.sdk;

public final class RequestFailure {
    public final RequestHolder request;
    public final HttpResponse response;

    public RequestFailure(RequestHolder request, int responseCode, HttpResponse response, Throwable error) {
        hH0.y(request, "request");
        this.request = request;
        this.response = response;
    }
}
