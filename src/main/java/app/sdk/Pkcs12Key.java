package app.sdk;

import javax.crypto.SecretKey;
import org.bouncycastle.crypto.PBEParametersGenerator;

/**
 * {@link SecretKey} implementation wrapping a {@code char[]} password.
 */
public class Pkcs12Key implements SecretKey {

	/**
	 * Defensive copy; changes to the caller's array do not reach this key.
	 */
	public final char[] password;
	public final boolean emptyAsNull;


	public Pkcs12Key(char[] password, boolean emptyAsNull) {
		if (password == null) {
			// null is treated as an empty password.
			password = new char[0];
		}
		this.password = new char[password.length];
		this.emptyAsNull = emptyAsNull;

		System.arraycopy(
			/* src= */ password,
			/* srcOffset= */ 0,
			/* dest= */ this.password,
			/* destOffset= */ 0,
			/* length= */ password.length
		);
	}

	@Override
	public final String getAlgorithm() {
		return "PKCS12";
	}

	@Override
	public final byte[] getEncoded() {
		// With emptyAsNull set, an empty password is encoded as two zero bytes, unlike a normal
		// empty encoding.
		if (emptyAsNull && 0 == password.length) {
			/* Stores the `null` password as a two bytes string. */
			return new byte[2];
		} else {
			return PBEParametersGenerator.PKCS12PasswordToBytes(password);
		}
	}

	@Override
	public final String getFormat() {
		return "PKCS12";
	}
}
