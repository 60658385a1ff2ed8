/*
 * Response body of the client access token endpoint, carrying the token read from
 * "client_access_token".
 */
package com.peltenor.flowdata.card.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.sdk.StringBuilderHelper;

public final class ClientAccessTokenDto {
   @SerializedName("client_access_token")
   private final String clientAccessToken;

   /**
    * The empty-string default stays when the key is absent, since Gson runs this constructor
    * before reading; getClientAccessToken then returns "" rather than null.
    */
   public ClientAccessTokenDto() {
      this.clientAccessToken = "";
   }

   public final String getClientAccessToken() {
      return this.clientAccessToken;
   }

   public String toString() {
      String token = this.clientAccessToken;
      return StringBuilderHelper.concat("ClientAccessTokenDto(clientAccessToken=", token, ")");
   }

   public boolean equals(Object other) {
      return this == other || other instanceof ClientAccessTokenDto && Intrinsics.areEqual(this.clientAccessToken, ((ClientAccessTokenDto)other).clientAccessToken);
   }

   public int hashCode() {
      return this.clientAccessToken.hashCode();
   }
}
