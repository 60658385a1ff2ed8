/*
 * Contract for sources of entropy bytes and their reported size.
 */
package app.sdk;

public interface EntropyProvider {
    byte[] getEntropy();

    int entropySize();
}
