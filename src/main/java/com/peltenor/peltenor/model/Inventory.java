/*
 * Holds the shop's SKU catalogue and the international SKU groups, and derives category tabs and
 * per-category SKU lists from them. categories() collects every SKU's categories into a TreeSet,
 * so they are de-duplicated and kept in Category's natural order. It then appends AZ, and adds
 * INTERNATIONAL when groups exist. skus(String) filters the catalogue by category name, and sorts
 * the result by name only for AZ.
 */
package com.peltenor.peltenor.model;

import au.com.peltenor.model.SKUGroup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;
import java.util.TreeSet;

import com.google.gson.annotations.SerializedName;
import com.peltenor.flowcore.common.model.Category;
import com.peltenor.flowcore.common.model.SKU;

public class Inventory extends AbstractPeltenorModel {

    public ArrayList<SKU> skus = new ArrayList<>();

    /**
     * Read from the "international" JSON key. It starts as an empty list.
     */
    @SerializedName("international")
    private ArrayList<SKUGroup> internationalSkuGroups = new ArrayList<>();

    /**
     * Stores the caller's list itself, so later changes to that list show up in this inventory.
     */
    public static Inventory create(ArrayList<SKU> skus)
    {
        Inventory inventory = new Inventory();
        inventory.skus = skus;
        return inventory;
    }

    private boolean hasInternationalCategory()
    {
        return internationalSkuGroups.size() > 0;
    }

    public ArrayList<Category> categories() {
        TreeSet<Category> categories = new TreeSet<>();
        for (SKU sku : skus()) categories.addAll(sku.getCategories());
        ArrayList<Category> list = new ArrayList<>(categories);
        // AZ always follows the sorted categories.
        list.add(Category.AZ);
        if (hasInternationalCategory()) {
            // When there is at least one real category, INTERNATIONAL goes second: [Food, Travel,
            // AZ] becomes [Food, INTERNATIONAL, Travel, AZ]. When AZ is the only entry,
            // INTERNATIONAL goes after it.
            if (list.size() > 1) {
                list.add(1, Category.INTERNATIONAL);
            } else {
                list.add(Category.INTERNATIONAL);
            }
        }
        return list;
    }

    public ArrayList<Category> categoriesWithSKUDenominationsLessThanOrEqualTo(BigDecimal balance) {
        TreeSet<Category> categories = new TreeSet<>();
        for (SKU sku : skus()) {
            BigDecimal minimumDenominationValue = sku.getMinDenomination();
            // SKUs with no minimum denomination are skipped. This list never gets INTERNATIONAL.
            if ((minimumDenominationValue != null))
                if (minimumDenominationValue.compareTo(balance) <= 0)
                    categories.addAll(sku.getCategories());
        }

        ArrayList<Category> list = new ArrayList<>(categories);
        list.add(Category.AZ);
        return list;
    }

    public String defaultCategoryName() {
        // Safe on an empty catalogue, because categories() always contains AZ.
        return categories().get(0).name;
    }

    public boolean hasCategories() {
        for (SKU sku : skus()) {
            // Returns true as soon as any SKU has a category. An empty catalogue returns false.
            if (sku.categories.size() > 0) return true;
        }
        return false;
    }

    public ArrayList<SKUGroup> internationalSkuGroups()
    {
        return internationalSkuGroups;
    }

    public ArrayList<SKU> skus() {
        return skus;
    }

    public ArrayList<SKU> skus(String categoryName) {
        ArrayList<SKU> result = new ArrayList<>();

        // A probe Category that carries only the name is compared with AZ and with each SKU's
        // categories.
        Category category = new Category();
        category.name = categoryName;
        category.order = 0;

        for (SKU sku : skus()) {
            // For AZ, every SKU is included.
            if (Category.AZ.equals(category) || sku.getCategories().contains(category)) result.add(sku);
        }

        if (Objects.equals(Category.AZ, category)) {
            Collections.sort(result, new Comparator<SKU>() {
                @Override
                public int compare(SKU skuLeft, SKU skuRight) {
                    // Null SKUs and null names compare as equal, so the stable sort leaves them in
                    // their found order.
                    if (skuLeft == null || skuLeft.name == null) return 0;
                    if (skuRight == null || skuRight.name == null) return 0;
                    return skuLeft.name.compareToIgnoreCase(skuRight.name);
                }
            });
        }

        return result;
    }
}
