/*
 * Builds the log text for a promo-code action that lacks its order or its order URL: variant 0
 * describes removing a code, and any other variant describes validating one. Each missing piece
 * adds its own phrase while a present piece adds an empty string, and the draft order's number
 * follows at the end.
 */
package app.sdk;

import com.peltenor.consumer.mobile.shared.data.model.DraftOrderResponseDto;
import com.peltenor.flowdata.payment.model.CheckoutOrder;

public final class PromoCodeErrorMessage implements Function0 {
    public final int $r8$classId;
    public final CheckoutOrder $order;
    public final String $orderUrl;
    public final PromoCodeState $promoState;

    public PromoCodeErrorMessage(CheckoutOrder checkoutOrder, String str, PromoCodeState promoCodeState, int i) {
        this.$r8$classId = i;
        this.$order = checkoutOrder;
        this.$orderUrl = str;
        this.$promoState = promoCodeState;
    }

    @Override // app.sdk.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                CheckoutOrder checkoutOrder = this.$order;
                // With order null and orderUrl set, the two parts are "missing order " and "", so
                // the text reads "Remove promo code missing data: missing order ,  orderNumber: "
                // followed by the number.
                String str = checkoutOrder == null ? "missing order " : "";
                String str2 = this.$orderUrl;
                String str3 = str2 == null ? "miss orderUrl" : "";
                DraftOrderResponseDto draftOrderResponseDto = this.$promoState.draftOrder;
                // orderNumber is null when promoState has no draft order.
                return Strings2.concat("Remove promo code missing data: ", str, str3, ",  orderNumber: ", draftOrderResponseDto != null ? draftOrderResponseDto.getOrderNumber() : null);
            default:
                CheckoutOrder checkoutOrder2 = this.$order;
                String str4 = checkoutOrder2 == null ? "missing order " : "";
                String str5 = this.$orderUrl;
                String str6 = str5 == null ? "miss orderUrl" : "";
                DraftOrderResponseDto draftOrderResponseDto2 = this.$promoState.draftOrder;
                return Strings2.concat("Validate promo code missing data: ", str4, str6, ", orderNumber: ", draftOrderResponseDto2 != null ? draftOrderResponseDto2.getOrderNumber() : null);
        }
    }
}
