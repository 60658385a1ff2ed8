package au.com.peltenor.authenticator.domain

import com.mobsandgeeks.saripaar.annotation.ValidateUsing

/**
 * {@link PeltenorEmail} marked field can use Saripaar pattern validation on the annotated field.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
@ValidateUsing(PeltenorEmailPatternRule::class)
annotation class PeltenorEmail(
    /**
     * Defines if the validation should be case sensitive.
     */
    val caseSensitive: Boolean = true,

    /**
     * 你可以自定义报错的信息
     *
     * @return the validation error message.
     */
    val message: String = " ",

    /**
     * The validation error message string resource ID.
     *
     * @return the validation error message string resource ID.
     */
    val messageResId: Int = -1,

    /**
     * Used to define the order of validation.
     *
     * @return the sequence number of the `Rule`.
     */
    val sequence: Int = -1
)
