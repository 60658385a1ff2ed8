/*
 * Holds a list of GiftThemeDto in the giftthemes field, which has no initializer and stays null
 * until it is assigned.
 */
package com.peltenor.flowcore.common.model;

import com.peltenor.flowcore.settings.myorder.order.model.GiftThemeDto;

import java.util.ArrayList;

public class GiftThemeList extends AbstractPeltenorModel {

    /*
     * Array of GiftTheme objects
     */
    public ArrayList<GiftThemeDto> giftthemes;
}
