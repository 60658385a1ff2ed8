/*
 * Wraps an ASN.1 sequence of GeneralName entries. The constructor converts the sequence one
 * element at a time, toPrimitive encodes the names back as a DER sequence, and toString prints
 * them one per indented line.
 */
package app.sdk;

public final class GeneralNames
   extends Asn1Object
 {
  public final GeneralName[] names;

  public static GeneralNames getInstance(Asn1Primitive obj)
  {
     // A null primitive gives null instead of an exception.
     if (obj != null)
     {
        return new GeneralNames(Asn1Sequence.getInstance(obj));
     }

     return null;
  }

  public GeneralNames(Asn1Sequence seq)
  {
     names = new GeneralName[seq.size()];

     // The array has one slot per sequence element, and each slot is filled by converting that
     // element with GeneralName.getInstance.
     for (int i = 0; i != seq.size(); ++i)
     {
        names[i] = GeneralName.getInstance(seq.getObjectAt(i));
     }
  }

  @Override
  public final Asn1Primitive toPrimitive()
  {
     return new DerSequence(names);
  }

  @Override
  public final String toString()
  {
     StringBuffer     buf = new StringBuffer();
     String         sep = TextConstants.LINE_SEPARATOR;

     buf.append("GeneralNames:");
     buf.append(sep);

     for (int i = 0; i != names.length; i++)
     {
      buf.append("    ");
        buf.append(names[i]);
      buf.append(sep);
     }
  return buf.toString();
  }
}
