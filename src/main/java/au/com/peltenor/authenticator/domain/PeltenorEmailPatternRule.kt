package au.com.peltenor.authenticator.domain

import com.mobsandgeeks.saripaar.AnnotationRule

import commons.validator.routines.RegexValidator

/**
 * Saripaar creates this rule from a field marked with PeltenorEmail: the text must be one e-mail
 * address (local part, "@", a domain with at least one dot); an empty or null field fails.
 */
class PeltenorEmailPatternRule(rule: PeltenorEmail) :
    AnnotationRule<PeltenorEmail, String>(rule) {
    companion object {
        private const val EMAIL_PATTERN =
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"

        fun matches(s: String?, caseSensitive: Boolean): Boolean =
            RegexValidator(EMAIL_PATTERN, caseSensitive).isValid(s?.trim())
    }

    override fun isValid(s: String?): Boolean =
        matches(s, mRuleAnnotation.caseSensitive)
}
