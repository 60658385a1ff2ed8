package com.peltenor.peltenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sdk.DeepLinkParser;
import app.sdk.DeepLinkType;
import app.sdk.DeepLinkValidation;

/** The rules MainActivity applies to the links it is opened with. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRulesTest {
    private static final String REGION = "http://127.0.0.1:18080/";

    @Test
    public void giftClaimLinkOfTheAppsRegionIsValid() {
        // The https link passes against the http region, so the differing scheme does not fail it.
        assertEquals(DeepLinkValidation.SUCCESS, DeepLinkValidation.Companion
                .validateGiftCardDeepLink("https://127.0.0.1:18080/gift/claim/abc-123?b=blob", REGION));
    }

    @Test
    public void giftClaimLinkOfAnotherRegionIsRejected() {
        assertEquals(DeepLinkValidation.WRONG_REGION, DeepLinkValidation.Companion
                .validateGiftCardDeepLink("https://gifts.example.nz/gift/claim/abc-123?b=blob", REGION));
    }

    @Test
    public void giftLinkWithoutAClaimIdIsInvalid() {
        // A claim path with nothing after the last slash has no claim id.
        assertEquals(DeepLinkValidation.INVALID_LINK, DeepLinkValidation.Companion
                .validateGiftCardDeepLink("https://127.0.0.1:18080/gift/claim/", REGION));
    }

    @Test
    public void linksAreSortedByTheirPath() {
        // The host is not considered here; the path alone picks the type, and an unknown path
        // gives null rather than a default.
        assertEquals(DeepLinkType.GIFT_CLAIM, DeepLinkParser.parse(Uri.parse("https://h/gift/claim/x")).getType());
        assertEquals(DeepLinkType.AUTHENTICATION, DeepLinkParser.parse(Uri.parse("https://h/login")).getType());
        assertNull(DeepLinkParser.parse(Uri.parse("https://h/faq")));
    }
}
