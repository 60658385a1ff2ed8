/*
 * Instances act as three-argument functions whose body is picked by kind in one switch inside
 * invoke. The fifteen static instances cover kinds 0 to 14. Kinds 15 to 17 and the default branch
 * are reached only through the public constructor. Most branches treat the second argument as a
 * composer and read the third as an int of change flags that decides whether child content is
 * skipped or run. Some branches open a group with a fixed key, cache objects through
 * rememberedValue and updateRememberedValue, and close the group with endGroup(false) before
 * returning.
 */
package app.sdk;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class SharedComposeLambdas extends LambdaBase implements TriFunction {
    /**
     * Each shared instance passes arity 3 to LambdaBase, matching the three parameters of invoke,
     * and its kind equals the number in its name.
     */
    public static final SharedComposeLambdas LAMBDA_0 = new SharedComposeLambdas(3, 0);
    public static final SharedComposeLambdas LAMBDA_1 = new SharedComposeLambdas(3, 1);
    public static final SharedComposeLambdas LAMBDA_2 = new SharedComposeLambdas(3, 2);
    public static final SharedComposeLambdas LAMBDA_3 = new SharedComposeLambdas(3, 3);
    public static final SharedComposeLambdas LAMBDA_4 = new SharedComposeLambdas(3, 4);
    public static final SharedComposeLambdas LAMBDA_5 = new SharedComposeLambdas(3, 5);
    public static final SharedComposeLambdas LAMBDA_6 = new SharedComposeLambdas(3, 6);
    public static final SharedComposeLambdas LAMBDA_7 = new SharedComposeLambdas(3, 7);
    public static final SharedComposeLambdas LAMBDA_8 = new SharedComposeLambdas(3, 8);
    public static final SharedComposeLambdas LAMBDA_9 = new SharedComposeLambdas(3, 9);
    public static final SharedComposeLambdas LAMBDA_10 = new SharedComposeLambdas(3, 10);
    public static final SharedComposeLambdas LAMBDA_11 = new SharedComposeLambdas(3, 11);
    public static final SharedComposeLambdas LAMBDA_12 = new SharedComposeLambdas(3, 12);
    public static final SharedComposeLambdas LAMBDA_13 = new SharedComposeLambdas(3, 13);
    public static final SharedComposeLambdas LAMBDA_14 = new SharedComposeLambdas(3, 14);
    /**
     * Selects the branch in invoke. Values 15 to 17 pick the insets branches, and any other value
     * outside 0 to 17, negatives included, falls to the default branch that builds padding from
     * imeInsets.
     */
    public final int kind;

    public SharedComposeLambdas(int arity, int kind) {
        // Nothing here checks the arity against the kind; invoke always takes three arguments
        // whatever arity was given.
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch casts its arguments before using them, so an argument of the wrong type
        // raises ClassCastException, and a null third argument raises NullPointerException when it
        // is unboxed.
        switch (this.kind) {
            case 0:
                CoroutineContextElement scope = (CoroutineContextElement) obj;
                Marker18 composer = (Marker18) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposeState composeState = (ComposeState) composer;
                // A group opened with this fixed key must be closed by endGroup(false) before the
                // return, so the composer's group nesting stays balanced.
                composeState.startGroup(-2126899193);
                ColorHolder value = (ColorHolder) composeState.consume(ThemeDefaults3.textStyle);
                ModifierRoot modifierOrConformance = ModifierRoot.instance;
                long annotation = value.color;
                // changedLong compares the color with the value this call site saw before. A new
                // DrawColorLambda is built only when the color differs or the slot still holds
                // ComposerConstants.empty on the first run; otherwise the stored object is reused.
                boolean changed = composeState.changedLong(annotation);
                Object material = composeState.rememberedValue();
                if (changed || material == ComposerConstants.empty) {
                    material = new DrawColorLambda(annotation, 0);
                    composeState.updateRememberedValue(material);
                }
                // The remembered function is passed with ModifierRoot.instance to the library
                // call, and that result is joined to the incoming scope through then to form the
                // return value.
                CoroutineContextElement scope2 = scope.then(androidx.compose.ui.draw.a.b(modifierOrConformance, (Function1) material));
                composeState.endGroup(false);
                return scope2;
            case 1:
                ContentScope scopeArg = (ContentScope) obj;
                Marker18 composer2 = (Marker18) obj2;
                // Only bits 1 and 16 are tested. Flags 16 give 16 & 17 = 16, so skipToGroupEnd
                // runs if the composer reports skipping; flags 17 give 17 and skip nothing. Either
                // way the branch emits nothing and returns UnitValue.instance.
                if ((((Number) obj3).intValue() & 17) == 16) {
                    ComposeState composeState2 = (ComposeState) composer2;
                    if (composeState2.skipping()) {
                        composeState2.skipToGroupEnd();
                        break;
                    }
                    break;
                }
                break;
            case 2:
                ContentScope scopeArg2 = (ContentScope) obj;
                Marker18 composer3 = (Marker18) obj2;
                // Same test and outcome as kind 1.
                if ((((Number) obj3).intValue() & 17) == 16) {
                    ComposeState composeState3 = (ComposeState) composer3;
                    if (composeState3.skipping()) {
                        composeState3.skipToGroupEnd();
                        break;
                    }
                    break;
                }
                break;
            case 3:
                ComposableContent f = (ComposableContent) obj;
                Marker18 marker18 = (Marker18) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Bits 2 and 4 (mask 6) record whether f changed. When the caller left both clear,
                // changedInstance fills them in: 4 for changed, 2 for unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposeState) marker18).changedInstance(f) ? 4 : 2;
                }
                // Mask 19 keeps bits 1, 2 and 16, so skipping is possible only when bits 2 and 16
                // are set and bit 1 is clear. For example, flags 16 with f unchanged become 18 and
                // pass this test. With f changed they become 20, and 20 & 19 = 16, so f runs.
                if ((intValue2 & 19) == 18) {
                    ComposeState composeState4 = (ComposeState) marker18;
                    if (composeState4.skipping()) {
                        composeState4.skipToGroupEnd();
                        break;
                    }
                }
                // Only bits 2, 4 and 8 (mask 14) are forwarded to f; for flags 20 that is 4.
                f.invoke(marker18, Integer.valueOf(intValue2 & 14));
                break;
            case 4:
                ComposableContent f2 = (ComposableContent) obj;
                Marker18 marker182 = (Marker18) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // Same flag handling and invocation as kind 3.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((ComposeState) marker182).changedInstance(f2) ? 4 : 2;
                }
                if ((intValue3 & 19) == 18) {
                    ComposeState composeState6 = (ComposeState) marker182;
                    if (composeState6.skipping()) {
                        composeState6.skipToGroupEnd();
                        break;
                    }
                }
                f2.invoke(marker182, Integer.valueOf(intValue3 & 14));
                break;
            case 5:
                ItemDescriptor item = (ItemDescriptor) obj;
                Marker18 composer4 = (Marker18) obj2;
                ((Number) obj3).intValue();
                break;
            case 6:
                RequestGuard guard = (RequestGuard) obj;
                Marker18 composer5 = (Marker18) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // Unlike kinds 3 and 4, the check uses changed rather than changedInstance; the
                // bits follow the same scheme.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((ComposeState) composer5).changed(guard) ? 4 : 2;
                }
                if ((intValue4 & 19) == 18) {
                    ComposeState composeState8 = (ComposeState) composer5;
                    if (composeState8.skipping()) {
                        composeState8.skipToGroupEnd();
                        break;
                    }
                }
                RequestGuardViews.render(guard, null, null, composer5, intValue4 & 14, 6);
                break;
            case 7:
                RequestGuard guard2 = (RequestGuard) obj;
                Marker18 composer6 = (Marker18) obj2;
                int intValue5 = ((Number) obj3).intValue();
                // Identical to kind 6.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= ((ComposeState) composer6).changed(guard2) ? 4 : 2;
                }
                if ((intValue5 & 19) == 18) {
                    ComposeState composeState10 = (ComposeState) composer6;
                    if (composeState10.skipping()) {
                        composeState10.skipToGroupEnd();
                        break;
                    }
                }
                RequestGuardViews.render(guard2, null, null, composer6, intValue5 & 14, 6);
                break;
            case 8:
                IndicatorState state = (IndicatorState) obj;
                Marker18 composer7 = (Marker18) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 6) == 0) {
                    // When bit 8 of the flags is set, the state is compared with changedInstance,
                    // otherwise with changed. Either result sets bit 4 or bit 2 as in kind 3.
                    intValue6 |= ((intValue6 & 8) == 0 ? ((ComposeState) composer7).changed(state) : ((ComposeState) composer7).changedInstance(state)) ? 4 : 2;
                }
                if ((intValue6 & 19) == 18) {
                    ComposeState composeState12 = (ComposeState) composer7;
                    if (composeState12.skipping()) {
                        composeState12.skipToGroupEnd();
                        break;
                    }
                }
                IndicatorViews.render(state, null, false, null, 0L, 0L, 0L, 0.0f, composer7, intValue6 & 14);
                break;
            case 9:
                IndexMapper receiver = (IndexMapper) obj;
                ((Number) obj2).intValue();
                return receiver.valueFor(((Number) obj3).intValue());
            case 10:
                IndexMapper receiver2 = (IndexMapper) obj;
                ((Number) obj2).intValue();
                return receiver2.startFor(((Number) obj3).intValue());
            case 11:
                IndexMapper receiver3 = (IndexMapper) obj;
                ((Number) obj2).intValue();
                return receiver3.endFor(((Number) obj3).intValue());
            case 12:
                LayoutInfoHolder layoutInfo = (LayoutInfoHolder) obj;
                int visibleItemsCount = ((Number) obj2).intValue();
                int viewportEndOffset = ((Number) obj3).intValue();
                // The parameter check runs before layoutInfo is dereferenced on the next line.
                Checks.checkParameter(layoutInfo, "layoutInfo");
                // NumberUtils.clamp is applied twice: first with bounds visibleItemsCount - 1 and
                // visibleItemsCount + 1, then with 0 and totalItemsCount - 1 from the current
                // layout info. With zero items, that second upper bound is -1, below the lower
                // bound 0.
                return NumberUtils.clamp(NumberUtils.clamp(viewportEndOffset, visibleItemsCount - 1, visibleItemsCount + 1), 0, layoutInfo.state.currentLayoutInfo().totalItemsCount - 1);
            case 13:
                LayoutInfoHolder layoutInfo2 = (LayoutInfoHolder) obj;
                ((Number) obj2).intValue();
                int index = ((Number) obj3).intValue();
                Checks.checkParameter(layoutInfo2, "$noName_0");
                // The third argument comes back unchanged; the second is only unboxed and the
                // first only checked.
                return index;
            case 14:
                TransitionSegment transition = (TransitionSegment) obj;
                Marker18 composer8 = (Marker18) obj2;
                ((Number) obj3).intValue();
                ComposeState composeState14 = (ComposeState) composer8;
                composeState14.startGroup(-1079955085);
                InputPhase focused = InputPhase.Focused;
                InputPhase unfocusedEmpty = InputPhase.UnfocusedEmpty;
                Object spec;
                // The tests run in order, so the transition from Focused to UnfocusedEmpty always
                // gets the tween. UnfocusedEmpty to Focused and UnfocusedNotEmpty to
                // UnfocusedEmpty get the DelayedTween, and every other transition gets the spring.
                if (transition.isTransition(focused, unfocusedEmpty)) {
                    spec = AnimationSpecs.tweenSpec(67, 0, Easings.standard, 2);
                } else if (!transition.isTransition(unfocusedEmpty, focused) && !transition.isTransition(InputPhase.UnfocusedNotEmpty, unfocusedEmpty)) {
                    spec = AnimationSpecs.springSpec(0.0f, null, 7);
                } else {
                    EasingCurve easing = Easings.standard;
                    spec = new DelayedTween(83, 67, easing);
                }
                // The group closes before returning, whichever of the three specs was built.
                composeState14.endGroup(false);
                return spec;
            case 15:
                CoroutineContextElement receiver4 = (CoroutineContextElement) obj;
                Marker18 composer9 = (Marker18) obj2;
                ((Number) obj3).intValue();
                ComposeState composeState15 = (ComposeState) composer9;
                // Kinds 15, 16, 17 and the default share this body and group key. They differ only
                // in which insets field of the holder feeds InsetsPadding: status bar, navigation
                // bar, system bar or IME.
                composeState15.startGroup(359872873);
                WeakHashMap insetsCache = InsetsHolder.cache;
                InsetsHolder holder = InsetsHolderProvider.current(composeState15);
                // The InsetsPadding is rebuilt only when changed reports a different holder or the
                // slot is still empty; otherwise the object from rememberedValue is returned.
                boolean changed2 = composeState15.changed(holder);
                Object material2 = composeState15.rememberedValue();
                if (changed2 || material2 == ComposerConstants.empty) {
                    material2 = new InsetsPadding(holder.statusBarInsets);
                    composeState15.updateRememberedValue(material2);
                }
                InsetsPadding padding = (InsetsPadding) material2;
                composeState15.endGroup(false);
                return padding;
            case 16:
                CoroutineContextElement receiver5 = (CoroutineContextElement) obj;
                Marker18 composer10 = (Marker18) obj2;
                ((Number) obj3).intValue();
                ComposeState composeState16 = (ComposeState) composer10;
                composeState16.startGroup(359872873);
                WeakHashMap insetsCache2 = InsetsHolder.cache;
                InsetsHolder holder2 = InsetsHolderProvider.current(composeState16);
                boolean changed3 = composeState16.changed(holder2);
                Object material3 = composeState16.rememberedValue();
                if (changed3 || material3 == ComposerConstants.empty) {
                    // Only the field differs from kind 15: navigationBarInsets.
                    material3 = new InsetsPadding(holder2.navigationBarInsets);
                    composeState16.updateRememberedValue(material3);
                }
                InsetsPadding padding2 = (InsetsPadding) material3;
                composeState16.endGroup(false);
                return padding2;
            case 17:
                CoroutineContextElement receiver6 = (CoroutineContextElement) obj;
                Marker18 composer11 = (Marker18) obj2;
                ((Number) obj3).intValue();
                ComposeState composeState17 = (ComposeState) composer11;
                composeState17.startGroup(359872873);
                WeakHashMap insetsCache3 = InsetsHolder.cache;
                InsetsHolder holder3 = InsetsHolderProvider.current(composeState17);
                boolean changed4 = composeState17.changed(holder3);
                Object material4 = composeState17.rememberedValue();
                if (changed4 || material4 == ComposerConstants.empty) {
                    // Only the field differs from kind 15: systemBarInsets.
                    material4 = new InsetsPadding(holder3.systemBarInsets);
                    composeState17.updateRememberedValue(material4);
                }
                InsetsPadding padding3 = (InsetsPadding) material4;
                composeState17.endGroup(false);
                return padding3;
            default:
                // Reached by kind 18 and by any kind outside 0 to 17.
                CoroutineContextElement receiver7 = (CoroutineContextElement) obj;
                Marker18 composer12 = (Marker18) obj2;
                ((Number) obj3).intValue();
                ComposeState composeState18 = (ComposeState) composer12;
                composeState18.startGroup(359872873);
                WeakHashMap insetsCache4 = InsetsHolder.cache;
                InsetsHolder holder4 = InsetsHolderProvider.current(composeState18);
                boolean changed5 = composeState18.changed(holder4);
                Object material5 = composeState18.rememberedValue();
                if (changed5 || material5 == ComposerConstants.empty) {
                    // Only the field differs from kind 15: imeInsets.
                    material5 = new InsetsPadding(holder4.imeInsets);
                    composeState18.updateRememberedValue(material5);
                }
                InsetsPadding padding4 = (InsetsPadding) material5;
                composeState18.endGroup(false);
                return padding4;
        }
        // Kinds 1 to 8 break out of the switch and end here, whether or not they skipped.
        return UnitValue.instance;
    }
}
