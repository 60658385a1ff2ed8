/*
 * Balance response body, filled by Gson from "balance" and "balance_updated_at"; it has no
 * getters, so its values appear only through equals, hashCode and toString.
 */
package com.peltenor.flowdata.card.model;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class CardBalanceDto {
   @SerializedName("balance")
   private BigDecimal balance;
   @SerializedName("balance_updated_at")
   private Date balanceUpdatedAt;

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CardBalanceDto)) {
         return false;
      } else {
         CardBalanceDto dto = (CardBalanceDto)other;
         if(!Intrinsics.areEqual(this.balance, dto.balance)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.balanceUpdatedAt, dto.balanceUpdatedAt);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.balance.hashCode() * 31 + this.balanceUpdatedAt.hashCode();
   }

   @Override
   public String toString() {
      BigDecimal balance = this.balance;
      Date balanceUpdatedAt = this.balanceUpdatedAt;
      return "CardBalanceDto(balance=" + balance + ", balanceUpdatedAt=" + balanceUpdatedAt + ")";
   }
}
