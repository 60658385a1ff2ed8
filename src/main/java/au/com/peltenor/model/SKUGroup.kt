/*
 * Group of SKUs parsed by Gson, which maps the JSON keys category_alias and image onto renamed
 * properties.
 */
package au.com.peltenor.model

import com.google.gson.annotations.SerializedName

class SKUGroup (
    val name: String,
    @SerializedName(value = "category_alias") val categoryAlias: String,
    @SerializedName(value = "image") val imageUrl: String
)
