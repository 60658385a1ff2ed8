package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.peltenor.flowcore.common.model.Denomination;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.DescriptionFormatter;
import app.sdk.PurchaseViewModel;

/**
 * The product page's rules: the amount chosen at first is the one nearest the region's stored
 * default (the first of a tie), none for a SKU with no amount; a long description is cut.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseAmountRulesTest {
    private static ArrayList<Denomination> amounts(String... values) {
        ArrayList<Denomination> list = new ArrayList<>();
        for (String value : values) {
            Denomination denomination = new Denomination();
            denomination.value = new BigDecimal(value);
            list.add(denomination);
        }
        return list;
    }

    @Test
    public void firstAmountIsTheOneNearestTheStoredDefault() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE).edit()
                .putString("KEY_DEFAULT_DECIMAL_DENOMINATION", "60.00").commit();
        PurchaseViewModel viewModel = new PurchaseViewModel(application);

        // With 60 as default, 25, 50 and 100 are 35, 10 and 40 away, so index 1 wins.
        assertEquals(Integer.valueOf(1), viewModel.findClosestDenominationIndex(amounts("25", "50", "100")));
        // 50 and 70 are both 10 away: the first wins.
        assertEquals(Integer.valueOf(0), viewModel.findClosestDenominationIndex(amounts("50", "70")));
        // No amounts gives null, not 0 or -1.
        assertNull(viewModel.findClosestDenominationIndex(amounts()));
    }

    @Test
    public void longDescriptionsAreCutAtTheThreshold() {
        assertEquals("short", DescriptionFormatter.truncate(115, "short"));
        // Cut to the first 5 characters, then one ellipsis character is added, giving 6. Text
        // within the threshold is returned unchanged.
        assertEquals("abcde\u2026", DescriptionFormatter.truncate(5, "abcdefgh"));
    }
}
