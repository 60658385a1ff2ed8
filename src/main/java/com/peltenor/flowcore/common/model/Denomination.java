/*
 * Plain mutable denomination data. Gson maps price_currency and value_currency to Currency fields
 * and the rest by their field names.
 */
package com.peltenor.flowcore.common.model;

import java.math.BigDecimal;
import java.util.Currency;

import com.google.gson.annotations.SerializedName;
public class Denomination extends AbstractPeltenorModel {

	public BigDecimal value ;

	@SerializedName( "price_currency" )
	public Currency priceCurrency ;

	@SerializedName( "value_currency" )
	public Currency valueCurrency ;

	public String code ;

	public BigDecimal price ;
}
