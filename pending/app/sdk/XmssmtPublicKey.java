/*
 * An XMSS^MT public key exposed as a java.security.PublicKey. Both fields are transient, so Java
 * serialization writes only the encoded key from getEncoded. On reading, the key data is parsed
 * back from those bytes, and parameters is rebuilt from the key's digest name. Equality and
 * hashing use both the parameters and the raw bytes of the key data.
 */
package app.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssmtPublicKey implements PublicKey {
    private static final long serialVersionUID = 3230324130542413475L;
    public transient Context2 parameters;

    public transient XmssmtPublicKeyParams keyData;

    private void readObject(ObjectInputStream objectInputStream)
            throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // The stream must hold the byte array written by writeObject; if it parses to a different
        // kind of key parameters, the cast throws ClassCastException.
        byte[] encoded = (byte[]) objectInputStream.readObject();
        XmssmtPublicKeyParams xmssmtPublicKeyParams =
                (XmssmtPublicKeyParams) KeyParameterFactory.createKeyParameters(AsnParser.parse(encoded));
        this.keyData = xmssmtPublicKeyParams;
        // Parameters are never stored; they are looked up each time from the digest name inside
        // the parsed key data.
        this.parameters = DigestLookup.getDigestByName(xmssmtPublicKeyParams.digestName);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof XmssmtPublicKey) {
            XmssmtPublicKey xmssmtPublicKey = (XmssmtPublicKey) obj;
            // Keys are equal only when the parameters match and the key data serializes to
            // byte-identical arrays.
            return this.parameters.matches(xmssmtPublicKey.parameters)
                    && Arrays.equals(this.keyData.toByteArray(), xmssmtPublicKey.keyData.toByteArray());
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return PublicKeyEncoder.createPublicKeyInfo(this.keyData).getEncoded();
        } catch (IOException e) {
            // An encoding failure returns null instead of propagating the IOException.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        // Mixes the parameter id's hash with 37 times the hash of the key bytes.
        return this.parameters.id.hashCode()
                + (ArrayCopier.arrayHashCode(this.keyData.toByteArray()) * 37);
    }
}
