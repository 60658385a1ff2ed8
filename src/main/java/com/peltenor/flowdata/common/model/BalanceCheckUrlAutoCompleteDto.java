/*
 * Holds two selector strings that Gson reads from the card_number_selector and pin_number_selector
 * JSON keys, and carries them between Android components as a Parcelable. Equality and hashing
 * cover both fields, and either field may be null. writeToParcel and the nested Creator must keep
 * the same field order: the card selector first, then the pin selector.
 */
package com.peltenor.flowdata.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class BalanceCheckUrlAutoCompleteDto implements Parcelable {
   /**
    * Android looks up this static field by the name CREATOR when unparcelling. It delegates to the
    * nested Creator class.
    */
   public static final android.os.Parcelable.Creator<BalanceCheckUrlAutoCompleteDto> CREATOR = new BalanceCheckUrlAutoCompleteDto.Creator();
   @SerializedName("card_number_selector")
   private final String cardNumberSelector;
   @SerializedName("pin_number_selector")
   private final String pinNumberSelector;

   public BalanceCheckUrlAutoCompleteDto(String cardNumberSelector, String pinNumberSelector) {
      super();
      this.cardNumberSelector = cardNumberSelector;
      this.pinNumberSelector = pinNumberSelector;
   }

   public final String getCardNumberSelector() {
      return this.cardNumberSelector;
   }

   public final String getPinNumberSelector() {
      return this.pinNumberSelector;
   }

   @Override
   public final String toString() {
      return "BalanceCheckUrlAutoCompleteDto(cardNumberSelector=" + this.cardNumberSelector + ", pinNumberSelector=" + this.pinNumberSelector + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the fields as 31 * h(card) + h(pin), where a null field counts as 0. For example,
      // two null selectors give a hash of 0.
      int result = this.cardNumberSelector == null ? 0 : this.cardNumberSelector.hashCode();
      result = result * 31 + (this.pinNumberSelector == null ? 0 : this.pinNumberSelector.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BalanceCheckUrlAutoCompleteDto)) {
         return false;
      } else {
         BalanceCheckUrlAutoCompleteDto dto = (BalanceCheckUrlAutoCompleteDto)other;
         // Intrinsics.areEqual treats two nulls as equal, so instances whose selectors are both
         // null compare equal.
         if (!Intrinsics.areEqual(this.cardNumberSelector, dto.cardNumberSelector)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.pinNumberSelector, dto.pinNumberSelector);
         }
      }
   }

   @Override
   public final int describeContents() {
      // No file descriptors are written into the parcel, so the content flags are 0.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The order matters: createFromParcel reads the card selector first, so swapping these two
      // writes would swap the fields on the receiving side.
      dest.writeString(this.cardNumberSelector);
      dest.writeString(this.pinNumberSelector);
   }

   public static final class Creator implements android.os.Parcelable.Creator<BalanceCheckUrlAutoCompleteDto> {
      @Override
      public final BalanceCheckUrlAutoCompleteDto createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the first readString fills
         // cardNumberSelector, matching the write order in writeToParcel.
         return new BalanceCheckUrlAutoCompleteDto(parcel.readString(), parcel.readString());
      }

      @Override
      public final BalanceCheckUrlAutoCompleteDto[] newArray(int size) {
         return new BalanceCheckUrlAutoCompleteDto[size];
      }
   }
}
