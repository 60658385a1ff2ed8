/*
 * Holds a wallet's cards as a public, mutable list of card DTOs, inheriting the common model base.
 */
package com.peltenor.flowdata.wallet;

import com.peltenor.flowcore.common.model.AbstractPeltenorModel;
import com.peltenor.flowdata.card.model.CardDto;

import java.util.ArrayList;

public class Wallet extends AbstractPeltenorModel {
    public ArrayList<CardDto> cards;
}
