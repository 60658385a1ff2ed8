/*
 * Represents elements of the binary field with 233-bit polynomials, each held as four 64-bit limbs
 * with the constant term at bit 0. Addition is XOR, so add, negate and the minus-product variant
 * need no carries or signs. Products and squares go through CurveFitter into eight-limb
 * double-width buffers, which CurveFitter.reduce folds back to four limbs. Operations return new
 * elements, except negate and squarePow with pow below 1, which return this.
 */
package app.sdk;

import java.math.BigInteger;

public final class Sect233FieldElement extends BinaryFieldElement {

	public static final int M = 233;
    public final long[] x;
    
    public Sect233FieldElement(BigInteger supplied) { 
       	super(13);
        // Rejects null, negative values and anything longer than 233 bits, so only field-sized
        // inputs reach toLimbs.
        if (supplied == null || supplied.signum() < 0 || supplied.bitLength() > M) {
            throw new IllegalArgumentException("x value invalid for SecT233FieldElement");
        }

        this.x = ActivityInjectionHelper.toLimbs(M, supplied );
    }
    
    /**
     * Takes the array as the limbs without copying; every caller in this class passes a freshly
     * filled four-long array.
     */
    public Sect233FieldElement(long[] value) { 
        super(13);
        this.x = value;
    }    
    
    @Override
    public final FieldElement add(FieldElement b) {
    	long[] bBits = ((Sect233FieldElement) b).x;
    	long[] aBits = this.x;
    	// Only four limbs are read: the 256 bits that hold the 233 coefficients.
    	long[] sum = {aBits[0] ^ bBits[0], aBits[1] ^ bBits[1], aBits[2] ^ bBits[2], aBits[3] ^ bBits[3]};
    	return new Sect233FieldElement(sum);
    }
    
    @Override
    public final FieldElement addOne() {
        long[] aBits = this.x;
        // Flipping bit 0 adds 1, because the constant term sits there and 1 + 1 = 0 here.
        long[] exported = {aBits[0] ^ 1L, aBits[1], aBits[2], aBits[3]};
        FieldElement result = new Sect233FieldElement(exported);
        return result;
    }        
    
    @Override
    public final int getFieldSize() {
        return M;
    }
    
    // in characteristic 2 every element is its own negative
    @Override
    public final FieldElement negate() {
    	return this;
    }
    
    @Override
    public final FieldElement invert() {
		long[] temp1 = new long[4];
		long[] temp2 = new long[4];
		long[] z;
		
		z = new long[4];
	    // Zero has no inverse, so it throws before the exponent chain starts.
	    if(FlowRunner.isZero( x )) {
	    	throw new IllegalStateException();
	    } else {
	    	// Raises x to 2^233 - 2; since every nonzero element satisfies x^(2^233 - 1) = 1, that
	    	// power is the inverse. The chain reuses earlier powers, so it needs 232 squarings and
	    	// only ten multiplications.
	    	CurveFitter.square(x, temp1);            // 2^1
	    	CurveFitter.multiply(temp1, x, temp1);            // 2^2    - 1
	    	CurveFitter.square(temp1, temp1);        // 2^3    - 2
	    	CurveFitter.multiply(temp1, x, temp1);            // 2^3    - 1
	    	CurveFitter.squareRepeated(3, temp1, temp2);      // 2^6    - 8
	    	CurveFitter.multiply(temp2, temp1, temp2);        // 2^6    - 1
	    	CurveFitter.square(temp2, temp2);        // 2^7    - 2
	    	CurveFitter.multiply(temp2, x, temp2);            // 2^7    - 1
	    	CurveFitter.squareRepeated(7, temp2, temp1);      // 2^14   - 2^7
	    	CurveFitter.multiply(temp1, temp2, temp1);        // 2^14   - 1
	    	CurveFitter.squareRepeated(14, temp1, temp2);     // 2^28   - 2^14
	    	CurveFitter.multiply(temp2, temp1, temp2);        // 2^28   - 1
	    	CurveFitter.square(temp2, temp2);        // 2^29   - 2
	    	CurveFitter.multiply(temp2, x, temp2);            // 2^29   - 1
	    	CurveFitter.squareRepeated(29, temp2, temp1);     // 2^58   - 2^29
	    	CurveFitter.multiply(temp1, temp2, temp1);        // 2^58   - 1
	    	CurveFitter.squareRepeated(58, temp1, temp2);     // 2^116  - 2^58
	    	CurveFitter.multiply(temp2, temp1, temp2);        // 2^116  - 1
	    	CurveFitter.squareRepeated(116, temp2, temp1);    // 2^232  - 2^116
	    	CurveFitter.multiply(temp1, temp2, temp1);        // 2^232  - 1
	    	CurveFitter.square(temp1, z);            // 2^233  - 2
	    	
	    	FieldElement result = new Sect233FieldElement(z);
	    	return result;
	    }
    }

    @Override
    public final boolean isOne() {
        return FlowRunner.isOne(x);
    }

    @Override
    public final boolean isZero() {
        return FlowRunner.isZero(x);
    }

    @Override
    public final FieldElement multiply(FieldElement b) {
    	FieldElement result;
    	long[] bBits = ((Sect233FieldElement)b).x;
    	long[] result64 = new long[4];
    	CurveFitter.multiply(this.x, bBits, result64);
    	result = new Sect233FieldElement(result64);
    	return result;
    }

    @Override
    public final FieldElement multiplyMinusProduct(FieldElement b, FieldElement c, FieldElement d) {
        // Subtraction equals addition in characteristic 2, so a*b - c*d is a*b + c*d.
        return multiplyPlusProduct(b, c, d);
    }

    @Override
    public final FieldElement multiplyPlusProduct(FieldElement b, FieldElement c, FieldElement d) {
        long[] bBits = ((Sect233FieldElement) b).x;
        long[] cBits = ((Sect233FieldElement) c).x;
        long[] dBits = ((Sect233FieldElement) d).x;
        // Both products stay unreduced in eight limbs and are summed, so a single reduce handles
        // the whole sum.
        long[] accumulator = new long[8];
        long[] aBits = this.x;
        long[] product1 = new long[8];
        CurveFitter.multiplyExt(aBits, bBits, product1);
        CurveFitter.addExt(accumulator, product1, accumulator);
        long[] product2 = new long[8];
        CurveFitter.multiplyExt(cBits, dBits, product2);
        CurveFitter.addExt(accumulator, product2, accumulator);
        long[] z = new long[4];
        CurveFitter.reduce(accumulator, z);
        return new Sect233FieldElement(z);
    }

    @Override
    public final FieldElement sqrt() {
        long[] z = new long[4];
        long[] aBits = this.x;
        // The low halves of the unshuffled words are combined as even0 and even1, and the high
        // halves as odd0 and odd1. The even part is XORed in directly at the end, after the odd
        // part has been spread by fixed shifts and reduced.
        long u0 = BitInterleave.unshuffle(aBits[0]);
        long u1 = BitInterleave.unshuffle(aBits[1]);
        long even0 = u0 & 0xffffffffL | u1 << 32;
        long odd0 = u0 >>> 32 | u1 & ~0xffffffffL;
        long u2 = BitInterleave.unshuffle(aBits[2]);
        long u3 = BitInterleave.unshuffle(aBits[3]);
        long even1 = 0xffffffffL & u2 | u3 << 32;
        long odd1 = u2 >>> 32 | u3 & ~0xffffffffL;
        long t2 = odd1 >>> 27;
        long t1 = odd1 ^ (odd0 >>> 27 | odd1 << 37);
        long t0 = odd0 ^ odd0 << 37;
        long[] wide = new long[8];
        int[] shifts = {32, 117, 191};
        // Each shift splits into a limb index and a bit offset; 117 gives limb 1, bit 53, so t0 to
        // t2 are XORed across wide[1] to wide[4]. Every offset here is nonzero, which keeps the
        // shift by -bit, taken mod 64 by Java, equal to 64 - bit.
        for (int i = 0; i < 3; i++) {
            int shift = shifts[i];
            int word = shift >>> 6;
            int bit = shift & 0x3f;
            wide[word] ^= t0 << bit;
            int next = word + 1;
            long current = wide[next];
            int back = -bit;
            wide[next] = current ^ (t1 << bit | t0 >>> back);
            wide[word + 2] ^= t2 << bit | t1 >>> back;
            wide[word + 3] ^= t2 >>> back;
        }
        CurveFitter.reduce(wide, z);
        z[0] ^= even0;
        z[1] ^= even1;
        return new Sect233FieldElement(z);
    }
        
    @Override
    public final FieldElement square() {
    	FieldElement square;
        long[] source = x;
        long[] resultBody = new long[4];
        
        CurveFitter.square(source, resultBody);
        square = new Sect233FieldElement(resultBody);
        return square;
    }

    @Override
    public final FieldElement squarePlusProduct(FieldElement b, FieldElement c) {
        long[] bBits = ((Sect233FieldElement) b).x;
        long[] cBits = ((Sect233FieldElement) c).x;
        long[] accumulator = new long[8];
        long[] squared = new long[8];
        // The square comes from BitInterleave.expand with no multiply, and it is reduced together
        // with b*c.
        BitInterleave.expand(4, this.x, squared);
        CurveFitter.addExt(accumulator, squared, accumulator);
        long[] product = new long[8];
        CurveFitter.multiplyExt(bBits, cBits, product);
        CurveFitter.addExt(accumulator, product, accumulator);
        long[] z = new long[4];
        CurveFitter.reduce(accumulator, z);
        return new Sect233FieldElement(z);
    }

    @Override
    public final FieldElement squarePow(int pow) {
        // Zero or negative powers return this, not a copy.
        if (pow < 1) {
            return this;
        }
        long[] z = new long[4];
        CurveFitter.squareRepeated(pow, x, z);
        return new Sect233FieldElement(z);
    }

    @Override
    public final boolean testBitZero() {
        return (x[0] & 1L) != 0L;
    }

    @Override
    public final BigInteger toBigInteger() {
        return FlowRunner.toBigInteger(x);
    }

    @Override
    public final FieldElement halfTrace() {
        long[] z = new long[4];
        long[] wide = new long[8];
        long[] aBits = this.x;
        FlowRunner.copy(aBits, z);
        // Runs 116 times (i = 1, 3, ..., 231), each time squaring z twice and adding x, so z ends
        // as x + x^4 + x^16 + ... + x^(4^116).
        for (int i = 1; i < M; i += 2) {
            BitInterleave.expand(4, z, wide);
            CurveFitter.reduce(wide, z);
            BitInterleave.expand(4, z, wide);
            CurveFitter.reduce(wide, z);
            z[0] ^= aBits[0];
            z[1] ^= aBits[1];
            z[2] ^= aBits[2];
            z[3] ^= aBits[3];
        }
        return new Sect233FieldElement(z);
    }

    @Override
    public final boolean hasFastTrace() {
        return true;
    }

    @Override
    public final int trace() {
        long[] aBits = this.x;
        long low = aBits[0];
        // The trace reduces to bit 0 XOR bit 159 of the element; >>> binds tighter than ^, and & 1
        // drops every other bit.
        return (int) (aBits[2] >>> 31 ^ low) & 1;
    }

    @Override
    public final FieldElement divide(FieldElement b) {
        // Dividing by zero throws from invert.
        return multiply(b.invert());
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof Sect233FieldElement))
        {
            return false;
        }

        Sect233FieldElement other = (Sect233FieldElement)obj;
        return FlowRunner.limbsEqualFixed4(this.x, other.x);
    }
    
    @Override
    public final int hashCode() {
        // Hashes the four limbs and XORs the result with a fixed constant.
        return ArrayHashes.hashCode(x, 4) ^ 0x238dda;
    }
}
