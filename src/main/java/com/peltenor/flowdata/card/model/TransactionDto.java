/*
 * One card transaction decoded by Gson from the transaction history response; it is only read
 * through getters and compared, hashed or printed across all eight fields.
 */
package com.peltenor.flowdata.card.model;

import java.util.Date;

import app.sdk.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class TransactionDto {
   @SerializedName("amount")
   private String amount;
   @SerializedName("currency")
   private String currency;
   @SerializedName("date")
   private Date date;
   @SerializedName("direction")
   private String direction;
   /**
    * id is a primitive int, so a response without "id" leaves it at 0 rather than null;
    * isOriginalCredit likewise stays false when absent.
    */
   @SerializedName("id")
   private int id;
   @SerializedName("is_original_credit")
   private boolean isOriginalCredit;
   @SerializedName("merchant")
   private String merchant;
   /**
    * state is decoded and takes part in equals, hashCode and toString, but has no getter.
    */
   @SerializedName("state")
   private String state;

   public final String getAmount() {
      return this.amount;
   }

   public final String getCurrency() {
      return this.currency;
   }

   public final Date getDate() {
      return this.date;
   }

   public final String getDirection() {
      return this.direction;
   }

   public final int getId() {
      return this.id;
   }

   public final String getMerchant() {
      return this.merchant;
   }

   public final boolean isOriginalCredit() {
      return this.isOriginalCredit;
   }

   public int hashCode() {
      // Hashes id first, then threads the running value through HashCombiner with multiplier 31
      // for merchant, amount, currency, direction, state and isOriginalCredit in that order, and
      // finally adds date's hash without another multiplication. Changing that order changes every
      // hash value.
      int combined = HashCombiner.combineBoolean(HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(Integer.hashCode(this.id) * 31, 31, this.merchant), 31, this.amount), 31, this.currency), 31, this.direction), 31, this.state), 31, this.isOriginalCredit);
      return this.date.hashCode() + combined;
   }

   public String toString() {
      int id = this.id;
      String merchant = this.merchant;
      String amount = this.amount;
      String currency = this.currency;
      String direction = this.direction;
      String state = this.state;
      boolean isOriginalCredit = this.isOriginalCredit;
      StringBuilder builder = new StringBuilder("TransactionDto(id=");
      builder.append(id).append(", merchant=").append(merchant).append(", amount=").append(amount).append(", currency=").append(currency).append(", direction=").append(direction).append(", state=").append(state).append(", isOriginalCredit=").append(isOriginalCredit).append(", date=").append(this.date).append(")");
      return builder.toString();
   }

   public boolean equals(Object other) {
      // Compares id as a plain int first, then the five strings, the flag and finally the date;
      // Intrinsics.areEqual lets null strings and dates compare equal to each other.
      if(this == other) {
         return true;
      } else if(!(other instanceof TransactionDto)) {
         return false;
      } else {
         TransactionDto dto = (TransactionDto)other;
         if(this.id != dto.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.merchant, dto.merchant)) {
            return false;
         } else if(!Intrinsics.areEqual(this.amount, dto.amount)) {
            return false;
         } else if(!Intrinsics.areEqual(this.currency, dto.currency)) {
            return false;
         } else if(!Intrinsics.areEqual(this.direction, dto.direction)) {
            return false;
         } else if(!Intrinsics.areEqual(this.state, dto.state)) {
            return false;
         } else if(this.isOriginalCredit != dto.isOriginalCredit) {
            return false;
         } else {
            return Intrinsics.areEqual(this.date, dto.date);
         }
      }
   }
}
