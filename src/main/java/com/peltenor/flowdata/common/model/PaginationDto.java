/*
 * Holds page, limit and offset counts for Gson, with value equality and hashing over all three.
 * The only constructor sets every field to 0, so any other values can only arrive through
 * reflection, such as Gson filling the annotated fields.
 */
package com.peltenor.flowdata.common.model;

import com.google.gson.annotations.SerializedName;
public final class PaginationDto {
   @SerializedName("page")
   private final int page;
   @SerializedName("limit")
   private final int limit;
   @SerializedName("offset")
   private final int offset;

   public PaginationDto() {
      super();
      this.page = 0;
      this.limit = 0;
      this.offset = 0;
   }

   public final int getPage() {
      return this.page;
   }

   @Override
   public final int hashCode() {
      // Folds the fields as ((page * 31) + limit) * 31 + offset. For page 2, limit 10 and offset
      // 0, this gives (62 + 10) * 31 = 2232.
      int result = Integer.hashCode(this.page);
      result = result * 31 + Integer.hashCode(this.limit);
      result = result * 31 + Integer.hashCode(this.offset);
      return result;
   }

   @Override
   public final String toString() {
      return "PaginationDto(page=" + this.page + ", limit=" + this.limit + ", offset=" + this.offset + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaginationDto)) {
         return false;
      } else {
         PaginationDto dto = (PaginationDto)other;
         // Compares the fields in the order page, limit, offset, and returns false at the first
         // mismatch.
         if (this.page != dto.page) {
            return false;
         } else if (this.limit != dto.limit) {
            return false;
         } else {
            return this.offset == dto.offset;
         }
      }
   }
}
