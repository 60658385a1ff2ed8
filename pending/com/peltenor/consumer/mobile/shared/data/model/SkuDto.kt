/*
 * Holds one SKU record that kotlinx.serialization reads from and writes to JSON. Its nested
 * merchant, template, theme, promo, category, alert and denomination data is decoded through their
 * own DTO types.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a SerialName use their Kotlin name as the JSON key, so renaming one changes
 * the wire format. No property has a default value, so with default Json settings any missing key
 * makes decoding fail. layerExpiryTerm and layerDisplayName accept a JSON null, but their keys
 * must still be present. Flags such as donation and isSwappable must be JSON booleans.
 */
@Serializable
data class SkuDto(
    val uid: String,
    val name: String,
    @SerialName("searchable_terms")
    val searchableTerms: String,
    @SerialName("similar_terms")
    val similarTerms: String,
    @SerialName("display_name")
    val displayName: String,
    @SerialName("product_type")
    val productType: String,
    val code: String,
    val slug: String,
    val status: String,
    @SerialName("created_at")
    val createdAt: String,
    val description: String,
    @SerialName("description_markdown")
    val descriptionMarkdown: String,
    @SerialName("is_swappable")
    val isSwappable: Boolean,
    val donation: Boolean,
    @SerialName("hide_from_all_business_categories")
    val hideFromAllBusinessCategories: Boolean,
    @SerialName("hide_from_all_classic_categories")
    val hideFromAllClassicCategories: Boolean,
    @SerialName("pin_field_name")
    val pinFieldName: String,
    @SerialName("arbitrary_denomination")
    val arbitraryDenomination: List<ArbitraryDenominationDto>,
    val merchant: MerchantDto,
    val templates: List<TemplateDto>,
    val themes: List<ThemeDto>,
    val promos: List<PromoDto>,
    val categories: List<CategoryDto>,
    @SerialName("expiry_term_display")
    val expiryTermDisplay: String,
    val alerts: List<AlertDto>,
    @SerialName("html_card_logo_alt_text")
    val htmlCardLogoAltText: String,
    @SerialName("long_description")
    val longDescription: String,
    val tagline: String,
    @SerialName("multi_purchase")
    val multiPurchase: String,
    @SerialName("cms_id")
    val cmsId: String,
    @SerialName("layer_enabled")
    val layerEnabled: Boolean,
    @SerialName("layer_expiry_term")
    val layerExpiryTerm: String?,
    @SerialName("layer_display_name")
    val layerDisplayName: String?,
    val denominations: List<DenominationDto>,
)
