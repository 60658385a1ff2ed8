package com.peltenor.peltenor.ui.buyingflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.peltenor.consumer.mobile.shared.data.model.DraftOrderResponseDto;
import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelKt;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.ui.payment.PaymentResultActivity;
import com.peltenor.stub.backend.StubBackend;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

import app.sdk.CheckoutResult;
import app.sdk.CheckoutState;
import app.sdk.CheckoutViewModel;
import app.sdk.LocalizedString;
import app.sdk.PaymentButtonState;
import app.sdk.PaymentType;
import app.sdk.PaymentResult;
import app.sdk.RequestPayment;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: pay for a gift. The checkout opens for the backend's draft order; paying by card with no
 * payment made (the billing stand-ins answer unpaid) ends in the failure result.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCheckoutTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    /** The view model alone, as the graph's view-model factory builds it. */
    @Test
    public void anUnpaidCardPaymentEndsInTheFailurePath() throws Exception {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Object> extras = new HashMap<>();
        extras.put("extra_checkout_order", order());
        extras.put("extra_draft_order", draftOrderJson());
        CheckoutViewModel viewModel = new CheckoutViewModel(app, new SavedStateHandle(extras));
        shadowOf(Looper.getMainLooper()).idle();

        CheckoutState opened = viewModel.state.getValue();
        assertFalse(opened.isLoading());
        assertNotNull("the draft order becomes the checkout's model", opened.getModel());
        assertEquals("AUD", opened.getModel().priceCurrency.getCurrencyCode());

        pay(viewModel);
        CheckoutResult result = awaitResult(viewModel);
        assertTrue(String.valueOf(result), result instanceof CheckoutResult.FailedState);
        // Its message reads as a sentence, not as the name of its string.
        LocalizedString error = ((CheckoutResult.FailedState) result).getError();
        assertTrue(String.valueOf(error), error instanceof LocalizedString.Resource);
        int id = ((LocalizedString.Resource) error).getId();
        String message = app.getString(id);
        String name = app.getResources().getResourceEntryName(id).replace('_', ' ');
        assertFalse(message, message.isEmpty() || name.contains(message.toLowerCase(java.util.Locale.ROOT)));
    }

    /** The screen: it opens on the draft order and an unpaid payment opens the failed result. */
    @Test
    public void theCheckoutOpensAndAnUnpaidPaymentShowsTheFailure() throws Exception {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(app, PaymentActivity.class)
                .putExtra("extra_checkout_order", order())
                .putExtra("extra_draft_order", draftOrderJson());
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.viewModel().state.getValue().getModel());

        pay(activity.viewModel());
        awaitResult(activity.viewModel());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PaymentResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PaymentResult.FAILED, next.getSerializableExtra("INTENT_EXTRA_RESULT"));
    }

    static void pay(CheckoutViewModel viewModel) {
        viewModel.sendEvent(new PaymentButtonState(PaymentType.CREDIT_CARD));
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.sendEvent(RequestPayment.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The payment's outcome, once the backend has answered (its calls run off the main thread). */
    static CheckoutResult awaitResult(CheckoutViewModel viewModel) throws InterruptedException {
        for (int i = 0; i < 100 && viewModel.state.getValue().getCheckoutResult() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.state.getValue().getCheckoutResult();
    }

    static CheckoutOrder order() {
        SKUTheme theme = new SKUTheme();
        theme.uid = "sku-coffee-theme";
        theme.code = "classic";
        SKU sku = new SKU();
        sku.uid = "sku-coffee";
        sku.displayName = "Coffee House";
        sku.themes = new ArrayList<>();
        sku.themes.add(theme);
        Denomination denomination = new Denomination();
        denomination.value = new BigDecimal("50.00");
        denomination.price = new BigDecimal("50.00");
        denomination.valueCurrency = Currency.getInstance("AUD");
        denomination.priceCurrency = Currency.getInstance("AUD");
        return new CheckoutOrder(sku, ThemeUiModelKt.toThemeUiModel(theme), denomination, null, null, null, null, false);
    }

    /** A guest's draft order from the backend, as the app passes it on (the DTO's JSON). */
    static String draftOrderJson() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StubBackend.BASE_URL + "api/v3/gifts-guest/").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        String body = "{\"sku_uid\":\"sku-coffee\",\"value\":\"50.00\",\"theme_uid\":\"sku-coffee-theme\","
                + "\"gift\":{\"recipients\":[{\"name\":\"Jane\",\"email\":\"jane@example.com\"}]}}";
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201, connection.getResponseCode());
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Json lenient = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            builder.setExplicitNulls(false);
            return kotlin.Unit.INSTANCE;
        });
        DraftOrderResponseDto draft = lenient.decodeFromString(DraftOrderResponseDto.Companion.serializer(), answer);
        return Json.Default.encodeToString(DraftOrderResponseDto.Companion.serializer(), draft);
    }
}
