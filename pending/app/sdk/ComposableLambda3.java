/*
 * One two-argument composable callback class covering fourteen branches picked by variant. Each
 * branch captures two objects and a changed-flags int, casts the first argument to the composition
 * context, and forwards the captured objects to one render or provide call. Most branches rebuild
 * their flags as updateChangedFlags(changed | 1) before forwarding, while branch 10 honours
 * skipping instead. The constructors differ only in which slot receives which captured object, so
 * each branch's casts must match the constructor used to build it.
 */
package app.sdk;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposableLambda3 extends LambdaBase implements BinaryFunction {
    /**
     * Selects the branch in invoke. The first constructor fixes it at 10 and the others take it
     * from the caller; any value outside 0 to 12 falls through to the timeline branch.
     */
    public final int variant;
    /**
     * Changed flags captured from the caller. Most branches set bit 0 before updateChangedFlags,
     * while branch 10 passes the value unchanged as the first render argument.
     */
    public final int $$changed;
    public final Object $$dirty1;
    public final Object $$dirty;

    /**
     * Builds the content-block variant: contentBlock goes into $$dirty, which branch 10 casts back
     * to ContentBlock.
     */
    public ComposableLambda3(int changed, Object dirty1, ContentBlock contentBlock) {
        super(2);
        this.variant = 10;
        this.$$dirty = contentBlock;
        this.$$changed = changed;
        this.$$dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both captured slots are read once up front. Each branch then casts them to the types its
        // target call expects, so a mismatch throws ClassCastException only when invoke runs.
        Object dirty = this.$$dirty;
        Object dirty1 = this.$$dirty1;
        switch (this.variant) {
            case 0:
                ComposeContext composer = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                // The second argument is touched only by the Number cast above, which checks its
                // type without using the value. The flags passed on are recomputed from the
                // captured ones with bit 0 forced on.
                int iUpdateChangedFlags = ErrorKeys.updateChangedFlags(this.$$changed | 1);
                ContentPanel.show((ColorStyle) dirty, (ColorStyle) dirty1, composer, iUpdateChangedFlags);
                return VoidResult.INSTANCE;
            case 1:
                ComposeContext composer2 = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                int iUpdateChangedFlags2 = ErrorKeys.updateChangedFlags(this.$$changed | 1);
                // Here the view sits in $$dirty1 and the style in $$dirty, matching the argument
                // order of the third constructor.
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals((HostComposeView) dirty1, (ColorStyle) dirty, composer2, iUpdateChangedFlags2);
                return VoidResult.INSTANCE;
            case 2:
                ComposeContext composer3 = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                int iUpdateChangedFlags3 = ErrorKeys.updateChangedFlags(this.$$changed | 1);
                TextSpanRenderer.renderSpans((SelectionState) dirty, (List) dirty1, composer3, iUpdateChangedFlags3);
                return VoidResult.INSTANCE;
            case 3:
                ComposeContext composer4 = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                int iUpdateChangedFlags4 = ErrorKeys.updateChangedFlags(this.$$changed | 1);
                HandlerFactory.drawModified((DrawModifierSpec) dirty, (Function1) dirty1, composer4, iUpdateChangedFlags4);
                return VoidResult.INSTANCE;
            case 4:
                ComposeContext composer5 = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                // Unlike the other branches, bit 0 is ORed after updateChangedFlags rather than
                // before it, so the passed flags always have bit 0 set.
                int iUpdateChangedFlags5 = ErrorKeys.updateChangedFlags(this.$$changed) | 1;
                ((ColorStyle) dirty).render(dirty1, composer5, iUpdateChangedFlags5);
                return VoidResult.INSTANCE;
            case 5:
                ComposeContext composer6 = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                ProvidedEntry[] providedEntries = (ProvidedEntry[]) dirty;
                int iUpdateChangedFlags6 = ErrorKeys.updateChangedFlags(this.$$changed | 1);
                // The entry array is copied with Arrays.copyOf before being handed on, so the
                // callee gets a separate array holding the same entries.
                ConsentDialogLauncher.provideValues((ProvidedEntry[]) Arrays.copyOf(providedEntries, providedEntries.length), (BinaryFunction) dirty1, composer6, iUpdateChangedFlags6);
                return VoidResult.INSTANCE;
            case 6:
                ComposeContext composer7 = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                int iUpdateChangedFlags7 = ErrorKeys.updateChangedFlags(this.$$changed | 1);
                ConsentDialogLauncher.provideValue((ProvidedEntry) dirty, (BinaryFunction) dirty1, composer7, iUpdateChangedFlags7);
                return VoidResult.INSTANCE;
            case 7:
                ComposeContext composer8 = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                int iUpdateChangedFlags8 = ErrorKeys.updateChangedFlags(this.$$changed | 1);
                ((ContextMenuHost) dirty).render((MenuColors) dirty1, composer8, iUpdateChangedFlags8);
                return VoidResult.INSTANCE;
            case 8:
                ComposeContext composer9 = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                int iUpdateChangedFlags9 = ErrorKeys.updateChangedFlags(this.$$changed | 1);
                FlagsDecoder.decodeInput((InputView) dirty1, (ColorStyle) dirty, composer9, iUpdateChangedFlags9);
                return VoidResult.INSTANCE;
            case 9:
                ComposeContext composer10 = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                int iUpdateChangedFlags10 = ErrorKeys.updateChangedFlags(this.$$changed | 1);
                BitUtils.decodeItems((ItemList) dirty, (Collection) dirty1, composer10, iUpdateChangedFlags10);
                return VoidResult.INSTANCE;
            case 10:
                ComposeContext composer11 = (ComposeContext) arg1;
                ComposeContextImpl composerImpl;
                // Branch 10 reads the low two bits of arg2. If they equal 2 and the composer
                // reports skipping, the group is skipped; otherwise the block renders. For
                // example, arg2 = 6 gives 6 & 3 = 2 and may skip, while arg2 = 3 gives 3 and
                // always renders. The cast to ComposeContextImpl only happens once the bit test
                // passes.
                if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposeContextImpl) composer11).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ((ContentBlock) dirty).render(this.$$changed, dirty1, composer11, 0);
                }
                return VoidResult.INSTANCE;
            case 11:
                ComposeContext composer12 = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                int iUpdateChangedFlags11 = ErrorKeys.updateChangedFlags(this.$$changed | 1);
                TextStyleCatalog.applyStyle((TextStyleSpec) dirty1, (ColorStyle) dirty, composer12, iUpdateChangedFlags11);
                return VoidResult.INSTANCE;
            case 12:
                ComposeContext composer13 = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                int iUpdateChangedFlags12 = ErrorKeys.updateChangedFlags(this.$$changed | 1);
                TextStyleBuilder.buildStyle((TextStyleSpec) dirty, (BinaryFunction) dirty1, composer13, iUpdateChangedFlags12);
                return VoidResult.INSTANCE;
            default:
                ComposeContext composer14 = (ComposeContext) arg1;
                ((Number) arg2).intValue();
                int iUpdateChangedFlags13 = ErrorKeys.updateChangedFlags(this.$$changed | 1);
                ((AnimationTimeline) dirty).ComposeContent(dirty1, composer14, iUpdateChangedFlags13);
                return VoidResult.INSTANCE;
        }
    }

    /**
     * General constructor: the caller picks the variant, and the captured objects land in $$dirty
     * and $$dirty1 in argument order.
     */
    public ComposableLambda3(Object dirty, Object dirty1, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
        this.$$changed = changed;
    }

    /**
     * Takes the two captured objects in reverse order, storing the style in $$dirty. This fits
     * branches such as 1, 8 and 11, which read a style from $$dirty and another object from
     * $$dirty1.
     */
    public ComposableLambda3(Object dirty1, ColorStyle colorStyle, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.$$dirty1 = dirty1;
        this.$$dirty = colorStyle;
        this.$$changed = changed;
    }
}
