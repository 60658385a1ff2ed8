/*
 * Immutable snapshot of a checkout screen. It holds two colors, a theme, the item name, subtotal
 * and total with a currency, an optional key color and promo code, the payment types with the
 * selected one, and the payment button. The constructor rejects nulls in required fields, and
 * copy$default builds changed copies that pass through the same checks. equals, hashCode and
 * toString cover all twelve fields in constructor order, so models with equal fields compare equal
 * and hash alike.
 */
package app.sdk;

import com.peltenor.flowdata.payment.promocode.model.PromoCode;
import com.peltenor.flowdata.payment.promocode.model.PromoCodeDetail;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutUiModel {
    /**
     * Color packed into a long, as produced by ColorResolver; toString prints it as hexadecimal.
     */
    public final long titleColor;
    public final long backgroundColor;
    public final ThemeUiModel themeUiModel;
    public final String skuName;
    public final BigDecimal subtotal;
    /**
     * Compared with BigDecimal.equals, which counts scale, so a total of 1.0 and one of 1.00 make
     * two models unequal.
     */
    public final BigDecimal totalPrice;
    public final Currency priceCurrency;
    /**
     * Optional; null is allowed, compares equal only to null, and contributes 0 to the hash.
     */
    public final Integer keyColor;
    /**
     * Optional; when null, getPromoCodeDetail returns null.
     */
    public final PromoCode promoCode;
    /**
     * Required; compared by the list's own equals, so two lists with the same payment types in a
     * different order make the models unequal.
     */
    public final List paymentTypes;
    /**
     * Nullable, and compared by reference in equals, so two equal but distinct instances count as
     * different selections.
     */
    public final PaymentType selectedPaymentType;
    public final PaymentButton paymentButton;
    
    public CheckoutUiModel(long titleColor, long backgroundColor, ThemeUiModel themeUiModel, String skuName, BigDecimal subtotal, BigDecimal totalPrice, Currency priceCurrency, Integer keyColor, PromoCode promoCode, List paymentTypes, PaymentType selectedPaymentType, PaymentButton paymentButton) {
        super();
        // Every check runs before any field is set, so a null required argument throws and no
        // model is built. Only keyColor, promoCode and selectedPaymentType may be null.
        Intrinsics.checkNotNullParameter(themeUiModel, "themeUiModel");
        Intrinsics.checkNotNullParameter(skuName, "skuName");
        Intrinsics.checkNotNullParameter(subtotal, "subtotal");
        Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
        Intrinsics.checkNotNullParameter(priceCurrency, "priceCurrency");
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(paymentButton, "paymentButton");
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.themeUiModel = themeUiModel;
        this.skuName = skuName;
        this.subtotal = subtotal;
        this.totalPrice = totalPrice;
        this.priceCurrency = priceCurrency;
        this.keyColor = keyColor;
        this.promoCode = promoCode;
        this.paymentTypes = paymentTypes;
        this.selectedPaymentType = selectedPaymentType;
        this.paymentButton = paymentButton;
    }
    
    /**
     * Returns the first detail of the promo code, or null when there is no promo code, its detail
     * list is null, or that list is empty.
     */
    public final PromoCodeDetail getPromoCodeDetail() {
        PromoCodeDetail it = null;
        if (this.promoCode != null) {
            final List details = this.promoCode.getPromoCodeDetails();
            if (details != null) {
                it = (PromoCodeDetail) CollectionsKt.firstOrNull(details);
            }
        }
        return it;
    }
    
    // Each set bit in mask keeps the model's own value instead of the given argument
    public static CheckoutUiModel copy$default(CheckoutUiModel model, BigDecimal subtotal, BigDecimal totalPrice, PromoCode promoCode, List paymentTypes, PaymentType selectedPaymentType, PaymentButton paymentButton, int mask) {
        // Colors, theme, name, currency and key color always come from model; only the six fields
        // that have a mask bit can be replaced.
        long titleColor = model.titleColor;
        long backgroundColor = model.backgroundColor;
        ThemeUiModel themeUiModel = model.themeUiModel;
        String skuName = model.skuName;
        BigDecimal newSubtotal;
        // Each bit is 1 shifted by the field's position in the constructor: subtotal is parameter
        // 4, so its bit is 16. For example, mask 2064 (16 plus 2048) keeps the old subtotal and
        // button and takes total, promo code, payment types and selected type from the arguments.
        if ((mask & 16) != 0) {
            newSubtotal = model.subtotal;
        } else {
            newSubtotal = subtotal;
        }
        
        BigDecimal newTotalPrice;
        if ((mask & 32) != 0) {
            newTotalPrice = model.totalPrice;
        } else {
            newTotalPrice = totalPrice;
        }
        
        Currency priceCurrency = model.priceCurrency;
        Integer keyColor = model.keyColor;
        PromoCode newPromoCode;
        if ((mask & 256) != 0) {
            newPromoCode = model.promoCode;
        } else {
            newPromoCode = promoCode;
        }
        
        List newPaymentTypes;
        if ((mask & 512) != 0) {
            newPaymentTypes = model.paymentTypes;
        } else {
            newPaymentTypes = paymentTypes;
        }
        
        PaymentType newSelectedPaymentType;
        if ((mask & 1024) != 0) {
            newSelectedPaymentType = model.selectedPaymentType;
        } else {
            newSelectedPaymentType = selectedPaymentType;
        }
        
        PaymentButton newPaymentButton;
        if ((mask & 2048) != 0) {
            newPaymentButton = model.paymentButton;
        } else {
            newPaymentButton = paymentButton;
        }
        
        // A cleared bit takes its argument as given, so passing null for subtotal, totalPrice,
        // paymentTypes or paymentButton without setting its bit fails here rather than keeping the
        // old value.
        Intrinsics.checkNotNullParameter(themeUiModel, "themeUiModel");
        Intrinsics.checkNotNullParameter(skuName, "skuName");
        Intrinsics.checkNotNullParameter(newSubtotal, "subtotal");
        Intrinsics.checkNotNullParameter(newTotalPrice, "totalPrice");
        Intrinsics.checkNotNullParameter(priceCurrency, "priceCurrency");
        Intrinsics.checkNotNullParameter(newPaymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(newPaymentButton, "paymentButton");
        return new CheckoutUiModel(titleColor, backgroundColor, themeUiModel, skuName, newSubtotal, newTotalPrice, priceCurrency, keyColor, newPromoCode, newPaymentTypes, newSelectedPaymentType, newPaymentButton);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckoutUiModel)) {
            return false;
        } else {
            CheckoutUiModel that = (CheckoutUiModel)other;
            // Both colors are Compose colors packed in a long: equal exactly when the packed values are.
            if (this.titleColor != that.titleColor) {
                return false;
            } else if (this.backgroundColor != that.backgroundColor) {
                return false;
            } else if (!Intrinsics.areEqual(this.themeUiModel, that.themeUiModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.skuName, that.skuName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtotal, that.subtotal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalPrice, that.totalPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priceCurrency, that.priceCurrency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.keyColor, that.keyColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.promoCode, that.promoCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentTypes, that.paymentTypes)) {
                // Reference comparison, unlike the other object fields, which use areEqual.
                return false;
            } else if (this.selectedPaymentType != that.selectedPaymentType) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentButton, that.paymentButton)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    @Override
    public final int hashCode() {
        int seed = 0;
        // Fields are folded in constructor order, multiplying the running hash by 31 before each
        // next field. The two combiner helpers fold in the second color and the item name.
        int hash = HashCombiner2.combine(Long.hashCode(this.titleColor) * 31, this.backgroundColor, 31);
        hash = HashCombiner.combineString((this.themeUiModel.hashCode() + hash) * 31, 31, this.skuName);
        hash = (this.subtotal.hashCode() + hash) * 31;
        hash = (this.totalPrice.hashCode() + hash) * 31;
        hash = (this.priceCurrency.hashCode() + hash) * 31;
        Integer keyColor = this.keyColor;
        int keyColorHash;
        // A null field adds 0, so a missing key color and one whose hash is 0 give the same hash
        // while equals still tells them apart.
        if (keyColor == null) {
            keyColorHash = 0;
        } else {
            keyColorHash = keyColor.hashCode();
        }
        
        hash = (hash + keyColorHash) * 31;
        PromoCode promoCode = this.promoCode;
        int promoCodeHash;
        if (promoCode == null) {
            promoCodeHash = 0;
        } else {
            promoCodeHash = promoCode.hashCode();
        }
        
        hash = (hash + promoCodeHash) * 31;
        hash = HashCombiner.combineObject(this.paymentTypes, hash, 31);
        PaymentType selectedPaymentType = this.selectedPaymentType;
        int selectedHash;
        if (selectedPaymentType != null) {
            selectedHash = selectedPaymentType.hashCode();
        } else {
            selectedHash = 0;
        }
        
        // The button's hash is added last, with no final multiply by 31.
        return this.paymentButton.hashCode() + (hash + selectedHash) * 31;
    }
    
    @Override
    public final String toString() {
        // Both colors print as hexadecimal longs and the other fields print through their own
        // toString; a null optional field prints as null.
        return StringUtils3.startBuilder("CheckoutUiModel(titleColor=", Long.toHexString(this.titleColor), ", backgroundColor=", Long.toHexString(this.backgroundColor), ", themeUiModel=").append(this.themeUiModel).append(", skuName=").append(this.skuName).append(", subtotal=").append(this.subtotal).append(", totalPrice=").append(this.totalPrice).append(", priceCurrency=").append(this.priceCurrency).append(", keyColor=").append(this.keyColor).append(", promoCode=").append(this.promoCode).append(", paymentTypes=").append(this.paymentTypes).append(", selectedPaymentType=").append(this.selectedPaymentType).append(", paymentButton=").append(this.paymentButton).append(")").toString();
    }
}
