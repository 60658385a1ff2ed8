/*
 * Orders denominations by face value, smallest first.
 */
package com.peltenor.peltenor.model;

import java.util.Comparator;

public class DenominationComparator implements Comparator<Denomination> {
    @Override
    public int compare(Denomination one, Denomination two) {
        // Both values must be non-null. BigDecimal.compareTo ignores scale, so 5.0 and 5.00
        // compare as equal.
        return one.value.compareTo(two.value);
    }
}
