/*
 * Declares an RSA private key that also exposes its private exponent.
 */
package app.sdk;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface RsaPrivateKey extends ParametersHolder, PrivateKey {
    BigInteger getD();
}
