/*
 * A three-argument composable lambda whose kind picks one of two navigation hosts. Kind 0 takes a
 * Dp and hosts the "giftUnwrappingAnimation" graph with a remembered GiftUnwrappingNavGraph
 * builder. Any other kind takes padding values and hosts "wallet_flow_graph_route" with a
 * remembered WalletActionLambda. The host, view and state fields are cast to different types in
 * each branch, so the constructor arguments must match the kind, or a ClassCastException follows.
 * Both branches skip their body when the inputs are unchanged and the composer is skipping.
 */
package app.sdk;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.ComposeView;

import com.peltenor.peltenor.ui.browser.WalletFlowFragment;

import kotlin.jvm.functions.Function1;

public final class GiftAnimationLambda
        implements Function3 {
    public final int kind;
    public final NavigationController scope;
    public final Object host;
    public final Object view;
    public final Object state;

    public GiftAnimationLambda(NavigationController navigationController, Object host, Object view, Object state, int kind) {
        this.kind = kind;
        this.scope = navigationController;
        this.host = host;
        this.view = view;
        this.state = state;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                float f = ((Dp) object).value;
                Marker18 composer = (Marker18) object2;
                int n = ((Number) object3).intValue();
                // When the caller left the Dp's change bits (mask 6) empty, they are computed
                // here: 4 if the value changed, 2 if it is the same.
                if ((n & 6) == 0) {
                    n |= ((ComposeState) composer).changedFloat(f) ? 4 : 2;
                }
                ComposeState composeState;
                // Skips only when the masked bits equal 18 and the composer reports skipping. For
                // example, n = 18 can skip, while n = 20 (Dp changed, 20 & 19 = 16) always
                // recomposes.
                if ((n & 19) == 18 && (composeState = (ComposeState) composer).getSkipping()) {
                    composeState.skipToGroupEnd();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c.c;
                    composeState = (ComposeState) composer;
                    composeState.startReplaceGroup(828989365);
                    SharedHelpers sharedHelpers = (SharedHelpers) this.host;
                    // The non-short-circuit | makes every changed and changedInstance call run in
                    // each composition, even after an earlier one returned true.
                    boolean bl = (n & 14) == 4 | composeState.changed(sharedHelpers) | composeState.changedInstance(this.scope);
                    CurrencySelectViewModel viewModel = (CurrencySelectViewModel) this.view;
                    boolean bl2 = bl | composeState.changedInstance(viewModel);
                    Object object4 = composeState.rememberedValue();
                    // The builder is rebuilt when any input changed or when nothing has been
                    // remembered yet, which the slot shows by holding ComposerConstants.pool.
                    if (bl2 || object4 == ComposerConstants.pool) {
                        GiftUnwrappingNavGraph navGraph = new GiftUnwrappingNavGraph(sharedHelpers, f, this.scope, (MutableState) this.state, viewModel);
                        composeState.updateRememberedValue(navGraph);
                        object4 = navGraph;
                    }
                    Function1 function1 = (Function1) object4;
                    composeState.endGroup(false);
                    FieldElement.NavHostWithBuilder(this.scope, "giftUnwrappingAnimation", fillElement, null, null, null, null, null, null, function1, composeState, 0x1B0, 0x1F8);
                }
                return Unit.INSTANCE;
            }
            default: {
                PaddingSpec paddingSpec = (PaddingSpec) object;
                Marker18 composer = (Marker18) object2;
                int n = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(paddingSpec, "paddingValues");
                // Same change-bit rule as the Dp branch, applied to the padding values.
                int n2 = (n & 6) == 0 ? n | (((ComposeState) composer).changed(paddingSpec) ? 4 : 2) : n;
                ComposeState composeState;
                if ((n2 & 19) == 18 && (composeState = (ComposeState) composer).getSkipping()) {
                    composeState.skipToGroupEnd();
                } else {
                    Modifier2 modifier2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.c, paddingSpec);
                    composeState = (ComposeState) composer;
                    composeState.startReplaceGroup(-1448870629);
                    WalletFlowFragment fragment = (WalletFlowFragment) this.host;
                    boolean bl = composeState.changedInstance(fragment);
                    NavigationController navigationController = this.scope;
                    bl |= composeState.changedInstance(navigationController);
                    ComposeView composeView = (ComposeView) this.view;
                    boolean bl3 = bl | composeState.changedInstance(composeView);
                    FlowState flowState = (FlowState) this.state;
                    // flowState is compared with changed rather than changedInstance, unlike the
                    // fragment, controller and view.
                    boolean bl4 = bl3 | composeState.changed(flowState);
                    Object remembered = composeState.rememberedValue();
                    // A new WalletActionLambda is remembered only when one of the four inputs
                    // changed or the slot is still empty.
                    if (bl4 || remembered == ComposerConstants.pool) {
                        remembered = new WalletActionLambda(fragment, flowState, navigationController, composeView, 10);
                        composeState.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composeState.endGroup(false);
                    FieldElement.NavHostWithBuilder(this.scope, "wallet_flow_graph_route", modifier2, null, null, null, null, null, null, function1, composeState, 48, 504);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
