/*
 * One page of card transactions as returned by the transaction history endpoint: the transaction
 * list plus a PaginationDto, each compared, hashed and printed field by field.
 */
package com.peltenor.flowdata.card.model;

import com.peltenor.flowdata.common.model.PaginationDto;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class CardTransactionsDto {
   @SerializedName("pagination")
   private final PaginationDto pagination;
   @SerializedName("transactions")
   private final List<TransactionDto> transactions;

   /**
    * Starts with Kotlin's shared EmptyList and a fresh PaginationDto; Gson invokes this
    * no-argument constructor before reading, so a response lacking either key keeps these non-null
    * defaults instead of null.
    */
   public CardTransactionsDto() {
      this.transactions = EmptyList.INSTANCE;
      this.pagination = new PaginationDto();
   }

   public final PaginationDto getPagination() {
      return this.pagination;
   }

   public final List<TransactionDto> getTransactions() {
      return this.transactions;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CardTransactionsDto)) {
         return false;
      } else {
         CardTransactionsDto dto = (CardTransactionsDto)other;
         if(!Intrinsics.areEqual(this.transactions, dto.transactions)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.pagination, dto.pagination);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.transactions.hashCode() * 31 + this.pagination.hashCode();
   }

   @Override
   public String toString() {
      List transactions = this.transactions;
      PaginationDto pagination = this.pagination;
      return "CardTransactionsDto(transactions=" + transactions + ", pagination=" + pagination + ")";
   }
}
