/*
 * Holds disclaimer texts and per-screen visibility flags; only the marketing subscription flag is
 * mutable.
 */
package com.peltenor.appconfig.remote

data class RegionDisclaimer(
    val shouldShowInWOC: Boolean,
    val shouldShowInSignUp: Boolean,
    val shouldShowInPurchase: Boolean,
    var enableMarketingSubscription: Boolean,
    val wocText: String,
    val legalText: String,
    val purchaseText : String
)
