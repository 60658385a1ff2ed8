package com.peltenor.peltenor.ui.browser.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import com.peltenor.flowcore.common.model.Denomination;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each denomination button shows its amount in its own currency. */
@RunWith(RobolectricTestRunner.class)
public class DenominationRecyclerViewAdapterTest {
    private static Denomination denomination(String value, String currency) {
        Denomination d = new Denomination();
        d.value = new BigDecimal(value);
        d.valueCurrency = Currency.getInstance(currency);
        return d;
    }

    @Test
    public void showsEachAmountInItsCurrency() {
        // The default locale is fixed to US, so a USD amount formats with "$" and a "." decimal
        // point; other locales can give another symbol or separator.
        Locale.setDefault(Locale.US);
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Denomination> list = new ArrayList<>();
        list.add(denomination("25.00", "USD"));
        list.add(denomination("49.50", "USD"));
        DenominationRecyclerViewAdapter adapter = new DenominationRecyclerViewAdapter(context, list);

        // The parent is only used to inflate the holders; it is never attached to a window.
        FrameLayout parent = new FrameLayout(context);
        DenominationRecyclerViewAdapter.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        // Each holder is bound to its own position, 0 and then 1.
        adapter.onBindViewHolder(first, 0);
        DenominationRecyclerViewAdapter.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);

        // Whole amounts drop the cents; others keep them.
        assertEquals("$25", first.button.getText().toString());
        assertEquals("$49.50", second.button.getText().toString());
        // The count equals the number of denominations passed in.
        assertEquals(2, adapter.getItemCount());
    }
}
