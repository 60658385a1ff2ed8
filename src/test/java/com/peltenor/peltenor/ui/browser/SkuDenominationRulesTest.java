package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

import org.junit.Test;

/**
 * The amounts a product page offers: its denominations in ascending order, the lowest one as the
 * SKU's minimum, and no minimum for a SKU that offers no amount.
 */
public class SkuDenominationRulesTest {
    /**
     * Only value and currency are set, which is all these rules are given here.
     */
    private static Denomination denomination(String value) {
        Denomination d = new Denomination();
        d.value = new BigDecimal(value);
        d.valueCurrency = Currency.getInstance("AUD");
        return d;
    }

    @Test
    public void denominationsRunFromTheLowestAmount() {
        SKU sku = new SKU();
        sku.denominations = new ArrayList<>();
        // The amounts are added out of order (100, 25, 50), so a list kept in insertion order
        // fails.
        sku.denominations.add(denomination("100.00"));
        sku.denominations.add(denomination("25.00"));
        sku.denominations.add(denomination("50.00"));

        ArrayList sorted = sku.getSortedDenominations();
        assertEquals(new BigDecimal("25.00"), ((Denomination) sorted.get(0)).value);
        // Index 2 is the last of three, so it must be the highest amount.
        assertEquals(new BigDecimal("100.00"), ((Denomination) sorted.get(2)).value);
        // BigDecimal.equals compares scale too, so the minimum must be 25.00, not 25.
        assertEquals(new BigDecimal("25.00"), sku.getMinDenomination());
    }

    @Test
    public void aSkuWithoutAmountsHasNoMinimum() {
        SKU sku = new SKU();
        sku.denominations = new ArrayList<>();
        // An empty list gives null, not an exception.
        assertNull(sku.getMinDenomination());
    }
}
