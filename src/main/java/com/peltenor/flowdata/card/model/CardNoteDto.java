/*
 * Single-message note used as both request and response body of the note endpoint; Gson maps the
 * "message" key, and every method here accepts a null message.
 */
package com.peltenor.flowdata.card.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.sdk.StringBuilderHelper;

public final class CardNoteDto {
   @SerializedName("message")
   private String message;

   @Override
   public String toString() {
      String message = this.message;
      return StringBuilderHelper.concat("CardNoteDto(message=", message, ")");
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof CardNoteDto && Intrinsics.areEqual(this.message, ((CardNoteDto)other).message);
   }

   @Override
   public int hashCode() {
      String message = this.message;
      int hash;
      if(message == null) {
         hash = 0;
      } else {
         hash = message.hashCode();
      }

      return hash;
   }
}
