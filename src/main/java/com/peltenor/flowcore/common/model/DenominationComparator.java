package com.peltenor.flowcore.common.model;

import java.util.Comparator;

/**
 * Orders denominations by their value.
 */
class DenominationComparator implements Comparator {
	@Override
	public final int compare( final Object o1, final Object o2 ) {
		final Denomination i1 = (Denomination)o1 ;
		final Denomination i2 = (Denomination)o2 ;

		return i1.value.compareTo( i2.value ) ;
	}

	public DenominationComparator() {}
}
