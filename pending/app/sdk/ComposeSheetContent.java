/*
 * Compose content for a bottom sheet, chosen by kind. Kind 1 wraps a kind-0 copy in a themed
 * surface, and every kind above 2 wraps a kind-2 copy the same way. Kind 0 draws a header row from
 * the description, a lambda over the behavior and the title. Kind 2 draws a padded action chip
 * labelled with the title. Each kind checks first whether the composer can skip the group.
 */
package app.sdk;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ComposeSheetContent implements SuspendFunction2 {
    public final BottomSheetBehavior behavior;
    public final String description;
    /**
     * 0 is the header, 1 the header wrapper, 2 the chip, and any other value the chip wrapper.
     */
    public final int kind;
    public final String title;

    public ComposeSheetContent(String str, BottomSheetBehavior bottomSheetBehavior, String str2, int i) {
        this.kind = i;
        this.title = str;
        this.behavior = bottomSheetBehavior;
        this.description = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer headerComposer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and the composer is
                // skipping, inputs are unchanged, so the group is skipped instead of being
                // recomposed.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) headerComposer).getSkipping()) {
                    String str = this.title;
                    // A null title emits nothing for this pass, but the group is still not
                    // skipped.
                    if (str != null) {
                        String str2 = this.description;
                        SheetBehaviorLambda sheetBehaviorLambda = new SheetBehaviorLambda(this.behavior, 0);
                        // The header row receives an empty string when there is no description.
                        if (str2 == null) {
                            str2 = "";
                        }
                        SheetLayouts.headerRow(str2, Assertions.rememberComposableLambda(-306715700, sheetBehaviorLambda, headerComposer), Assertions.rememberComposableLambda(709504427, new ComposableContent(str, 0), headerComposer), headerComposer, 432);
                        break;
                    }
                } else {
                    ((ComposeState) headerComposer).skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer wrapperComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) wrapperComposer).getSkipping()) {
                    // The wrapper copies its three fields into a new kind-0 instance, so header
                    // content depends only on those fields.
                    SerializationExceptions.themedSurface(false, false, Assertions.rememberComposableLambda(-445599192, new ComposeSheetContent(this.title, this.behavior, this.description, 0), wrapperComposer), wrapperComposer, 384, 3);
                    break;
                } else {
                    ((ComposeState) wrapperComposer).skipToGroupEnd();
                    break;
                }
            case 2:
                Composer chipComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) chipComposer).getSkipping()) {
                    String label = this.title;
                    if (label != null) {
                        ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
                        ComposeState composeState = (ComposeState) chipComposer;
                        // Each spacing read sits in its own replace group. Both start and top
                        // padding use the medium spacing value.
                        composeState.startReplaceGroup(1054536091);
                        Spacing startSpacing = (Spacing) composeState.consume(SpacingLocals.localSpacing);
                        composeState.end(false);
                        float startPadding = startSpacing.medium;
                        composeState.startReplaceGroup(1054536091);
                        Spacing topSpacing = (Spacing) composeState.consume(SpacingLocals.localSpacing);
                        composeState.end(false);
                        EmptySerializers.actionChip(null, androidx.compose.foundation.a.b(SheetLayouts.padding(modifierRoot, PaddingValuesFactory.create(startPadding, topSpacing.medium, 0.0f, 12)), ColorPalette.sheetBackground, Intrinsics.defaultShape), label, true, Assertions.rememberComposableLambda(-1364146919, new BehaviorDescriptionLambda(17, this.behavior, this.description), chipComposer), SheetComposables.defaultContent, null, null, null, composeState, 224256, 449);
                        break;
                    }
                } else {
                    ((ComposeState) chipComposer).skipToGroupEnd();
                    break;
                }
                break;
            default:
                Composer outerComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) outerComposer).getSkipping()) {
                    // Same wrapping as kind 1, but the inner content is the kind-2 chip.
                    SerializationExceptions.themedSurface(false, false, Assertions.rememberComposableLambda(329236318, new ComposeSheetContent(this.title, this.behavior, this.description, 2), outerComposer), outerComposer, 384, 3);
                    break;
                } else {
                    ((ComposeState) outerComposer).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same fields as the first constructor, with description taken before behavior. Callers must
     * match this argument order.
     */
    public ComposeSheetContent(String str, String str2, BottomSheetBehavior bottomSheetBehavior, int i) {
        this.kind = i;
        this.title = str;
        this.description = str2;
        this.behavior = bottomSheetBehavior;
    }
}
