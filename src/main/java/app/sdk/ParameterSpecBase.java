/*
 * Abstract base for algorithm parameter specs that adds no members.
 */
package app.sdk;

import java.security.spec.AlgorithmParameterSpec;

public abstract class ParameterSpecBase implements AlgorithmParameterSpec {
}
