package app.sdk;

import java.nio.charset.Charset;

import kotlinx.serialization.KSerializer;

/**
 * Keeps the locals of SerializedBodyReader.read alive across a suspension. On resume it stores the
 * result, sets the top bit of stateBits, and calls read again with null arguments and this frame,
 * whose fields read carries on from.
 */
public final class DecodeContinuation extends ContinuationImpl {
   public Object savedArg;
   public Object savedValue;
   public KSerializer serializer;
   public Charset charset;
   public InputSource decoder;
   public PacketBuffer buffer;
   public Object result;
   public int stateBits;
   public final SerializedBodyReader outer;

   public DecodeContinuation(SerializedBodyReader outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return SerializedBodyReader.read(this.outer, null, null, null, null, this);
   }
}
