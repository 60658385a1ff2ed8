/*
 * Holds the same fields and types as ReminderDto, but without JSON key annotations.
 */
package au.com.peltenor.giftreminders.model

data class ReminderUiModel(
    val recipientName: String,
    val relationshipUid: String,
    val occasionUid: String,
    val sendAt: String,
    val sendViaEmail: Boolean,
    val sendViaSms: Boolean,
    val orderNumber: String?
)
