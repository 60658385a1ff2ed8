/*
 * Holds a Diffie-Hellman public value. When group parameters are given, it rejects values outside
 * 2..p-2 and values not in the order-q subgroup. With null parameters, any value is stored
 * unchecked.
 */
package app.sdk;

import java.math.BigInteger;

/**
 * Diffie-Hellman Public Key.
 */
public final class DhPublicKey2 extends DhKey
{
	public static final BigInteger ONE = BigInteger.valueOf(1);
	public static final BigInteger TWO = BigInteger.valueOf(2);

	public final BigInteger publicValue;

	public DhPublicKey2(
        BigInteger publicValue,
        DhParameters params)
    {
        super(false, params);

        /*
         * We can do a simple sanity checks
         */
        if (params != null)
        {
        	if ((TWO.compareTo(publicValue) > 0)
        			|| (params.prime.subtract(TWO).compareTo(publicValue) < 0))
        	{
        		throw new IllegalArgumentException("y value does not appear to be in correct group");
        	}

        	BigInteger q = params.subgroupOrder;
            // Example with p=23 and q=11: y=4 gives 4^11 mod 23 = 1, so it passes.
            if (!ONE.equals(publicValue.modPow(q, params.prime)))
            {
                throw new IllegalArgumentException("y value does not appear to be in correct group");
            }
        }

        this.publicValue = publicValue;
    }
}
