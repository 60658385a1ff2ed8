/*
 * Builds a client call that wraps an existing call: its request forwards the origin call's
 * request, and its response forwards the origin response with the given headers and onOpen
 * callback.
 */
package app.sdk;

public final class ChainedCallClient extends ClientCall {
    public ChainedCallClient(ServiceClient client, NoArgFunction onOpen, ClientCall originCall, HeaderSet responseHeaders) {
        super(client);
        NullChecks.requireParam(client, "client");
        NullChecks.requireParam(originCall, "originCall");
        NullChecks.requireParam(responseHeaders, "responseHeaders");
        this.request = new ForwardingRequest(this, originCall.getRequest());
        this.response = new ForwardingResponse(this, onOpen, originCall.getResponse(), responseHeaders);
    }
}
