package com.peltenor.peltenor.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.stub.backend.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A card's page for a card the backend sent without theme colours: it opens in the fallback
 * colours (the key red, white text).
 */
@RunWith(RobolectricTestRunner.class)
public class CardThemeColourTest {
    @Test
    public void aCardWithoutThemeColoursOpensInTheFallbackColours() {
        StubBackend.start();
        StubBackend.reset();
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        app.privacyState.setAccessToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123"));
        Card card = new Card();
        card.uid = StubBackend.addCard("ann@example.com", "sku-books", "20.00");
        card.cardLabel = "Book Nook";
        card.value = new java.math.BigDecimal("20.00");
        card.valueCurrency = java.util.Currency.getInstance("AUD");
        card.balanceCurrency = card.valueCurrency;

        CardDetailActivity page = Robolectric.buildActivity(CardDetailActivity.class,
                new Intent(app, CardDetailActivity.class).putExtra("INTENT_EXTRA_CARD", card)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Color.parseColor("#E30B17"), ((ColorDrawable) page.binding.scrollView.getBackground()).getColor());
        assertEquals(Color.parseColor("#ffffff"), card.getThemeTextColour());
    }
}
