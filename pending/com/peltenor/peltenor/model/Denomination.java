package com.peltenor.peltenor.model;

import java.math.BigDecimal;
import java.util.Currency;

import t0.h.b.d0.b;

/**
 * Value is the card amount and price is the charged amount, each with its own currency.
 */
public class Denomination extends AbstractPeltenorModel {
    public String code;
    public BigDecimal value;
    @b("value_currency")
    public Currency valueCurrency;
    public BigDecimal price;
    @b("price_currency")
    public Currency priceCurrency;
}
