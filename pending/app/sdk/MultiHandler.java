/*
 * Passes each payload to every handler in the array, in array order. An empty array does nothing,
 * and an exception from one handler stops the rest.
 */
package app.sdk;

public final class MultiHandler implements ResultListener {
   public final ResultListener[] handlers;

   public MultiHandler(ResultListener[] handlers) {
      this.handlers = handlers;
   }

   @Override
   public final void onResult(ResultPayload payload) {
      ResultListener[] handlers = this.handlers;
      int count = handlers.length;

      for (int index = 0; index < count; ++index) {
         ResultListener handler = handlers[index];
         handler.onResult(payload);
      }

   }
}
