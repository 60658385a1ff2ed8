/*
 * Enumerates seven gift delivery states; declaration order sets each ordinal.
 */
package au.com.peltenor.settings.myorders.model

enum class GiftDeliveryStatus {
    FAILED,
    OPENED,
    SCHEDULED,
    DELIVERED,
    CANCELLED,
    PENDING,
    RESENDING
}
