/*
 * Exposes a public byte array as an ASN.1 object whose primitive form is a DER octet string of
 * those bytes, run through SdkHelpers.copyBytes first.
 */
package app.sdk;

public final class ByteArrayContent extends Asn1Object {
    public byte[] bytes;

    @Override
    public final Asn1Primitive toPrimitive() {
        return new DerOctetString(SdkHelpers.copyBytes(this.bytes));
    }
}
