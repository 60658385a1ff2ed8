/*
 * Wraps the list of CardDto entries that Gson reads from the cards key. Equality, hashing and
 * toString all delegate to that list.
 */
package com.peltenor.flowdata.common.model;

import com.peltenor.flowdata.card.model.CardDto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class WalletDto {
   @SerializedName("cards")
   private List<CardDto> cards;

   /**
    * Leaves cards null, so getCards can return null when this constructor is used.
    */
   public WalletDto() {
   }

   public WalletDto(List<CardDto> cards) {
      this.cards = cards;
   }

   public final List<CardDto> getCards() {
      return this.cards;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WalletDto)) {
         return false;
      } else {
         WalletDto dto = (WalletDto)other;
         // Intrinsics.areEqual makes two wallets with null card lists equal. Otherwise it uses
         // List.equals, which compares elements pairwise in order.
         if (!Intrinsics.areEqual(this.cards, dto.cards)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null list hashes to 0, which stays consistent with equals treating two null lists as
      // equal.
      return this.cards != null ? this.cards.hashCode() : 0;
   }

   @Override
   public final String toString() {
      return "WalletDto(cards=" + this.cards + ')';
   }
}
