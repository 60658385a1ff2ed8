/*
 * A serializable SKU alert with a title, message, level and priority, each of which may be null.
 */
package au.com.peltenor.core.data.model

import java.io.Serializable

import t0.h.b.d0.b

data class SkuAlertDto(
    val title: String?,

    @b("message_markdown")
    val message: String?,

    val level: SkuAlertLevel?,
    val priority: Int?
) : Serializable
