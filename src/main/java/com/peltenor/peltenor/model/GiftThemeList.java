/*
 * Wraps the list of gift themes. The list is null until it is assigned.
 */
package com.peltenor.peltenor.model;

import java.util.ArrayList;

public class GiftThemeList extends AbstractPeltenorModel {
    public ArrayList<GiftTheme> giftthemes;
}
