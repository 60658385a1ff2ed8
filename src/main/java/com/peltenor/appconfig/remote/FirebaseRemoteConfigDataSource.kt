/*
 * Reads app settings from Firebase Remote Config and turns them into region, contact and
 * disclaimer models, and also answers feature-flag lookups. A fetch refreshes and activates the
 * values, and every property getter then reads the currently active values on each access without
 * caching. Call setDefaults or a fetch first, since until then every getter sees blank or false
 * values.
 */
package com.peltenor.appconfig.remote

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.peltenor.peltenor.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.sdk.Failure
import app.sdk.FeatureManager
import app.sdk.RemoteFeature
import app.sdk.Result
import app.sdk.Success
import kotlinx.coroutines.tasks.await

internal class FirebaseRemoteConfigDataSource(
    private val analytics: FirebaseAnalytics,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : RemoteConfigDataSource, FeatureManager {

    /**
     * The region user property is set before the fetch, so it is already recorded when the values
     * are requested.
     */
    override suspend fun fetchRegionConfig(countryCode: String): Result {
        analytics.setUserProperty("region", countryCode)
        return try {
            // The argument is the minimum fetch interval in seconds, so cached values more than
            // one second old are fetched again.
            firebaseRemoteConfig.fetch(1).await()
            // Activation must finish before regionConfig is built, or the getters would still
            // return the previously active values.
            firebaseRemoteConfig.activate().await()
            Success(regionConfig)
        } catch (e: Exception) {
            // Any exception from the fetch or the activation becomes a Failure, with an empty
            // message when the exception has none.
            Failure(FirebaseRemoteConfigFailure(e.localizedMessage.orEmpty()))
        }
    }


    override fun fetchAndActivate() = firebaseRemoteConfig.fetchAndActivate()

    /**
     * The object is built fresh from the active values on each read, so two reads on either side
     * of an activation can differ.
     */
    override val regionConfig: RegionConfigState.RegionConfig
        get() {
            val baseUrl = getString(RegionConfigParam.BASE_URL.key)
            val countryCode = getString(RegionConfigParam.COUNTRY_CODE.key)
            val currencyCode = getString(RegionConfigParam.CURRENCY_CODE.key)
            val stripePublishableKey = getString(RegionConfigParam.STRIPE_PUBLISHABLE_KEY.key)
            val enableDataPrivacyLink = getBoolean(RegionConfigParam.ENABLE_DATA_PRIVACY_LINK.key)
            val selectCustomSearchForGif = getString(RegionConfigParam.SELECT_CUSTOM_SEARCH_FOR_GIF.key)
            val zendeskFaqUrl = getString(RegionConfigParam.ZENDESK_FAQ_URL.key)
            return RegionConfigState.RegionConfig(
                baseUrl = baseUrl,
                countryCode = countryCode,
                currencyCode = currencyCode,
                stripePublishableKey = stripePublishableKey,
                enableDataPrivacyLink = enableDataPrivacyLink,
                customSearchForGif = selectCustomSearchForGif,
                zendeskFaqUrl = zendeskFaqUrl
            )
        }

    override val regionContactInfo: RegionContactInfo
        get() {
            val contactInfo = getString(RegionConfigParam.CONTACT_INFO.key)
            val info = try {
                // Gson returns null for an empty string, for example when the key is unset, so
                // both that case and malformed JSON fall back to two empty fields.
                Gson().fromJson(contactInfo, RegionContactInfo::class.java) ?: RegionContactInfo("", "")
            } catch (e : Exception){
                RegionContactInfo("", "")
            }

            return info
        }

    override val regionDisclaimer: RegionDisclaimer
        get() {
            val shouldShowInWoc = getBoolean(RegionDisclaimerParam.SHOULD_SHOW_IN_WOC.key)
            val shouldShowInSignUp = getBoolean(RegionDisclaimerParam.SHOULD_SHOW_IN_SIGN_UP.key)
            val shouldShowInPurchase = getBoolean(RegionDisclaimerParam.SHOULD_SHOW_IN_PURCHASE.key)
            val enableMarketingSubscription = getBoolean(RegionDisclaimerParam.ENABLE_MARKETING_SUBSCRIPTION.key)
            val wocText = getString(RegionDisclaimerParam.WOC_TEXT.key)
            val legalText = getString(RegionDisclaimerParam.LEGAL_TEXT.key)
            val purchaseText = getString(RegionDisclaimerParam.PURCHASE_TEXT.key)
            return RegionDisclaimer(
                shouldShowInWOC = shouldShowInWoc,
                shouldShowInSignUp = shouldShowInSignUp,
                shouldShowInPurchase = shouldShowInPurchase,
                enableMarketingSubscription = enableMarketingSubscription,
                wocText = wocText,
                legalText = legalText,
                purchaseText = purchaseText
            )
        }

    override fun getBoolean(key: String) =
        firebaseRemoteConfig.getBoolean(key)

    override fun getLong(key: String) =
        firebaseRemoteConfig.getLong(key)

    override fun getString(key: String) =
        firebaseRemoteConfig.getString(key)

    override fun setDefaults() =
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

    /**
     * True only when the base URL value holds at least one non-whitespace character, so a value of
     * "" or "  " counts as not initialised.
     */
    override fun hasInitialisedSuccessfully() =
        !getString(RegionConfigParam.BASE_URL.key).isBlank()

    /**
     * A feature's state is the boolean stored under its key, which is false when the key has no
     * value.
     */
    override fun isFeatureEnabled(feature: RemoteFeature) =
        getBoolean(feature.key)
}
