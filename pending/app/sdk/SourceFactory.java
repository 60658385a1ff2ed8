/*
 * c wraps a J in a new gV, giving builder to the J only when builder is non-null, and sets the
 * gV's field b to -1.
 */
package app.sdk;

public final class SourceFactory extends Q {
    public U builder;

    @Override
    public final X c() {
        J asn1EncodableVector = new J(1);
        U reader = this.builder;
        if (reader != null) {
            asn1EncodableVector.b(reader);
        }
        gV derSequence = new gV(asn1EncodableVector);
        derSequence.b = -1;
        return derSequence;
    }
}
