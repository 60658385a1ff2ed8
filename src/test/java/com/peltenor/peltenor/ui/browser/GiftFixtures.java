package com.peltenor.peltenor.ui.browser;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowdata.payment.model.GiftDescriptor;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

/** A gift as the buying flow carries it between screens: a SKU with one theme and a $50 value. */
final class GiftFixtures {
    /**
     * Only static factories; never instantiated.
     */
    private GiftFixtures() {
    }

    /**
     * The theme uid here must match the one descriptor() passes, so a screen that looks up the
     * gift's theme in the SKU finds it.
     */
    static SKU sku() {
        SKUTheme theme = new SKUTheme();
        theme.uid = "theme-1";
        theme.code = "classic";
        theme.image = "http://127.0.0.1:18080/images/classic.png";
        theme.keyColour = "#E30B17";
        theme.textColour = "#FFFFFF";
        SKU sku = new SKU();
        sku.code = "PELTENOR";
        sku.displayName = "Peltenor Gift Card";
        sku.themes = new ArrayList<>();
        sku.themes.add(theme);
        sku.denominations = new ArrayList<>();
        sku.denominations.add(denomination());
        return sku;
    }

    static ThemeUiModel theme(SKU sku) {
        // Relies on the SKU having at least one theme; sku() adds exactly one.
        return ThemeUiModelKt.toThemeUiModel(sku.getFirstTheme());
    }

    static Denomination denomination() {
        Denomination denomination = new Denomination();
        // Value and price are equal and in one currency, so no discount or conversion shows
        // between them.
        denomination.value = new BigDecimal("50");
        denomination.price = new BigDecimal("50");
        denomination.valueCurrency = Currency.getInstance("AUD");
        denomination.priceCurrency = Currency.getInstance("AUD");
        denomination.code = "AUD50";
        return denomination;
    }

    static GiftDescriptor descriptor(String name, String email) {
        // Arguments are positional: the theme uid comes first, the name and e-mail third and
        // fourth, and the message sixth. The preview and payment tests assert on exactly these
        // values.
        return new GiftDescriptor("theme-1", "", name, email, null, "Happy birthday!", null, null, "", "", null);
    }
}
