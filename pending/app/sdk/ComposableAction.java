/*
 * Packs the arguments of one of five composable calls into a single two-argument function object,
 * so the call can be made later with a Marker18 and an Integer. Each constructor fixes a variant
 * and fills the generic first, second and third slots and two ints. invoke casts the slots back to
 * the types that its variant's target expects. It passes one of the stored ints with bit 1 set
 * through ErrorKeys.normalizeFlags.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ComposableAction implements SuspendFunction2 {
    /**
     * Selects the call that invoke makes: 0 dual action, 1 text label, 2 titled section, 3 icon
     * label, and any other value text input.
     */
    public final int variant;
    public final int firstInt;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int secondInt;

    /**
     * Builds variant 0, with the two lambdas in first and second and the context element in third.
     */
    public ComposableAction(int i, Lambda0 lambda, Lambda0 lambda2, CoroutineContextElement element, int i2) {
        this.variant = 0;
        this.firstInt = i;
        this.first = lambda;
        this.second = lambda2;
        this.third = element;
        this.secondInt = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Marker18 marker18 = (Marker18) obj;
                ((Integer) obj2).getClass();
                // The stored flags get bit 1 set before normalizing; for example, secondInt 6
                // becomes 7.
                DualActionViews.dualAction(this.firstInt, (Lambda0) this.first, (Lambda0) this.second, (CoroutineContextElement) this.third, marker18, ErrorKeys.normalizeFlags(this.secondInt | 1));
                return Unit.a;
            case 1:
                Marker18 marker182 = (Marker18) obj;
                ((Integer) obj2).getClass();
                TextLabelViews.textLabel((CoroutineContextElement) this.third, (LabelStyle) this.first, (String) this.second, this.firstInt, marker182, ErrorKeys.normalizeFlags(this.secondInt | 1));
                return Unit.a;
            case 2:
                Marker18 marker183 = (Marker18) obj;
                ((Integer) obj2).getClass();
                // For the titled section, firstInt is the value that is ORed with 1 and
                // normalized, and secondInt passes through unchanged; variant 3 uses the same
                // order.
                TitledSectionViews.titledSection((CoroutineContextElement) this.third, (String) this.first, (SuspendFunction2) this.second, marker183, ErrorKeys.normalizeFlags(this.firstInt | 1), this.secondInt);
                return Unit.a;
            case 3:
                Marker18 marker184 = (Marker18) obj;
                ((Integer) obj2).getClass();
                IconLabelViews.iconLabel((ModifierOwner) this.first, (CoroutineContextElement) this.third, (String) this.second, marker184, ErrorKeys.normalizeFlags(this.firstInt | 1), this.secondInt);
                return Unit.a;
            default:
                Marker18 marker185 = (Marker18) obj;
                ((Integer) obj2).getClass();
                TextInputViews.textInput((String) this.first, (Function1) this.second, (String) this.third, this.firstInt, marker185, ErrorKeys.normalizeFlags(this.secondInt | 1));
                return Unit.a;
        }
    }

    public ComposableAction(String str, Function1 function1, String str2, int i, int i2) {
        this.variant = 4;
        this.first = str;
        this.second = function1;
        this.third = str2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * The caller picks the variant here, and first and second must hold the types that this
     * variant's branch casts to, or invoke throws ClassCastException. Among this class's
     * constructors, only this one can produce variants 1 and 2.
     */
    public ComposableAction(CoroutineContextElement coroutineContextElement, Object obj, Object obj2, int i, int i2, int i3) {
        this.variant = i3;
        this.third = coroutineContextElement;
        this.first = obj;
        this.second = obj2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Variant 3 keeps the string in second, which invoke passes to the icon label as its string
     * argument.
     */
    public ComposableAction(ModifierOwner modifierOwner, CoroutineContextElement coroutineContextElement, String str, int i, int i2) {
        this.variant = 3;
        this.first = modifierOwner;
        this.third = coroutineContextElement;
        this.second = str;
        this.firstInt = i;
        this.secondInt = i2;
    }
}
