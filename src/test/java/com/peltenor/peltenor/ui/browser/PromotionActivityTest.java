package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.peltenor.flowcore.common.model.Promotion;
import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A SKU's promotion shows its text and terms; one without text is not shown. */
@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    private static Intent intentFor(Promotion promotion) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionActivity.class);
        intent.putExtra(PromotionActivity.INTENT_EXTRA_PROMOTION, promotion);
        return intent;
    }

    @Test
    public void showsThePromotionAndItsTerms() {
        Promotion promotion = new Promotion();
        promotion.promo_text = "10% bonus on every card";
        promotion.terms = "Ends Sunday";
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class, intentFor(promotion)).setup().get();
        assertEquals("10% bonus on every card", ((TextView) activity.findViewById(R.id.promotion_text_view)).getText().toString());
        assertEquals("Ends Sunday", ((TextView) activity.findViewById(R.id.promotion_terms_text_view)).getText().toString());
        activity.findViewById(R.id.promotion_close_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesOnAnEmptyPromotion() {
        Promotion promotion = new Promotion();
        promotion.promo_text = "";
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class, intentFor(promotion)).setup().get();
        assertTrue(activity.isFinishing());
    }
}
