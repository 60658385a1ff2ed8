/*
 * Combines DhKeyWithParams with the JCA DHPublicKey interface and redeclares getY for the public
 * value.
 */
package app.sdk;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPublicKey;

public abstract interface ExtendedDhPublicKey extends DhKeyWithParams, DHPublicKey {
    @Override
    public abstract BigInteger getY();
}
