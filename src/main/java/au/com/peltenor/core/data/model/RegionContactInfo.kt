/*
 * Email and phone contact details for a region, both non-null.
 */
package au.com.peltenor.core.data.model

data class RegionContactInfo(
    val email: String,
    val phone: String
)
