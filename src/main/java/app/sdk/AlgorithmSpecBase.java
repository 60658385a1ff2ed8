/*
 * Empty abstract base that lets subclasses serve as JCA AlgorithmParameterSpec values.
 */
package app.sdk;

import java.security.spec.AlgorithmParameterSpec;

public abstract class AlgorithmSpecBase implements AlgorithmParameterSpec {
}
