package app.sdk

/**
 * A feature switch whose on/off value is read from remote config under its key.
 */
interface RemoteFeature {
    /**
     * Each feature needs its own key; features sharing a key switch together.
     */
    val key: String
}
