/*
 * Works out the balance of the selected card left after the swap SKUs are deducted. It returns
 * that amount together with the card's currency. State is kept in static fields that callers set
 * before computing.
 */
package app.sdk;

import au.com.peltenor.model.SwapSKU;

import com.peltenor.flowdata.card.model.CardDto;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class CardBalanceCalculator {
    /**
     * When this is null, the balance is zero and the currency is null.
     */
    public static CardDto selectedCard;
    public static final CardBalanceCalculator INSTANCE = new CardBalanceCalculator();
    /**
     * A raw list whose entries are cast to SwapSKU when it is read, so any other element type
     * fails at that point.
     */
    public static final ArrayList swapSkus = new ArrayList();

    public final NamedIndex computeRemainingBalance() {
        CardDto cardDto = selectedCard;
        BigDecimal remaining;
        if (cardDto != null) {
            BigDecimal balance = cardDto.getBalance();
            if (balance != null) {
                BigDecimal swapTotal = BigDecimal.ZERO;
                // Sums the denomination of each SKU. With a balance of 50 and SKUs worth 20 and
                // 10, the remaining amount is 20, and it can go negative.
                for (SwapSKU sku : (ArrayList<SwapSKU>) swapSkus) {
                    swapTotal = swapTotal.add(sku.getDenomination().value);
                }
                Intrinsics.checkNotNullExpressionValue(swapTotal, "fold(...)");
                remaining = balance.subtract(swapTotal);
                if (remaining == null) {
                    remaining = BigDecimal.ZERO;
                }
            } else {
                remaining = BigDecimal.ZERO;
            }
        } else {
            remaining = BigDecimal.ZERO;
        }
        CardDto currentCard = selectedCard;
        // The currency is read from the card again, so a null card gives a null currency.
        return new NamedIndex(remaining, currentCard != null ? currentCard.getBalanceCurrency() : null);
    }
}
