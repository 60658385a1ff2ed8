/*
 * Holds the orders list response; results is null when not provided.
 */
package au.com.peltenor.settings.myorders.model

data class OrderResultDto(
    val results: List<OrderDto>? = null
)
