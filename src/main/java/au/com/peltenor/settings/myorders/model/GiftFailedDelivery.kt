/*
 * Two constants, EMAIL and PHONE, naming a failed delivery's channel.
 */
package au.com.peltenor.settings.myorders.model

enum class GiftFailedDelivery {
    EMAIL,
    PHONE
}
