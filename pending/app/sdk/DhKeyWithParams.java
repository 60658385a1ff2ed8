/*
 * A Diffie-Hellman key that also exposes its domain parameters.
 */
package app.sdk;

import javax.crypto.interfaces.DHKey;

public abstract interface DhKeyWithParams extends DHKey {

    abstract DhDomainParameters getParameters();
}
