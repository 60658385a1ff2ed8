/*
 * Adapts one of many composable functions to a two-argument function. mode picks the target, which
 * receives the two stored objects, the composer and a flags value. The composer arrives as the
 * first argument and an Integer as the second. For most modes the Integer is only dereferenced, so
 * null throws NullPointerException, and the flags passed on come from the stored flags with bit 0
 * forced on. Modes 11 and 12 instead pass the stored flags and the received Integer straight
 * through and return the target's own result rather than UnitValue.INSTANCE.
 */
package app.sdk;

import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.di.gift.PinActivity;
import com.peltenor.peltenor.di.gift.PreviewGiftViewModel;
import com.peltenor.settingsflow.myorders.ui.OrderItemKt;
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel;

import kotlin.jvm.functions.Function1;

public final class LambdaComposableAdapter implements SuspendFunction2 {

    /**
     * Selects the target in invoke. Modes 0 to 20 each have their own case, and any other value
     * runs the default LayoutContent call.
     */
    public final int mode;
    /**
     * This is cast in invoke to whatever type the chosen mode's target expects. A mismatched pair
     * of mode and object fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * This is cast the same way as first. In mode 17 it is passed first rather than second.
     */
    public final Object second;
    /**
     * Most modes set bit 0 of this before handing it to ErrorKeys.changedFlags, while modes 11 and
     * 12 pass it unchanged.
     */
    public final int flags;

    public LambdaComposableAdapter(Object first, Object second, int flags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * The first argument is cast to UiComposer before the switch, so a wrong argument fails before
     * any mode is chosen.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int keysUpToIndex;
        UiComposer composer = (UiComposer) composerArg;
        switch (mode) {
            case 0:
                ((Integer) changedArg).getClass();
                // flags | 1 sets bit 0 whatever the stored value is. For example, stored flags of
                // 6 become 7 before ErrorKeys.changedFlags receives them.
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                FieldElement.CardFrontScreen((CardScreenState) first, (Function1) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 1:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                TextUtils2.ListContent((ListState) first, (Function1) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 2:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                ArrayCopier.ItemContent((ItemHolder) first, (NoArgAction) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 3:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                BundleUtils.LabelValueRow((String) first, (String) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 4:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                ContentRenderer.ImageContent((ImageSource) first, (ClickHandler) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 5:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                IntRangeFactory.ActionButton((ActionItem) first, (NoArgAction) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 6:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                DispatcherFactory.SelectionList((SelectionState) first, (Function1) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 7:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                LayoutHelpers.Panel((CoroutineContextElement) first, (Function1) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 8:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                LayoutHelpers.LinkButton((String) first, (NoArgAction) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 9:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                ApiCallKt.SyncContent((ConfigSyncViewModel) first, (NoArgAction) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 10:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                OrderItemHelper.OrderRow((CounterRepository) first, (OrderItemUiModel) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 11:
                // Here the Integer is unboxed and passed on with the unchanged stored flags, and
                // the target's return value becomes invoke's result.
                int changed = (Integer) changedArg;

                return OrderItemKt.callOpenedOrDeliveredStatusButton((NoArgAction) first, (NoArgAction) second, flags, composer, changed);

            case 12:
                int changed2 = (Integer) changedArg;

                // This follows the same pattern as mode 11: raw flags, the unboxed Integer, and
                // the target's own return value.
                return PinActivity.invokeCancelButton((PinActivity) first, (CoroutineContextElement) second, flags, composer, changed2);

            case 13:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                PreviewGiftScreens.PreviewGiftContent((NoArgAction) first, (PreviewGiftViewModel) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 14:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                ThemeHelper.ThemeContent((CoroutineContextElement) first, (ThemeUiModel) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 15:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                ComposeViewUtils.StyledContent((CoroutineContextElement) first, (ColorStyle) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 16:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                DispatcherFactory.LabeledContent((String) first, (LazyHashInitializer) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 17:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                // The stored objects go in reverse order here: second, a String, is passed first,
                // and first is passed second.
                TextHelper.TextContent((String) second, (CoroutineContextElement) first, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 18:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                SkuHelper.SkuContent((SkuState) first, (Function1) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 19:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                BufferUtils.SpanContent((SpanHolder) first, (Function1) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            case 20:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                EventHelper.EventContent((CoroutineContextElement) first, (ValueFlow) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
            // Any mode outside 0 to 20 lands here, so an unknown mode still calls LayoutContent
            // and fails only if the casts don't fit.
            default:
                ((Integer) changedArg).getClass();
                keysUpToIndex = ErrorKeys.changedFlags(flags | 1);

                LineBreakUtil.LayoutContent((TextLayout) first, (Function1) second, composer, keysUpToIndex);

                return UnitValue.INSTANCE;
        }
    }
}
