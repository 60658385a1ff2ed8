/*
 * Balance plus its update time, applied to a card through AbstractCard.update.
 */
package com.peltenor.flowcore.common.model;

import java.math.BigDecimal;
import java.util.Date;

public class CardBalance extends AbstractPeltenorModel {
    BigDecimal balance;
    Date balance_updated_at;
}
