/*
 * Settings for one region, where countryCode is the only field that can change after construction.
 */
package au.com.peltenor.core.data.model

data class RegionConfig(
    val baseUrl: String,
    var countryCode: String,
    val currencyCode: String,
    val stripePublishableKey: String,
    val forterSiteId: String
)
