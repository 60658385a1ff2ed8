/*
 * One purchasable denomination: a face value and a price, each with its own currency read from the
 * value_currency and price_currency keys.
 */
package com.peltenor.peltenor.model;

import java.math.BigDecimal;
import java.util.Currency;

import com.google.gson.annotations.SerializedName;
public class Denomination extends AbstractPeltenorModel {
    public String code;
    public BigDecimal value;
    @SerializedName("value_currency")
    public Currency valueCurrency;
    public BigDecimal price;
    @SerializedName("price_currency")
    public Currency priceCurrency;
}
