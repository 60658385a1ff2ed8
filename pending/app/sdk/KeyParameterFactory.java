/*
 * Turns a parsed public-key structure into a key-parameter object chosen by the key's algorithm
 * identifier. A static table maps each known OID to a small integer handler code.
 * createKeyParameters looks that code up from the parser's algorithm and switches on it to decode
 * the key bytes into the matching key class. An unrecognised identifier throws IOException before
 * any key data is read. The table is filled once in the static initializer, so any OID that
 * callers need decoded must have an entry there.
 */
package app.sdk;

import java.io.IOException;
import java.util.HashMap;

public abstract class KeyParameterFactory
{
    /**
     * OID-to-handler-code table read only by createKeyParameters. Several OIDs share a code: both
     * qtesla OIDs map to 3, and each XMSS family, under either OID set, maps to 5 or 6. The map is
     * raw, so lookups are cast back to IntHolder2.
     */
    public static final HashMap handlersByOid = new HashMap<>();

    static
    {
        handlersByOid.put(PqcOids.qteslaP1Oid, new IntHolder2(3));
        handlersByOid.put(PqcOids.qteslaP3Oid, new IntHolder2(3));

        handlersByOid.put(PqcOids.sphincsOid, new IntHolder2(4));
        handlersByOid.put(PqcOids.newHopeOid, new IntHolder2(2));
        handlersByOid.put(PqcOids.xmssOid, new IntHolder2(5));
        handlersByOid.put(PqcOids.xmssMtOid, new IntHolder2(6));

        handlersByOid.put(IsoXmssOids.xmssOid, new IntHolder2(5));
        handlersByOid.put(IsoXmssOids.xmssMtOid, new IntHolder2(6));

        handlersByOid.put(PkcsOids.hssLmsOid, new IntHolder2(0));

        handlersByOid.put(PqcOids.mcElieceOid, new IntHolder2(1));
    }

    /**
     * The parser must already carry an algorithm identifier and key data. The class of the
     * returned object depends on the handler code, and codes 0 to 5 each have their own branch.
     */
    public static ByteWriter createKeyParameters(AsnParser asnParser)
            throws IOException
    {
          AlgorithmId algorithmIdentifier = asnParser.algorithm;

          // HashMap lookup relies on the oid's equals and hashCode matching the keys stored by the
          // static initializer.
          IntHolder2 handler = (IntHolder2) handlersByOid.get(algorithmIdentifier.oid);

          if (handler == null)
          {
              String message = "algorithm identifier in public key not recognised: " + algorithmIdentifier.oid;
              throw new IOException(message);
          }

          ByteWriter keyParameters;

          switch (handler.value)
          {
              case 0:
              {
                  // The public key is unwrapped as an octet string and the first four bytes are
                  // read as a big-endian int. A value of 1 selects EncapsulationKey over the bytes
                  // after that int. Any other value goes to LmsKeys, which gets the whole array
                  // unless it is exactly 64 bytes long; in that case the first four are dropped.
                  // Example: a 64-byte array starting with 0 gives LmsKeys 60 bytes.
                  byte[] bytes = OctetString.of(asnParser.parsePublicKey()).octets;

                  keyParameters = BigEndian.readInt(0, bytes) == 1 ? EncapsulationKey.parse(ArrayCopier.copyBytesRange(4, bytes.length, bytes)) :
                            LmsKeys.parse((bytes.length == 64) ? ArrayCopier.copyBytesRange(4, bytes.length, bytes) : bytes);
                  break;
              }
              case 1:
              {
                  // The major and minor versions and the key matrix come straight from the decoded
                  // sequence. The digest name is resolved from the algorithm inside its
                  // extensions.
                  SequenceHolder sequence = SequenceHolder.fromAsn1Object(asnParser.parsePublicKey());
                  int majorVersion = sequence.majorVersion;
                  String digest = PqcUtils.digestName(sequence.extensions.algorithm);
                  int minorVersion = sequence.minorVersion;
                  KeyMatrix keyInfo = sequence.keyInfo;

                  keyParameters = new McElieceKey(majorVersion, minorVersion, keyInfo, digest);
                  break;
              }
              case 2:
              {
                  // The raw key-data octets are wrapped as they are, with no length check.
                  byte[] octets = asnParser.keyData.getOctets();

                  keyParameters = new ByteArrayData(octets);
                  break;
              }
              case 3:
              {
                  AlgorithmId algorithm = asnParser.algorithm;
                  // The category comes from a second table keyed by the same OID as the handler
                  // table.
                  int category = (Integer) PqcUtils.categoriesByOid.get(algorithm.oid);

                  byte[] octets = asnParser.keyData.getBytes();

                  // The result object is created before validation; if a check below throws, it is
                  // dropped along with the exception.
                  BufferedByteSource qt = new BufferedByteSource(false);
                  keyParameters = qt;

                  int length = octets.length;
                  int expectedLength;

                  // Only categories 5 and 6 are accepted, each with a fixed key length: 5 needs
                  // 14880 bytes and 6 needs 38432. Any other category throws
                  // IllegalArgumentException before the length is checked.
                  if (category != 5)
                  {
                      if (category != 6)
                      {
                          String message = Messages.withNumber(category, "unknown security category: ");
                          throw new IllegalArgumentException(message);
                      }
                      expectedLength = 38432;
                  }
                  else
                  {
                      expectedLength = 14880;
                  }

                  if (length != expectedLength)
                  {
                      throw new IllegalArgumentException("invalid key size for security category");
                  }

                  // The category and key bytes are set only after both checks pass.
                  qt.securityCategory = category;
                  qt.publicData = ArrayCopier.cloneBytes(octets);
                  break;
              }
              case 4:
              {
                  byte[] bytes = asnParser.keyData.getOctets();
                  // The digest name is derived from the parameters carried in the algorithm
                  // identifier.
                  String digest = PqcUtils.sphincsDigest(SphincsParams.of(asnParser.algorithm.parameters));

                  keyParameters = new SphincsKey(bytes, digest);
                  break;
              }
              case 5:
              {
                  // When the algorithm parameters decode into a record, its height and digest
                  // define the parameter set, and the public key is read as a sequence that yields
                  // two byte arrays. Otherwise the fallback after this block reads the parameter
                  // set from the key bytes themselves.
                  VersionedRecord record = VersionedRecord.fromObject(asnParser.algorithm.parameters);

                  if (record != null)
                  {
                      AsnIdentifier name = record.algorithm.id;

                      AsnObject object = asnParser.parsePublicKey();

                      VersionedBytePair keyPair;

                      if (object != null)
                      {
                          AsnSequence sequence = AsnSequence.of(object);

                          keyPair = new VersionedBytePair(sequence);
                      }
                      else
                      {
                          keyPair = null;
                      }

                      Object registry = XmssParams.byId;

                      DigestRef digest = PqcUtils.digestFor(name);

                      int height = record.height;

                      // The height and the digest resolved from the record's algorithm id form the
                      // parameter set the holder is built on.
                      XmssParams params = new XmssParams(height, digest);

                      PayloadHolder holder = new PayloadHolder(params);

                      holder.uri = ByteArrays.copy(ArrayCopier.cloneBytes(keyPair.primaryBytes));
                      holder.responseBody = ByteArrays.copy(ArrayCopier.cloneBytes(keyPair.secondaryBytes));

                      keyParameters = new XmssPublicKey(holder);
                      break;
                  }

                  // Fallback path. The first four bytes of the octet string, read big-endian, are
                  // the id looked up in XmssParams.byId. The whole array, id included, is stored
                  // on the holder.
                  byte[] bytes = OctetString.of(asnParser.parsePublicKey()).octets;

                  Integer key = BigEndian.readInt(0, bytes);

                  XmssParams params = (XmssParams) XmssParams.byId.get(key);

                  PayloadHolder holder = new PayloadHolder(params);

                  holder.headers = ByteArrays.copy(bytes);

                  keyParameters = new XmssPublicKey(holder);
                  break;
              }
              default:
              {
                  // Reached for code 6, the only table value above 5. It follows the same two
                  // paths as code 5, except that the record also supplies the layer count.
                  XmssMtRecord record = XmssMtRecord.fromObject(asnParser.algorithm.parameters);

                  if (record != null)
                  {
                      AsnIdentifier name = record.algorithm.id;

                      AsnObject object = asnParser.parsePublicKey();

                      VersionedBytePair keyPair;

                      if (object != null)
                      {
                          AsnSequence sequence = AsnSequence.of(object);

                          keyPair = new VersionedBytePair(sequence);
                      }
                      else
                      {
                          keyPair = null;
                      }

                      Object registry = XmssMtParams.byId;

                      DigestRef digest = PqcUtils.digestFor(name);

                      int height = record.height;

                      int layers = record.layers;

                      XmssMtParams module = new XmssMtParams(height, layers, digest);

                      ModuleConfig config = new ModuleConfig(module);

                      config.handler = ByteArrays.copy(ArrayCopier.cloneBytes(keyPair.primaryBytes));
                      config.executor = ByteArrays.copy(ArrayCopier.cloneBytes(keyPair.secondaryBytes));

                      keyParameters = new XmssmtPublicKeyParams(config);
                      break;
                  }

                  // As in the code 5 fallback, the leading big-endian int selects the parameter
                  // set and the full bytes are kept as state.
                  byte[] bytes = OctetString.of(asnParser.parsePublicKey()).octets;
                  Integer n = BigEndian.readInt(0, bytes);
                  XmssMtParams module = (XmssMtParams) XmssMtParams.byId.get(n);

                  ModuleConfig config = new ModuleConfig(module);
                  config.state = ByteArrays.copy(bytes);

                  keyParameters = new XmssmtPublicKeyParams(config);
                  break;
              }
          }
          return keyParameters;
    }
}
