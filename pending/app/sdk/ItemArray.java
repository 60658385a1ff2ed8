/*
 * ASN.1 sequence that writes its elements after tag 48 and reports a length computed from its
 * elements' primitive forms.
 */
package app.sdk;

public final class ItemArray extends Asn1Sequence
{
    public ItemArray()
    {
    }

    public ItemArray(
        Asn1Encodable  obj)
    {
        super(obj);
    }

    public ItemArray(
        Asn1EncodableVector  v)
    {
        super(v);
    }

    public ItemArray(
            Asn1Object[] array)
    {
        super(array);
    }

    @Override
    public final void encode(ParentWriter out, boolean withTag)
    {
        out.writeEncoded(withTag, 48, elements);
    }

    @Override
    public final int encodedLength()
    {
        // Sums each element's primitive encoded length. With elements of 3 and 5 bytes the result
        // is 12, and with no elements it is 4.
        int length = 0, count = this.elements.length;

        for (int i = 0; i < count; ++i)
        {
            DERBase e = this.elements[i].toPrimitive();
            length += e.encodedLength();
        }

        // four extra bytes on top of the element lengths
        return length + 4;
    }
}
