/*
 * Request body for the client access token endpoint, serialized by Gson as a single "card_uid"
 * field.
 */
package com.peltenor.flowdata.card.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.sdk.StringBuilderHelper;

public final class ClientAccessTokenReq {
   @SerializedName("card_uid")
   private final String cardUid;

   /**
    * Rejects a null cardUid with an exception at construction, which is what lets hashCode call
    * cardUid.hashCode() without a null check.
    */
   public ClientAccessTokenReq(String cardUid) {
      Intrinsics.checkNotNullParameter(cardUid, "cardUid");
      this.cardUid = cardUid;
   }

   public String toString() {
      String cardUid = this.cardUid;
      return StringBuilderHelper.concat("ClientAccessTokenReq(cardUid=", cardUid, ")");
   }

   public boolean equals(Object other) {
      return this == other || other instanceof ClientAccessTokenReq && Intrinsics.areEqual(this.cardUid, ((ClientAccessTokenReq)other).cardUid);
   }

   public int hashCode() {
      return this.cardUid.hashCode();
   }
}
