/*
 * Single shared instance of this Utf8Decoder subclass, exposed as INSTANCE.
 */
package app.sdk;

public final class ZeroSize extends Utf8Decoder {
   public static final ZeroSize INSTANCE = new ZeroSize();
}
