package app.sdk;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the page source, state, flow, iterator and item list of PageLoader.load between
 * suspensions. On resume it saves the result, sets the top bit of stateBits and re-enters load
 * with only this frame.
 */
public final class PagingContinuation2 extends ContinuationImpl {
   public PageSource source;
   public PageState state;
   public RequestHolder flow;
   public Iterator iterator;
   public List items;
   public Object savedArg;
   public Object result;
   public int stateBits;

   public PagingContinuation2(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return PageLoader.load(null, null, null, null, this);
   }
}
