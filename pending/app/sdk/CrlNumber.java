/*
 * ASN.1 CRLNumber holding a non-negative BigInteger, checked on construction and encoded as an
 * ASN.1 INTEGER.
 */
package app.sdk;

import java.math.BigInteger;

/*
 * The CRLNumber object.
 * 
 * <pre>
 * 
 *    CRLNumber::= INTEGER(0..MAX)
 * 
 * </pre>
 */
public final class CrlNumber extends Asn1Object {

		public final BigInteger number;

		public CrlNumber(BigInteger number) {
				// True when the number is below zero: -1 is rejected, while 0 and any positive
				// value are kept.
				if (BigIntegerConstants.ZERO.compareTo(number) > 0) {
						throw new IllegalArgumentException("Invalid CRL number : not in (0..MAX)");
				}
				this.number = number;
		}

		@Override
		public final String toString() {
				return "CRLNumber: " + number;
		}

		@Override
		public final Asn1Primitive toPrimitive() {
				return new Asn1Integer(number);
		}

}
