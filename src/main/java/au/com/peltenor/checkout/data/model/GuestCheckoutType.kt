/*
 * Guest checkout kinds, serialized by Gson as "friend" or "self".
 */
package au.com.peltenor.checkout.data.model

import com.google.gson.annotations.SerializedName

enum class GuestCheckoutType {
    @SerializedName("friend") FRIEND,
    @SerializedName("self") SELF,
}
