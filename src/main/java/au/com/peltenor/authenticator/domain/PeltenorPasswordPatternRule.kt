package au.com.peltenor.authenticator.domain

import com.mobsandgeeks.saripaar.AnnotationRule

import commons.validator.routines.RegexValidator

/**
 * Saripaar creates this rule from a field marked with PeltenorPassword and reads the annotation's
 * caseSensitive flag when validating.
 */
class PeltenorPasswordPatternRule(rule: PeltenorPassword) :
    AnnotationRule<PeltenorPassword, String>(rule) {
    companion object {
        // At least 8 characters with a digit, a lower case and an upper case letter
        fun matches(s: String?, caseSensitive: Boolean): Boolean =
            RegexValidator("((?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,})", caseSensitive).isValid(s)
    }

    override fun isValid(s: String?): Boolean =
        matches(s, mRuleAnnotation.caseSensitive)
}
