/*
 * Wraps an AlgorithmIdentifier built from the given value and optional options, and supplies its
 * ASN.1 primitive as this object's own.
 */
package app.sdk;

public final class ResultDelegate extends Asn1Object {
    public AlgorithmIdentifier delegate;

    public ResultDelegate(Context2 value) {
        this.delegate = new AlgorithmIdentifier(value);
    }

    public ResultDelegate(Context2 value, Options3 options) {
        this.delegate = new AlgorithmIdentifier(value, options);
    }

    /**
     * Leaves delegate null, so it must be assigned before getPrimitive, which would otherwise
     * throw NullPointerException.
     */
    public ResultDelegate() {
    }

    @Override
    public final Asn1Primitive getPrimitive() {
        return this.delegate.getPrimitive();
    }


}
