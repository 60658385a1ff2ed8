/*
 * Balance snapshot whose package-private fields AbstractCard.update copies into a card.
 */
package com.peltenor.flowdata.card.model;

import com.peltenor.flowcore.common.model.AbstractPeltenorModel;

import java.math.BigDecimal;
import java.util.Date;

public class CardBalance extends AbstractPeltenorModel {
   BigDecimal balance;
   Date balance_updated_at;
}
