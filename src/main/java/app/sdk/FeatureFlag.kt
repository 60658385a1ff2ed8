package app.sdk

/**
 * The app's remote feature switches, each read from remote config under its key (off when the
 * key is absent).
 */
enum class FeatureFlag(override val key: String) : RemoteFeature {
    /**
     * Keys are read as written; renaming one turns the feature off until remote config has the new
     * key.
     */
    SHOW_GIF_IN_PERSONALISATION_OPTION("feature_show_gif_in_personalisation_option"),
    FEATURE_SENDER_ALIASES("feature_sender_aliases"),
    PreviewMYGift("feature_preview_my_gift"),
    DELETE_ACCOUNT("feature_delete_account"),
    LAYER_DISPLAY_FAQ_OVERLAY("feature_layer_display_faq_overlay"),
    EXPERIMENTAL_SETTINGS("feature_experimental_settings"),
}
