/*
 * Holds six untyped values plus two ints and, when invoked, forwards the values to one of four
 * screen functions chosen by caseIndex. In every branch the slots first to sixth become the first
 * six arguments in that order. The first invoke argument follows them as composer, and the last
 * argument is ErrorKeys.k0 of changedBits with its lowest bit set. The constructor does no checks,
 * so the stored values must match the types the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
package app.sdk;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposableLambda implements Bo0 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value,
     * negatives included, reaches the default branch that calls OrdersScreens.OrdersScreen.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Passed on only after OR with 1, so 4 becomes 5 and 5 stays 5 before ErrorKeys.k0 sees it.
     */
    public final int changedBits;

    public ComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int changed, int variant) {
        this.caseIndex = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Both arguments are cast here and in every other branch, so obj2 must be an
                // Integer or invoke throws ClassCastException.
                oL composer = (oL) obj;
                ((Integer) obj2).intValue();
                int changed = ErrorKeys.k0(this.changedBits | 1);
                List list = (List) this.third;
                List list2 = (List) this.fourth;
                WindowSize windowSize = (WindowSize) this.sixth;
                FieldElement.CardCarousel((s21) this.first, (CounterHolder) this.second, list, list2, (Function1) this.fifth, windowSize, composer, changed);
                return bb2.a;
            case 1:
                oL composer2 = (oL) obj;
                ((Integer) obj2).intValue();
                int changed2 = ErrorKeys.k0(this.changedBits | 1);
                String str = (String) this.first;
                ScreenArguments arguments = (ScreenArguments) this.second;
                MultiActionHandler multiActionHandler = (MultiActionHandler) this.sixth;
                PartialSwapScreens.PartialSwapScreen(str, arguments, (yo0) this.third, (NavigationController) this.fourth, (PartialSwapViewModel) this.fifth, multiActionHandler, composer2, changed2);
                return bb2.a;
            case 2:
                oL composer3 = (oL) obj;
                ((Integer) obj2).intValue();
                int changed3 = ErrorKeys.k0(this.changedBits | 1);
                Function1 function1 = (Function1) this.fifth;
                Function1 function12 = (Function1) this.sixth;
                FlagsDecoder.ConfigSyncScreen((s21) this.first, (NavigationController) this.second, (String) this.third, (ConfigSyncViewModel) this.fourth, function1, function12, composer3, changed3);
                return bb2.a;
            default:
                oL composer4 = (oL) obj;
                ((Integer) obj2).intValue();
                int changed4 = ErrorKeys.k0(this.changedBits | 1);
                MyOrdersListViewModel myOrdersListViewModel = (MyOrdersListViewModel) this.fifth;
                ViewOrderViewModel viewOrderViewModel = (ViewOrderViewModel) this.sixth;
                OrdersScreens.OrdersScreen((s21) this.first, (NavigationController) this.second, (String) this.third, (Bo0) this.fourth, myOrdersListViewModel, viewOrderViewModel, composer4, changed4);
                return bb2.a;
        }
    }
}
