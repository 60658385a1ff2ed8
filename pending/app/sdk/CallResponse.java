/*
 * Holds a call response in one of two forms, chosen by the constructor and recorded in variant.
 * Form 0 is built from RawResponseData with a ContentChannel body. Form 1 is a saved copy whose
 * body is a byte array and whose metadata is read from an existing response. Every getter switches
 * on variant, so fields that both forms share read the same way, while content and headers are
 * converted per form.
 */
package app.sdk;

public final class CallResponse extends ResponseBase {
   public final int variant;
   public final ClientCall call;
   public final CallContext coroutineContext;
   public final StatusCode status;
   public final ProtocolVersion version;
   public final Timestamp requestTime;
   public final Timestamp responseTime;
   public final Object content;
   public final HeaderMap headers;

   /**
    * Variant 0 copies the call metadata straight from the raw data and keeps the body only when it
    * is a ContentChannel.
    */
   public CallResponse(ClientCall call, RawResponseData data) {
      super();
      this.variant = 0;
      this.call = call;
      this.coroutineContext = data.callContext;
      this.status = data.statusCode;
      this.version = data.protocolVersion;
      this.requestTime = data.requestTime;
      this.responseTime = data.responseTime;
      Object body = data.body;
      ContentChannel channel;
      if(body instanceof ContentChannel) {
         channel = (ContentChannel)body;
      } else {
         channel = null;
      }

      // A null body or any body that is not a channel is replaced by ChannelDefaults.empty rather
      // than kept.
      if(channel == null) {
         ContentChannel.Companion.getClass();
         channel = ChannelDefaults.empty;
      }

      this.content = channel;
      this.headers = data.headers;
   }

   @Override
   public final HeaderMap getHeaders() {
      // Variant 0 casts the stored headers to StoredHeaders, so data.headers must be one or the
      // cast fails; variant 1 returns the headers it copied unchanged.
      switch (this.variant) {
         case 0:
            return (StoredHeaders)this.headers;
         default:
            return this.headers;
      }
   }

   @Override
   public final ClientCall getCall() {
      // The variant 1 cast always holds, because that constructor accepts only a SavedClientCall.
      switch (this.variant) {
         case 0:
            return this.call;
         default:
            return (SavedClientCall)this.call;
      }
   }

   @Override
   public final ContentChannel getContent() {
      // Variant 1 stores raw bytes and wraps them with ContentChannels.of anew on every call, so
      // repeated reads each start from the same byte array.
      switch (this.variant) {
         case 0:
            return (ContentChannel)this.content;
         default:
            return ContentChannels.of((byte[])this.content);
      }
   }

   @Override
   public final Timestamp getRequestTime() {
      // Both branches return the same field; the status, context and version getters below follow
      // the same pattern.
      switch (this.variant) {
         case 0:
            return this.requestTime;
         default:
            return this.requestTime;
      }
   }

   @Override
   public final Timestamp getResponseTime() {
      switch (this.variant) {
         case 0:
            return this.responseTime;
         default:
            return this.responseTime;
      }
   }

   @Override
   public final StatusCode getStatus() {
      switch (this.variant) {
         case 0:
            return this.status;
         default:
            return this.status;
      }
   }

   @Override
   public final CallContext getCoroutineContext() {
      switch (this.variant) {
         case 0:
            return this.coroutineContext;
         default:
            return this.coroutineContext;
      }
   }

   @Override
   public final ProtocolVersion getVersion() {
      switch (this.variant) {
         case 0:
            return this.version;
         default:
            return this.version;
      }
   }

   /**
    * Variant 1 rebuilds a response around a saved call and an in-memory body, copying status,
    * version, both timestamps, headers and context from origin through its getters.
    */
   public CallResponse(SavedClientCall call, byte[] body, ResponseBase origin) {
      super();
      this.variant = 1;
      NullChecks.checkParameter(call, "call");
      this.call = call;
      this.content = body;
      this.status = origin.getStatus();
      this.version = origin.getVersion();
      this.requestTime = origin.getRequestTime();
      this.responseTime = origin.getResponseTime();
      this.headers = origin.getHeaders();
      this.coroutineContext = origin.getCoroutineContext();
   }
}
