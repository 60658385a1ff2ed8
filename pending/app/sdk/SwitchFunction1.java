/*
 * One Function1 class serves many small lambdas, with kind choosing the body: navigation
 * transitions, text formatting, semantics setup, balance and denomination queries, amount checks
 * and order status checks. Each case casts its argument to the type it needs, so a wrong argument
 * type throws ClassCastException. Kinds 9 and above all run the same order check.
 */
package app.sdk;

import com.peltenor.flowcore.common.model.Inventory;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.settings.myorder.order.model.OrderDto;
import com.peltenor.flowdata.settings.myorder.order.model.OrderGiftDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Small functions whose behaviour is chosen by {@link #kind}.
 */
public final class SwitchFunction1 implements Function1 {
    public final int kind;

    public SwitchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object anim) {
        switch (this.kind) {
            case 0: {
                TransitionScope scope = (TransitionScope) anim;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                // Returns an enter transition only when navigation comes from the order_history
                // route; any other origin gives null.
                return Intrinsics.areEqual(((BackStackEntry) ((TransitionScopeImpl) scope).getInitialState()).destination.route,
                        "order_history") ? EnterTransitions.create(new TransitionSpecLambda(8)) : null;
            }
            case 1: {
                final String string = (String) anim;
                Intrinsics.checkNotNullParameter(string, "string");
                // Prefixes a bullet character and a space to the string.
                return "\u2022 " + string;
            }
            case 2: {
                Marker6 semantics = (Marker6) anim;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsProperties.configure(semantics);
                return Unit.INSTANCE;
            }
            case 3: {
                return ((CardBalanceCalculator) anim)
                        .computeRemainingBalance();
            }
            case 4: {
                ((CardBalanceCalculator) anim).getClass();
                return CardBalanceCalculator.swapSkus;
            }
            case 5: {
                Inventory inventory = (Inventory) anim;
                // Starts from Integer.MAX_VALUE, which is returned unchanged when no SKU has a
                // minimum denomination. Example: denominations 25, null and 10 give 10, because
                // null entries are skipped.
                BigDecimal minAmount = new BigDecimal(Integer.MAX_VALUE);
                Iterable<SKU> f = inventory.skus;
                Intrinsics.checkNotNullExpressionValue(f, "skus(...)");
                int i = CollectionSizer.collectionSizeOrDefault(f, 10);
                ArrayList arrayList = new ArrayList<>(i);

                Iterator<?> iterator = f.iterator();

                while ((iterator.hasNext())) {
                    SKU sKU = (SKU) iterator.next();
                    BigDecimal other = sKU.getMinDenomination();
                    Object object;
                    if (other == null) {
                        object = null;
                    } else {
                        if (other.compareTo(minAmount) <= 0) {
                            minAmount = other;
                        }

                        object = Unit.INSTANCE;
                    }

                    arrayList.add(object);
                }

                return minAmount;
            }
            case 6: {
                NamedIndex namedIndex = (NamedIndex) anim;
                Intrinsics.checkNotNullParameter(namedIndex, "it");
                // The argument is a pair whose first element is itself a pair. The inner first
                // holds the maximum and the outer second holds the minimum. Returns true when
                // maximum >= minimum, so equal amounts pass.
                BigDecimal maximumAmount = ((BigDecimal) ((NamedIndex) namedIndex
                    .first).first);
                BigDecimal minAmount = ((BigDecimal) namedIndex.second);
                return (maximumAmount.compareTo(minAmount) >= 0);
            }
            case 7: {
                ValueHolder it = (ValueHolder) anim;
                Intrinsics.checkNotNullParameter(it, "it");
                return (it.value);
            }
            case 8: {
                NamedIndex it = (NamedIndex) anim;
                Intrinsics.checkNotNullParameter(it, "it");
                final String k = (String) it.first;
                Object v = it.second;
                // A null value drops the separator: ("page", 2) gives page=2, and ("page", null)
                // gives page.
                return ((v != null) ? (k + "=" + v) : k);
            }
            case 9: {
                OrderDto orderDto = ((OrderDto) anim);
                OrderGiftDto firstCard = orderDto.getFirstCard().getValue();
                // A missing first card passes a null label. The label is compared with "resending"
                // with the flag true, and the boolean is wrapped in ApiSuccess.
                return (new ApiSuccess(CharArrayUtils.matches(((firstCard != null)
                    ? firstCard.getGiftStatusLabel() : null), "resending", true)));
            }
            default: {
                OrderDto orderDto = ((OrderDto) anim);
                OrderGiftDto firstCard = orderDto.getFirstCard().getValue();
                return (new ApiSuccess(CharArrayUtils.matches(((firstCard != null)
                    ? firstCard.getGiftStatusLabel() : null), "resending", true)));
            }
        }
    }
}
