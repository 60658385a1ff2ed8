package au.com.peltenor.authenticator.domain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltenor.peltenor.ui.browser.AustralianMobileNumberRule;

import org.junit.Test;

/** The sign-up form's field rules: e-mail, password and Australian mobile number. */
public class FieldRulesTest {
    @Test
    public void emailRuleRefusesAnEmptyOrIncompleteAddress() {
        assertFalse(PeltenorEmailPatternRule.Companion.matches("", true));
        // null is refused rather than thrown on.
        assertFalse(PeltenorEmailPatternRule.Companion.matches(null, true));
        assertFalse(PeltenorEmailPatternRule.Companion.matches("ann@", true));
        assertFalse(PeltenorEmailPatternRule.Companion.matches("ann.example.com", true));
        assertTrue(PeltenorEmailPatternRule.Companion.matches("ann.lee@example.com", true));
    }

    @Test
    public void passwordRuleWantsEightCharactersWithLowerUpperAndDigit() {
        assertFalse(PeltenorPasswordPatternRule.Companion.matches("", true));
        // Only seven characters, one short of the minimum.
        assertFalse(PeltenorPasswordPatternRule.Companion.matches("Abc1def", true));
        // No upper-case letter.
        assertFalse(PeltenorPasswordPatternRule.Companion.matches("abcdefg1", true));
        // No digit.
        assertFalse(PeltenorPasswordPatternRule.Companion.matches("Abcdefgh", true));
        assertTrue(PeltenorPasswordPatternRule.Companion.matches("Abcdefg1", true));
    }

    @Test
    public void mobileRuleTakesAustralianMobilesAndLeavesAnEmptyFieldToNotEmpty() {
        // The field is optional for this rule: an empty one passes (the form's @NotEmpty refuses it).
        assertTrue(AustralianMobileNumberRule.isValidString(""));
        assertTrue(AustralianMobileNumberRule.isValidString("0412 345 678"));
        assertTrue(AustralianMobileNumberRule.isValidString("+61 412 345 678"));
        // A landline number is refused.
        assertFalse(AustralianMobileNumberRule.isValidString("02 9876 5432"));
        // Too few digits.
        assertFalse(AustralianMobileNumberRule.isValidString("0412 345"));
        // null fails, unlike the empty string.
        assertFalse(AustralianMobileNumberRule.isValidString(null));
    }
}
