package au.com.peltenor.authenticator.domain

import com.mobsandgeeks.saripaar.annotation.ValidateUsing

/**
 * {@link PeltenorPassword} marked field can use Saripaar pattern validation on the annotated field.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
@ValidateUsing(PeltenorPasswordPatternRule::class)
annotation class PeltenorPassword(
    /**
     * Defines if the validation should be case sensitive.
     */
    val caseSensitive: Boolean = true,

    /**
     * 你可以自定义报错的信息
     *
     * @return the validation error message.
     */
    val message: String = "\u2022 Has a minimum 8 characters\n\u2022 Has at least one lower case letter\n\u2022 Has at least one upper case letter\n\u2022 Has at least one digit",

    /**
     * The validation error message string resource ID.
     *
     * @return the validation error message string resource ID.
     */
    val messageResId: Int = -1,

    /**
     * Used to define the order of validation.
     *
     * @return the sequence number of the rule.
     */
    val sequence: Int = -1

)
