/*
 * Request body carrying name, email and password, with the first and last names sent under
 * snake_case keys.
 */
package au.com.peltenor.core.data.model

import com.google.gson.annotations.SerializedName
data class ValidatePasswordRequestDto(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    val email: String,
    val password: String
)
