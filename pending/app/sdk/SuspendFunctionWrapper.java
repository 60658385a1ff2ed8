/*
 * Two-argument function that re-runs one of fourteen render branches on stored arguments, chosen
 * by caseId. Each constructor fills first, second, function and flags, and the third always
 * selects case 7. invoke takes a Marker18 and a Number and casts the stored fields to the types
 * the chosen call needs. It then adjusts flags through ComposeFlags.updateChangedFlags and returns
 * InternalAtomicFile.INSTANCE.
 */
package app.sdk;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class SuspendFunctionWrapper extends LambdaBase implements SuspendFunction2 {

    public final Object first;
    public final Object second;
    /**
     * Declared as FunctionType but cast in each case to ColorStyle, Function1, Function3 or
     * SuspendFunction2, so its runtime type must match the caseId.
     */
    public final FunctionType function;
    /**
     * Change flags for the call; invoke sets bit 0 either before or after updateChangedFlags.
     */
    public final int flags;
    // Selects which composable is re-invoked on recomposition
    public final int caseId;

    /**
     * Stores p1 as the function and p2 and p3 as first and second; p5 is the caseId.
     */
    public SuspendFunctionWrapper(ColorStyle p1, Object p2, Object p3, int p4, int p5) {
        super(2);
        this.caseId = p5;
        this.function = p1;
        this.first = p2;
        this.second = p3;
        this.flags = p4;
    }

    /**
     * Fills the same fields in a different order: p0 and p1 become first and second, p2 becomes
     * the function and p4 the caseId.
     */
    public SuspendFunctionWrapper(Object p0, Object p1, FunctionType p2, int p3, int p4) {
        super(2);
        this.caseId = p4;
        this.first = p0;
        this.second = p1;
        this.function = p2;
        this.flags = p3;
    }

    /**
     * Fixed to case 7: first is the context element, second the measure policy and function the
     * ColorStyle.
     */
    public SuspendFunctionWrapper(CoroutineContextElement p0, ColorStyle p1, IntrinsicMeasurePolicy2 p2, int p3) {
        super(2);
        this.caseId = 7;
        this.first = p0;
        this.function = p1;
        this.second = p2;
        this.flags = p3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch casts p1 to Marker18 and reads p2's int value only as a Number check; a
        // wrong type throws ClassCastException.
        switch (caseId) {
            case 0 -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                // Bit 0 is set before the update, so flags of 6 become updateChangedFlags(7).
                int p0 = ComposeFlags.updateChangedFlags(flags | 1);
                ApplicationProvider.render((LayoutState) first, (Alignment2) second, (ColorStyle) function, c, p0);
                // Every branch returns this same shared instance rather than a render result.
                return InternalAtomicFile.INSTANCE;
            }
            case 1 -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                int p = ComposeFlags.updateChangedFlags(flags | 1);
                // Here first holds a Function3 and function a Function1, unlike case 11, where
                // function is the Function3.
                ComposeViewUtils.renderWithCallback((Function3) first, (CoroutineContextElement) second, (Function1) function, c, p);
                return InternalAtomicFile.INSTANCE;
            }
            case 2 -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                int p_0 = ComposeFlags.updateChangedFlags(flags | 1);
                Dimens.render((ColorStyle) function, (CoroutineContextElement) first, (ColorStyle) second, c, p_0);
                return InternalAtomicFile.INSTANCE;
            }
            case 3 -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                // Unlike the other cases, bit 0 is ORed after updateChangedFlags, so flags of 6
                // pass updateChangedFlags(6) and the result then gains bit 0.
                int p0 = ComposeFlags.updateChangedFlags(flags) | 1;
                ((ColorStyle) function).invoke(first, second, c, p0);
                return InternalAtomicFile.INSTANCE;
            }
            case 4 -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                int p_0 = ComposeFlags.updateChangedFlags(flags | 1);
                ScreenContent.render((ScreenState) first, (ScreenData) second, (ColorStyle) function, c, p_0);
                return InternalAtomicFile.INSTANCE;
            }
            case 5 -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                int p_0 = ComposeFlags.updateChangedFlags(flags | 1);
                PanelContent.render((PanelState) first, (CoroutineContextElement) second, (ColorStyle) function, c, p_0);
                return InternalAtomicFile.INSTANCE;
            }
            case 6 -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                int p_0 = ComposeFlags.updateChangedFlags(flags | 1);
                EntityEntry ref = (EntityEntry) second;
                ComposeViewUtils.renderEntry((CoroutineContextElement) first, ref, (ColorStyle) function, c, p_0);
                return InternalAtomicFile.INSTANCE;
            }
            case 7 -> {
                // Fields are unpacked in the order the third constructor stored them.
                ColorStyle p5 = (ColorStyle) function;
                IntrinsicMeasurePolicy2 p3 = (IntrinsicMeasurePolicy2) second;
                CoroutineContextElement p_0 = (CoroutineContextElement) first;
                Marker18 p4 = (Marker18) p1;
                ((Number) p2).intValue();
                int p6 = ComposeFlags.updateChangedFlags(flags | 1);
                CoreUtils.renderMeasured(p_0, p5, p3, p4, p6);
                return InternalAtomicFile.INSTANCE;
            }
            case 8 -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                int p_0 = ComposeFlags.updateChangedFlags(flags | 1);
                ((ContentRenderer) first).render(second, (ColorStyle) function, c, p_0);
                return InternalAtomicFile.INSTANCE;
            }
            case 9 -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                int p_0 = ComposeFlags.updateChangedFlags(flags | 1);
                ItemContent.render((ItemDescriptor) first, (KeyMap) second, (ColorStyle) function, c, p_0);
                return InternalAtomicFile.INSTANCE;
            }
            case 10 -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                int p_0 = ComposeFlags.updateChangedFlags(flags | 1);
                ((KeyMap) first).render(second, (ColorStyle) function, c, p_0);
                return InternalAtomicFile.INSTANCE;
            }
            case 11 -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                int p_0 = ComposeFlags.updateChangedFlags(flags | 1);
                SectionContent.render((SectionState) first, (CoroutineContextElement) second, (Function3) function, c, p_0);
                return InternalAtomicFile.INSTANCE;
            }
            case 12 -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                int p_0 = ComposeFlags.updateChangedFlags(flags | 1);
                EmptySerializers.renderContent((ContentState) first, (CoroutineContextElement) second, (SuspendFunction2) function, c, p_0);
                return InternalAtomicFile.INSTANCE;
            }
            // Any caseId outside 0 to 12 lands here and needs second to be an Object array.
            default -> {
                Marker18 c = (Marker18) p1;
                ((Number) p2).intValue();
                Object[] args = (Object[]) second;
                // The callee gets a fresh copy on each call, so changes it makes to the array do
                // not reach the stored one.
                Object[] copy = Arrays.copyOf(args, args.length);
                int p0 = ComposeFlags.updateChangedFlags(flags | 1);
                ((StyleMerger) first).render(copy, (Function1) function, c, p0);
                return InternalAtomicFile.INSTANCE;
            }
        }
    }
}
