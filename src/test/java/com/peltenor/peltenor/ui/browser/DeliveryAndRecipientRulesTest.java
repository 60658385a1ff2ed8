package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltenor.flowdata.payment.model.GiftDescriptor;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sdk.ActivityAction;
import app.sdk.DateTimePickerDialog;
import app.sdk.TextWatcherAdapter;

/** The rules the delivery and recipient screens check before a gift goes on to payment. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAndRecipientRulesTest {

    @Test
    public void aDeliveryTimeThatHasPassedIsRefused() {
        // Five minutes back and two hours ahead leave wide margins, so the moment between now()
        // here and inside the check can't flip either result.
        assertFalse(ActivityAction.isDeliveryTimeValid(DateTime.now().minusMinutes(5)));
        assertTrue(ActivityAction.isDeliveryTimeValid(DateTime.now().plusHours(2)));
        // No date means instant delivery, always allowed.
        assertTrue(ActivityAction.isDeliveryTimeValid(null));
    }

    @Test
    public void aDayBeforeTodayInTheDeliveryZoneCantBePicked() {
        String zone = "Australia/Sydney";
        // Today is taken in the delivery zone, not the device's zone. Near midnight the two dates
        // can differ.
        LocalDate today = LocalDate.now(DateTimeZone.forID(zone));
        LocalDate yesterday = today.minusDays(1);
        assertTrue(DateTimePickerDialog.isPastDay(yesterday.getYear(), yesterday.getMonthOfYear(), yesterday.getDayOfMonth(), zone));
        assertFalse(DateTimePickerDialog.isPastDay(today.getYear(), today.getMonthOfYear(), today.getDayOfMonth(), zone));
    }

    @Test
    public void aRecipientEmailMustBeAnAddress() {
        assertFalse(TextWatcherAdapter.isEmailAcceptable("jane@"));
        assertFalse(TextWatcherAdapter.isEmailAcceptable("jane example.com"));
        // Surrounding spaces must not make an address unacceptable.
        assertTrue(TextWatcherAdapter.isEmailAcceptable(" jane@example.com "));
        // Empty is left to the continue check (a phone number may be given instead).
        assertTrue(TextWatcherAdapter.isEmailAcceptable(""));
    }

    @Test
    public void aPhoneOfOnlySpacesIsNoPhone() {
        // A phone of only spaces counts as no phone, and an empty email as no email.
        GiftDescriptor descriptor = new GiftDescriptor("t", "", "Jane", "", "   ", "", null, null, "", "", null);
        assertFalse(descriptor.hasPhone());
        assertFalse(descriptor.hasEmail());
    }
}
