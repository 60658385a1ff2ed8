/*
 * Composable destination content for the checkout view model. Each invocation reads the model's
 * current screen state, remembers a setEvent handler bound to the model, and renders a screen with
 * that state, the model's event flow, the handler and the screen callback. The variant picks the
 * screen: 0 renders contentScreen, and any other value renders alternateScreen.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ComposableEventHandler implements ComposableLambda4 {
    public final int variant;
    public final CheckoutViewModel viewModel;
    public final ScreenCallback callback;

    public ComposableEventHandler(CheckoutViewModel checkoutViewModel, ScreenCallback callback, int variant) {
        this.variant = variant;
        this.viewModel = checkoutViewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                ExtendedBase scope = (ExtendedBase) obj;
                ItemDescriptor entry = (ItemDescriptor) obj2;
                ComposerHandle composer = (ComposerHandle) obj3;
                // Validates the composable lambda arguments, naming the receiver scope and entry
                // for error messages, before anything touches the composer.
                LambdaArgs.checkComposable((Number) obj4, scope, "$this$composable", entry, "it");
                MviViewModel model = this.viewModel;
                // Reads the state through collectAsState on the model's state reader, and getValue
                // yields the latest ScreenState for this composition.
                ScreenState value = (ScreenState) StateCollector.collectAsState(model.stateReader, composer, 0).getValue();
                ComposeState composeState = (ComposeState) composer;
                // startGroup and endGroup(false) must stay paired around the remember step so the
                // composer's group structure stays balanced; the group key is a fixed constant.
                composeState.startGroup(1088721699);
                boolean changed = composeState.changed(model);
                Object remembered = composeState.rememberedValue();
                // A new setEvent reference is built only when the model changed or nothing was
                // remembered yet, so recompositions with the same model reuse one handler
                // instance.
                if (changed || remembered == ComposerConstants.EMPTY) {
                    remembered = new ReceiverLambda(1, model, CheckoutViewModel.class, "setEvent", "setEvent(Lcom/peltenor/core/android/MviViewModelEvent;)V", 0, 4);
                    composeState.updateRememberedValue(remembered);
                }
                CallableHandle handle = (CallableHandle) remembered;
                composeState.endGroup(false);
                CheckoutScreens.contentScreen(value, model.eventFlow, (Function1) handle, this.callback, composeState, 0);
                return UnitValue.INSTANCE;
            }
            default: {
                ExtendedBase scope2 = (ExtendedBase) obj;
                ItemDescriptor entry2 = (ItemDescriptor) obj2;
                ComposerHandle composer2 = (ComposerHandle) obj3;
                LambdaArgs.checkComposable((Number) obj4, scope2, "$this$composable", entry2, "it");
                MviViewModel model2 = this.viewModel;
                ScreenState value2 = (ScreenState) StateCollector.collectAsState(model2.stateReader, composer2, 0).getValue();
                ComposeState composeState2 = (ComposeState) composer2;
                composeState2.startGroup(1088736195);
                boolean changed2 = composeState2.changed(model2);
                Object remembered2 = composeState2.rememberedValue();
                if (changed2 || remembered2 == ComposerConstants.EMPTY) {
                    remembered2 = new ReceiverLambda(1, model2, CheckoutViewModel.class, "setEvent", "setEvent(Lcom/peltenor/core/android/MviViewModelEvent;)V", 0, 5);
                    composeState2.updateRememberedValue(remembered2);
                }
                CallableHandle handle2 = (CallableHandle) remembered2;
                composeState2.endGroup(false);
                CheckoutScreens.alternateScreen(value2, model2.eventFlow, (Function1) handle2, this.callback, composeState2, 0);
                return UnitValue.INSTANCE;
            }
        }
    }
}
