/*
 * Immutable description of one media item: a uid, a media type, a provider name and
 * provider-specific details. Only providerDetails has a getter; the other fields are read by
 * equals, hashCode and toString alone. Because it implements Serializable, Java serialization also
 * writes providerDetails, so that value must itself be serializable when non-null.
 */
package com.peltenor.flowdata.card.model;

import com.peltenor.flowcore.common.model.MediaProviderDetailsDto;

import java.io.Serializable;

import app.sdk.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.sdk.RuntimeMarker;
import com.google.gson.annotations.SerializedName;
@RuntimeMarker
public final class MediaDto implements Serializable {
   /**
    * uid and provider carry no SerializedName, so Gson uses the field names "uid" and "provider"
    * as their keys.
    */
   private final String uid;
   @SerializedName("media_type")
   private final String mediaType;
   private final String provider;
   @SerializedName("provider_details")
   private final MediaProviderDetailsDto providerDetails;

   public MediaDto(String uid, String mediaType, String provider, MediaProviderDetailsDto providerDetails) {
      this.uid = uid;
      this.mediaType = mediaType;
      this.provider = provider;
      this.providerDetails = providerDetails;
   }

   public final MediaProviderDetailsDto getProviderDetails() {
      return this.providerDetails;
   }

   /**
    * Starts from uid's hash times 31, folds in mediaType through HashCombiner with multiplier 31,
    * adds provider's hash (0 when null), multiplies by 31 and adds providerDetails' hash, so all
    * four fields compared in equals take part.
    */
   public int hashCode() {
      int combined = HashCombiner.combineString(this.uid.hashCode() * 31, 31, this.mediaType);
      String provider = this.provider;
      int hash = (combined + (provider == null ? 0 : provider.hashCode())) * 31;
      return this.providerDetails.hashCode() + hash;
   }

   public String toString() {
      String uid = this.uid;
      String mediaType = this.mediaType;
      String provider = this.provider;
      MediaProviderDetailsDto providerDetails = this.providerDetails;
      StringBuilder builder = new StringBuilder("MediaDto(uid=");
      return builder.append(uid).append(", mediaType=").append(mediaType).append(", provider=").append(provider).append(", providerDetails=").append(providerDetails).append(')').toString();
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MediaDto)) {
         return false;
      } else {
         MediaDto dto = (MediaDto)other;
         if(!Intrinsics.areEqual(this.uid, dto.uid)) {
            return false;
         } else if(!Intrinsics.areEqual(this.mediaType, dto.mediaType)) {
            return false;
         } else if(!Intrinsics.areEqual(this.provider, dto.provider)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.providerDetails, dto.providerDetails);
         }
      }
   }
}
