/*
 * Curve parameters that also record separate public-key and private-key parameter set ids. They
 * are copied from an existing CurveParameters, with its seed array duplicated through ArrayCopier.
 */
package app.sdk;

public final class NamedKeyParameters extends CurveParameters {
    public final ParameterSetId privateKeyParams;
    public final ParameterSetId publicKeyParams;

    public NamedKeyParameters(CurveParameters parameters, ParameterSetId publicKeyParamSet, ParameterSetId privateKeyParamSet) {
        super(parameters.curve, parameters.generator, parameters.order, parameters.cofactor, ArrayCopier.copy(parameters.seed));
        this.parameterSet = publicKeyParamSet;
        // Construction throws IllegalArgumentException unless the public set matches the source's
        // own parameter set, so the copy cannot carry a different named set.
        if (!publicKeyParamSet.isSameAs(parameters.parameterSet)) {
            throw new IllegalArgumentException("named parameters do not match publicKeyParamSet value");
        }
        this.publicKeyParams = publicKeyParamSet;
        this.privateKeyParams = privateKeyParamSet;
    }
}
