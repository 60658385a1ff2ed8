/*
 * Holds the details of a completed order as an immutable value: SKU id, currency, total, order
 * number, buy-for type, payment method type and promo code. equals compares every field, hashCode
 * mixes them in the same order with multiplier 31, and toString lists them by name.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCompletionTrackingData {
   public final String skuId;
   public final String currency;
   public final double total;
   public final String orderNumber;
   public final BuyFor buyForType;
   public final TrackedPaymentMethod paymentMethodType;
   public final String promoCode;

   public OrderCompletionTrackingData(String skuId, String currency, double total, String orderNumber, BuyFor buyForType, TrackedPaymentMethod paymentMethodType, String promoCode) {
      this.skuId = skuId;
      this.currency = currency;
      this.total = total;
      this.orderNumber = orderNumber;
      this.buyForType = buyForType;
      this.paymentMethodType = paymentMethodType;
      this.promoCode = promoCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrderCompletionTrackingData)) {
         return false;
      } else {
         OrderCompletionTrackingData data = (OrderCompletionTrackingData)other;
         if (!Intrinsics.areEqual(this.skuId, data.skuId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currency, data.currency)) {
            return false;
         } else if (Double.compare(this.total, data.total) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.orderNumber, data.orderNumber)) {
            // The buy-for and payment method types are compared by reference.
            return false;
         } else if (this.buyForType != data.buyForType) {
            return false;
         } else if (this.paymentMethodType != data.paymentMethodType) {
            return false;
         } else {
            return Intrinsics.areEqual(this.promoCode, data.promoCode);
         }
      }
   }

   @Override
   public final int hashCode() {
      // skuId, buyForType, paymentMethodType and promoCode are dereferenced directly, so hashing
      // needs them non-null; the total enters through Double.hashCode.
      return (this.paymentMethodType.hashCode() + (this.buyForType.hashCode() + HashCombiner.combineString((Double.hashCode(this.total) + HashCombiner.combineString(this.skuId.hashCode() * 31, 31, this.currency)) * 31, 31, this.orderNumber)) * 31) * 31 + this.promoCode.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("OrderCompletionTrackingData(skuId=")).append(this.skuId).append(", currency=").append(this.currency).append(", total=").append(this.total).append(", orderNumber=").append(this.orderNumber).append(", buyForType=").append(this.buyForType).append(", paymentMethodType=").append(this.paymentMethodType).append(", promoCode=");
      String promo = this.promoCode;
      // The promo code is appended last, and the helper adds the closing parenthesis.
      return HashCombiner2.appendAndBuild(builder, promo, ")");
   }
}
