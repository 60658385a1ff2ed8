/*
 * Models a purchasable product, with display texts, flags and nested lists that Gson fills from
 * JSON. The helpers read those lists to get the first theme, the denomination values as a sorted
 * array, the smallest value, and the denominations sorted or filtered by an upper amount. Sorting
 * rewrites the stored denominations list, so every later reader sees the new order.
 */
package com.peltenor.flowcore.common.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import com.google.gson.annotations.SerializedName;

public class SKU extends AbstractPeltenorModel {

    public String code;
    public String name;
    public String uid;
    @SerializedName("display_name")
    public String displayName;
    @SerializedName("expiry_term_display")
    public String expiryTerm;
    @SerializedName("description_markdown")
    public String description;
    public Boolean donation;
    @SerializedName("is_swappable")
    public Boolean isSwappable;
    @SerializedName("layer_enabled")
    public Boolean isLayerEnabled;
    @SerializedName("layer_display_name")
    public String layerDisplayName;
    @SerializedName("layer_expiry_term")
    public String layerExpiryTerm;
    public Merchant merchant;
    public ArrayList<SkuAlertDto> alerts;
    public ArrayList<Category> categories;
    public ArrayList<Denomination> denominations;
    public ArrayList<Promotion> promos;
    public ArrayList<SKUTheme> themes;
    public ArrayList<SkuDesignTemplate> templates;

    public final ArrayList getCategories() {
        ArrayList<Category> categories = this.categories;
        // A missing list yields a new empty list that is not stored, so adding to it leaves the
        // SKU unchanged.
        return categories == null ? new ArrayList<>() : categories;
    }

    public final String getFirstThemeImage() {
        if (themes.isEmpty()) return null;
        return themes.get(0).image;
    }

    public final BigDecimal getMinDenomination() {
        try {
            // An empty array makes Collections.min throw, and a null denominations list throws
            // inside getDenominationValues; both end in the catch.
            return Collections.min(Arrays.asList(getDenominationValues()));
        } catch (Exception e) {
            // no denominations yields null
            return null;
        }
    }

    public final SKUTheme getFirstTheme() {
        if (themes.isEmpty()) return null;
        return themes.get(0);
    }

    public final BigDecimal[] getDenominationValues() {
        BigDecimal[] decimals = new BigDecimal[denominations.size()];
        for (int i = 0; i < denominations.size(); i++) {
            decimals[i] = denominations.get(i).value;
        }
        // Example: values 50, 10, 25 come back as [10, 25, 50].
        Arrays.sort(decimals);
        return decimals;
    }

    public final ArrayList getSortedDenominations() {
        ArrayList<Denomination> denominations = this.denominations;
        // This sorts the field's own list rather than a copy, and returns that same list.
        Collections.sort(denominations, new DenominationComparator());
        return denominations;
    }

    /** The denominations, lowest first, that cost no more than amount (what a card's balance still pays for). */
    public final ArrayList<Denomination> getSortedDenominationsLessThanOrEqualTo(java.math.BigDecimal amount) {
        ArrayList<Denomination> affordable = new ArrayList<>();
        for (Object denomination : getSortedDenominations()) {
            // compareTo ignores scale, so 25.00 passes against an amount of 25; with values 10,
            // 25, 50 and amount 25 the result is [10, 25].
            if (((Denomination) denomination).value.compareTo(amount) <= 0) {
                affordable.add((Denomination) denomination);
            }
        }
        return affordable;
    }
}
