/*
 * Models whether region configuration is loaded, and holds its values once loaded.
 */
package com.peltenor.appconfig.remote

sealed class RegionConfigState {
    /**
     * Singleton state that carries no values, unlike the loaded configuration.
     */
    data object NotLoaded : RegionConfigState()

    data class RegionConfig(
        val baseUrl: String,
        val countryCode: String,
        val currencyCode: String,
        val stripePublishableKey: String,
        val enableDataPrivacyLink: Boolean,
        val customSearchForGif: String,
        val zendeskFaqUrl: String
    ) : RegionConfigState()
}
