package app.sdk

/**
 * Answers whether a remote feature switch is on.
 */
interface FeatureManager {
    /**
     * True when the switch under the feature's key is on.
     */
    fun isFeatureEnabled(feature: RemoteFeature): Boolean
}
