/*
 * Key error exception whose constructors build the message from a required key class, from an
 * expected bit length and an algorithm label, or from raw text.
 */
package app.sdk;

public final class InvalidKeyException2 extends CryptoException {

	public InvalidKeyException2(Class<?> key) {
		super("Invalid key: Must be an instance of " + key);
	}

	public InvalidKeyException2(int keyLength, Label keyAlgorithm) {
		// A length of zero or less gives "Unexpected key length", and a null label adds no
		// algorithm suffix.
		super((keyLength > 0 ? StringHelpers.wrap(keyLength, "The expected key length is ", " bits")
			: "Unexpected key length")
			+
			(keyAlgorithm != null ? " (for " + keyAlgorithm + " algorithm)" : ""));
	}

	public InvalidKeyException2(String message) {
		super(message);
	}
}
