/*
 * Holds GiftThemeDto entries in a public list field named giftthemes.
 */
package com.peltenor.flowdata.gift.model;

import com.peltenor.flowcore.common.model.AbstractPeltenorModel;

import java.util.ArrayList;

public class GiftThemeList extends AbstractPeltenorModel
{
   public ArrayList<GiftThemeDto> giftthemes;
}
