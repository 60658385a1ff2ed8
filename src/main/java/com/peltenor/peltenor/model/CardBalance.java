/*
 * A card's balance and the time that balance was last updated.
 */
package com.peltenor.peltenor.model;

import java.math.BigDecimal;
import java.util.Date;

public class CardBalance extends AbstractPeltenorModel {

    public BigDecimal balance;

    public Date balance_updated_at;

}
