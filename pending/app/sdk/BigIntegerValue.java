/*
 * Wraps a BigInteger as a NumberValue, exposing it through getValue and deriving equality and hash
 * code from the wrapped number, so wrappers of equal numbers behave alike in sets and maps.
 */
package app.sdk;

import java.math.BigInteger;

public final class BigIntegerValue implements NumberValue {
  public final BigInteger value;

  public BigIntegerValue(BigInteger value) {
    this.value = value;
  }

  @Override
  public final int signum() {
    return 1;
  }

  @Override
  public final BigInteger getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object object) {
    // Only another BigIntegerValue can be equal; a different NumberValue holding the same number
    // is not.
    return (object == this)
        || ((object instanceof BigIntegerValue)
            && value.equals(((BigIntegerValue) object).value));
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }
}
