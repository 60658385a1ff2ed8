/*
 * Names a category that equals another only by name and is ordered only by its order number. The
 * two shared instances, AZ and INTERNATIONAL, are built once in the static block.
 */
package com.peltenor.flowcore.common.model;

import java.util.Objects;

public class Category extends AbstractPeltenorModel implements Comparable {

	public static Category AZ ;

	public static Category INTERNATIONAL ;

	public String name ;

	public Integer order ;

	static {
		Category category = new Category() ;
		category.name = "A-Z" ;
		category.order = 0 ;
		AZ = category ;
		Category international = new Category() ;
		international.name = "International" ;
		international.order = 0 ;
		INTERNATIONAL = international ;
	}

	@Override
	public final int compareTo( final Object o ) {

		final Category helper = (Category)o ;
		// If either order is null, the two count as equal. AZ and INTERNATIONAL both have order 0,
		// so they also compare as 0.
		if( order == null || helper.order == null ) {
			return 0 ;
		}

		return order.compareTo( helper.order ) ;
	}

	@Override
	public final boolean equals( final Object o ) {

		// self check
		if( this == o ) {
			return true ;
		}
		// null check
		if( o != null && getClass() == o.getClass() ) {
			final Category category = (Category)o ;
			return Objects.equals( name, category.name ) ;
		}
		return false ;
	}

	@Override
	public final int hashCode() {

		return name != null ? name.hashCode() : 0 ;
	}
}
