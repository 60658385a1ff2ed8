/*
 * Declares a final Utf8Decoder subtype that adds no members.
 */
package app.sdk;

public final class ScopedAnchor extends Utf8Decoder {
}
