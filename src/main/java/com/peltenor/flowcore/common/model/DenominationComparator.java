/*
 * Compares with BigDecimal.compareTo, so 5.0 and 5.00 count as equal. A null value or a
 * non-Denomination argument throws.
 */
package com.peltenor.flowcore.common.model;

import java.util.Comparator;

/**
 * Orders denominations by their value.
 */
class DenominationComparator implements Comparator {
	@Override
	public final int compare( final Object o1, final Object o2 ) {
		final Denomination first = (Denomination)o1 ;
		final Denomination second = (Denomination)o2 ;

		return first.value.compareTo( second.value ) ;
	}

	public DenominationComparator() {}
}
