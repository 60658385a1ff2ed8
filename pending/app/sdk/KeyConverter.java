package app.sdk;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;

/**
 * Turns private key parameter objects into PrivateKeyData by checking runtime types in a fixed
 * order. The first matching type wins.
 */
public abstract class KeyConverter {
    /**
     * Parameter sets in this set are labelled with the gost2001 identifier. All others get a 2012
     * identifier chosen by key size.
     */
    public static final HashSet SUPPORTED_CURVES;

    static {
        HashSet hashSet = new HashSet(5);
        SUPPORTED_CURVES = hashSet;
        hashSet.add(GostIds.paramSetA);
        hashSet.add(GostIds.paramSetB);
        hashSet.add(GostIds.paramSetC);
        hashSet.add(GostIds.paramSetXchA);
        hashSet.add(GostIds.paramSetXchB);
    }

    /**
     * Throws IOException for any type not handled below. attributes are passed through everywhere
     * except the GOST branch.
     */
    public static PrivateKeyData convertKeyParameters(ByteWriter byteWriter, AttributeSet attributes) throws IOException {
        NullValue nullValue = NullValue.INSTANCE;
        if (byteWriter instanceof RsaKeyParams) {
            RsaPrivateCrtParams rsaKey = (RsaPrivateCrtParams) byteWriter;
            ObjectIdentifier t = PkcsObjectIds.rsaEncryption;
            return new PrivateKeyData(new AlgorithmIdentifier(t, nullValue), new RsaPrivateKeyStructure(rsaKey.modulus, rsaKey.publicExponent, rsaKey.exponent, rsaKey.p, rsaKey.q, rsaKey.dP, rsaKey.dQ, rsaKey.qInv), attributes, (byte[]) null);
        }
        if (byteWriter instanceof DhPrivateKeyParams) {
            DhPrivateKeyParams dhKey = (DhPrivateKeyParams) byteWriter;
            DhParameters dhParameters = (DhParameters) dhKey.parameters;
            return new PrivateKeyData(new AlgorithmIdentifier(X9ObjectIds.dhPublicNumber, new DhAlgorithmParams(dhParameters.p, dhParameters.g, dhParameters.q)), new Asn1Integer(dhKey.x), attributes, (byte[]) null);
        }
        if (byteWriter instanceof EcPrivateKeyParams) {
            EcPrivateKeyParams ecKey = (EcPrivateKeyParams) byteWriter;
            EcDomainParams domain = ecKey.parameters;
            BigInteger d = ecKey.d;
            CurveParameters curveParameters;
            int orderBitLength;
            if (domain == null) {
                curveParameters = new CurveParameters();
                orderBitLength = d.bitLength();
            } else if (domain instanceof GostDomainParams) {
                GostDomainParams gostDomain = (GostDomainParams) domain;
                GostAlgParams algParams = new GostAlgParams(gostDomain.publicKeyParams, gostDomain.privateKeyParams, null);
                int size = 32;
                ObjectIdentifier algorithm;
                if (SUPPORTED_CURVES.contains(gostDomain.publicKeyParams)) {
                    algorithm = GostIds.gost2001;
                } else {
                    // A private value longer than 256 bits selects the 512 identifier and 64
                    // bytes. Otherwise the 256 identifier and 32 bytes are used.
                    boolean large = d.bitLength() > 256;
                    algorithm = large ? Gost2012Ids.key512 : Gost2012Ids.key256;
                    if (large) {
                        size = 64;
                    }
                }
                byte[] reversed = new byte[size];
                byte[] byteArray = d.toByteArray();
                // Short values are left-padded with zeros, so a 31-byte array becomes 32 bytes. A
                // longer array, such as 33 bytes with a leading sign byte, has its leading bytes
                // skipped because only the last size bytes are read.
                if (byteArray.length < size) {
                    byte[] padded = new byte[size];
                    System.arraycopy(byteArray, 0, padded, size - byteArray.length, byteArray.length);
                    byteArray = padded;
                }
                // little-endian copy of the private value
                for (int i = 0; i != size; i++) {
                    reversed[i] = byteArray[byteArray.length - 1 - i];
                }
                // The GOST result carries no attributes and no public key.
                return new PrivateKeyData(new AlgorithmIdentifier(algorithm, algParams), new DerOctetString(reversed), null, null);
            } else if (domain instanceof NamedEcDomainParams) {
                curveParameters = new CurveParameters(((NamedEcDomainParams) domain).name);
                orderBitLength = domain.n.bitLength();
            } else {
                Object template = CurveParamsStructure.template;
                EncodedPoint encodedBase = new EncodedPoint(domain.generator, false);
                byte[] cloneBytes = ArrayCopier.cloneBytes(domain.seed);
                CurveParamsStructure structure = new CurveParamsStructure(domain.curve, encodedBase, domain.n, domain.h, cloneBytes);
                curveParameters = new CurveParameters(structure);
                orderBitLength = domain.n.bitLength();
            }
            // The public point is generator times d, encoded uncompressed.
            byte[] publicPoint = new PointMultiplier(0).multiply(domain.generator, d).getEncoded(false);
            return new PrivateKeyData(new AlgorithmIdentifier(X9ObjectIds.idEcPublicKey, curveParameters), new EcPrivateKeyStructure(orderBitLength, d, new BitString(publicPoint, 0), curveParameters), attributes, (byte[]) null);
        }
        if (byteWriter instanceof X448PrivateKey) {
            X448PrivateKey x448PrivateKey = (X448PrivateKey) byteWriter;
            return new PrivateKeyData(new AlgorithmIdentifier(EdEcIds.x448), new DerOctetString(ArrayCopier.cloneBytes(x448PrivateKey.keyData)), attributes, ArrayCopier.cloneBytes(x448PrivateKey.generatePublicKey().encoded));
        }
        if (byteWriter instanceof X25519PrivateKey) {
            X25519PrivateKey x25519PrivateKey = (X25519PrivateKey) byteWriter;
            return new PrivateKeyData(new AlgorithmIdentifier(EdEcIds.x25519), new DerOctetString(ArrayCopier.cloneBytes(x25519PrivateKey.scalar)), attributes, ArrayCopier.cloneBytes(x25519PrivateKey.derivePublicKey().encoded));
        }
        if (byteWriter instanceof Ed448PrivateKey) {
            Ed448PrivateKey ed448PrivateKey = (Ed448PrivateKey) byteWriter;
            return new PrivateKeyData(new AlgorithmIdentifier(EdEcIds.ed448), new DerOctetString(ArrayCopier.cloneBytes(ed448PrivateKey.keyData)), attributes, ArrayCopier.cloneBytes(ed448PrivateKey.generatePublicKey().encoded));
        }
        // RandomKeySource is the last accepted type and is labelled Ed25519. Anything else is
        // rejected.
        if (!(byteWriter instanceof RandomKeySource)) {
            throw new IOException("key parameters not recognized");
        }
        RandomKeySource randomKeySource = (RandomKeySource) byteWriter;
        return new PrivateKeyData(new AlgorithmIdentifier(EdEcIds.ed25519), new DerOctetString(ArrayCopier.cloneBytes(randomKeySource.seed)), attributes, ArrayCopier.cloneBytes(randomKeySource.getKey().encoded));
    }
}
