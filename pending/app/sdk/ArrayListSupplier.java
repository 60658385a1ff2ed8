/*
 * Supplies a new ArrayList on each get, presized to an expected capacity of two, which the
 * constructor checks is positive.
 */
package app.sdk;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements ValueFactory, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListSupplier() {
        BoundsChecker.checkPositive(2, "expectedValuesPerKey");
        this.expectedValuesPerKey = 2;
    }

    @Override
    public final Object get() {
        return new ArrayList(this.expectedValuesPerKey);
    }
}
