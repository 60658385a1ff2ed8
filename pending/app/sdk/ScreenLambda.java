/*
 * Holds four composable screen bodies selected by kind, each taking a scope, a navigation entry, a
 * composer and a number, and returning Unit. The four untyped fields are cast differently in each
 * branch. Case 0 shows an error screen built from the "errorType" saved on the current entry. Case
 * 1 sets a title and a transparent color and may launch a refresh driven by the saved
 * "SHOULD_REFRESH" value. Case 2 renders the orders list, and the default case clears a flag and
 * renders the wallet front screen. Each remembered action is built inside its own start/end group
 * and rebuilt only when its inputs change or the slot holds the empty marker.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class ScreenLambda implements Style {
    /**
     * Values 0, 1 and 2 pick their own branch in invoke; any other value takes the default branch.
     */
    public final int kind;
    /**
     * This and the next three fields mean different things per kind; a field that does not match
     * the cast its branch applies throws ClassCastException.
     */
    public final Object callback;
    public final Object extra;
    public final Object navigator;
    public final Object state;

    public ScreenLambda(Object state, Object callback, Object extra, MviViewModel navigator, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
        this.navigator = navigator;
    }

    /**
     * Assigns the same fields as the other constructor, but takes a Function1 callback and a
     * NavigationController as state.
     */
    public ScreenLambda(Function1 callback, Object extra, NavigationController state, Object navigator, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                ExtendedBase scope = (ExtendedBase) obj;
                ItemDescriptor itemDescriptor = (ItemDescriptor) obj2;
                ComposerScope composer = (ComposerScope) obj3;
                ArgumentChecks.validateArgs((Number) obj4, scope, "$this$composable", itemDescriptor, "it");
                StateValue callbackState = (StateValue) this.callback;
                Boolean hidden = Boolean.FALSE;
                // Both state holders are set to false on every call, before any error is chosen.
                callbackState.setValue(hidden);
                ((StateValue) this.extra).setValue(hidden);
                // errorType is null when there is no current entry or the entry has no saved data.
                ItemDescriptor currentEntry = ((NavigationController) this.state).getCurrentEntry();
                SavedStateData savedState;
                PromptType errorType;
                if (currentEntry != null && (savedState = currentEntry.getData()) != null) {
                    errorType = (PromptType) savedState.get("errorType");
                } else {
                    errorType = null;
                }
                ErrorConfig errorConfig = null;
                if (errorType != null) {
                    // Only these three PromptType values produce a config; any other leaves
                    // errorConfig null, and nothing is shown.
                    switch (errorType) {
                        case BrandUnavailableForExpeditedFulfilment:
                            // The three configs differ only in icon and string resources; the
                            // booleans, nulls and trailing int are the same in each.
                            errorConfig = new ErrorConfig(Integer.valueOf(R.drawable.ic_no_stock), new Wrapper(R.string.brand_unavailable_error_title), null, new Wrapper(R.string.brand_unavailable_error_body), new Wrapper(R.string.back_to_wallet), new Wrapper(R.string.choose_another_brand), false, true, null, null, 1796);
                            break;
                        case ProvisionFailedForExpeditedFulfilment:
                            errorConfig = new ErrorConfig(Integer.valueOf(R.drawable.ic_alert), new Wrapper(R.string.brand_unavailable_error_title), null, new Wrapper(R.string.swap_result_provision_failed_body), new Wrapper(R.string.swap_result_go_to_my_wallet), new Wrapper(R.string.swap_for_another_brand), false, true, null, null, 1796);
                            break;
                        case ValueUnavailableForExpeditedFulfilment:
                            errorConfig = new ErrorConfig(Integer.valueOf(R.drawable.ic_no_stock), new Wrapper(R.string.card_value_unavailable_error_title), null, new Wrapper(R.string.card_value_unavailable_error_body), new Wrapper(R.string.keep_smaller_amount), new Wrapper(R.string.swap_for_another_brand), false, true, null, null, 1796);
                            break;
                        default:
                            break;
                    }
                }
                if (errorConfig != null) {
                    ComposeState composeState = (ComposeState) composer;
                    composeState.startGroup(-1569904608);
                    boolean errorTypeChanged = composeState.changed(errorType);
                    PartialSwapViewModel viewModel = (PartialSwapViewModel) this.navigator;
                    // The non-short-circuit | means both change checks are evaluated on every
                    // call.
                    boolean invalid = errorTypeChanged | composeState.changedInstance(viewModel);
                    Object objRememberedValue = composeState.rememberedValue();
                    EmptyValue empty = ComposerConstants.empty;
                    // The primary action is rebuilt when errorType or the view model instance
                    // changes, or on first use when the slot is empty.
                    if (invalid || objRememberedValue == empty) {
                        objRememberedValue = new CheckoutAction(22, errorType, viewModel);
                        composeState.updateRememberedValue(objRememberedValue);
                    }
                    UiCallback primaryAction = (UiCallback) objRememberedValue;
                    composeState.endGroup(false);
                    composeState.startGroup(-1569882607);
                    boolean viewModelChanged = composeState.changedInstance(viewModel);
                    Object objRememberedValue2 = composeState.rememberedValue();
                    // The secondary action depends only on the view model instance.
                    if (viewModelChanged || objRememberedValue2 == empty) {
                        objRememberedValue2 = new LazyHashInitializer(viewModel, 10);
                        composeState.updateRememberedValue(objRememberedValue2);
                    }
                    UiCallback secondaryAction = (UiCallback) objRememberedValue2;
                    composeState.endGroup(false);
                    FloatUtils.showError(errorConfig, null, primaryAction, secondaryAction, composeState, 48);
                }
                return unit;
            }
            case 1: {
                ContentScope scope = (ContentScope) obj;
                ItemDescriptor itemDescriptor = (ItemDescriptor) obj2;
                ComposerScope composer = (ComposerScope) obj3;
                ((Number) obj4).intValue();
                NullChecks.checkParameter(scope, "$this$composable");
                NullChecks.checkParameter(itemDescriptor, "it");
                // The reminders title goes to the callback, and the extra callback receives
                // transparent as a ColorValue.
                String title = JsonHelpers.stringResource(composer, R.string.settings_my_account_reminders);
                ((Function1) this.callback).invoke(title);
                long transparent = ColorValue.Transparent;
                ((Function1) this.extra).invoke(new ColorValue(transparent));
                NavigationController navigationController = (NavigationController) this.state;
                // This branch reads the top of the back stack directly instead of calling
                // getCurrentEntry.
                ItemDescriptor currentEntry = (ItemDescriptor) navigationController.backStack.peek();
                SavedStateData savedState;
                Boolean shouldRefresh;
                if (currentEntry != null && (savedState = currentEntry.getData()) != null) {
                    // reuse the cached live value for the key, creating and caching one when missing
                    LinkedHashMap flows = savedState.flows;
                    Object cached = flows.get("SHOULD_REFRESH");
                    LiveDataSource source;
                    if (cached instanceof LiveDataSource) {
                        source = (LiveDataSource) cached;
                    } else {
                        source = null;
                    }
                    if (source == null) {
                        LinkedHashMap values = savedState.values;
                        // A value already stored under the key becomes the new live data's
                        // starting value; otherwise the live data is created without one.
                        if (values.containsKey("SHOULD_REFRESH")) {
                            SavedStateLiveData liveData = new SavedStateLiveData(values.get("SHOULD_REFRESH"));
                            liveData.key = "SHOULD_REFRESH";
                            liveData.handle = savedState;
                            source = liveData;
                        } else {
                            SavedStateLiveData liveData = new SavedStateLiveData();
                            source = liveData;
                            liveData.key = "SHOULD_REFRESH";
                            liveData.handle = savedState;
                        }
                        // Caching under the key means later calls on the same saved state reuse
                        // this instance.
                        flows.put("SHOULD_REFRESH", source);
                    }
                    shouldRefresh = (Boolean) source.getValue();
                } else {
                    shouldRefresh = null;
                }
                ComposeState composeState = (ComposeState) composer;
                composeState.startGroup(194643411);
                EmptyValue empty = ComposerConstants.empty;
                ConfigSyncViewModel viewModel = (ConfigSyncViewModel) this.navigator;
                // Each startGroup has a matching endGroup on the same path: the outer group
                // always, the middle one only when shouldRefresh is non-null, and the inner one
                // only when it is also true.
                if (shouldRefresh != null) {
                    boolean refresh = shouldRefresh.booleanValue();
                    composeState.startGroup(194644606);
                    if (refresh) {
                        composeState.startGroup(-1920189052);
                        boolean viewModelChanged = composeState.changedInstance(viewModel);
                        Object objRememberedValue = composeState.rememberedValue();
                        if (viewModelChanged || objRememberedValue == empty) {
                            objRememberedValue = new ConfigSyncLambda(viewModel, null);
                            composeState.updateRememberedValue(objRememberedValue);
                        }
                        SuspendBlock refreshBlock = (SuspendBlock) objRememberedValue;
                        composeState.endGroup(false);
                        // Only a true SHOULD_REFRESH reaches this point, and the remembered
                        // refresh block is passed along with the navigation controller.
                        EffectUtils.rememberLaunchedEffectOnce(navigationController, composeState, refreshBlock);
                    }
                    composeState.endGroup(false);
                }
                composeState.endGroup(false);
                composeState.startGroup(194652924);
                boolean controllerChanged = composeState.changedInstance(navigationController);
                Object objRememberedValue2 = composeState.rememberedValue();
                // The tracking action is rebuilt only when the navigation controller instance
                // changes or the slot is empty.
                if (controllerChanged || objRememberedValue2 == empty) {
                    objRememberedValue2 = new TrackEventAction(navigationController, 2);
                    composeState.updateRememberedValue(objRememberedValue2);
                }
                UiCallback trackAction = (UiCallback) objRememberedValue2;
                composeState.endGroup(false);
                // Runs whether or not a refresh was requested.
                ApiCallKt.runEffect(viewModel, trackAction, composeState, 0);
                return unit;
            }
            case 2: {
                ExtendedBase scope = (ExtendedBase) obj;
                ItemDescriptor itemDescriptor = (ItemDescriptor) obj2;
                ComposerScope composer = (ComposerScope) obj3;
                ArgumentChecks.validateArgs((Number) obj4, scope, "$this$composable", itemDescriptor, "it");
                ((Function1) this.callback).invoke(JsonHelpers.stringResource(composer, R.string.settings_my_account_my_gifts));
                ComposeState composeState = (ComposeState) composer;
                composeState.startGroup(50007370);
                NavigationController navigationController = (NavigationController) this.state;
                boolean controllerChanged = composeState.changedInstance(navigationController);
                Object objRememberedValue = composeState.rememberedValue();
                EmptyValue empty = ComposerConstants.empty;
                if (controllerChanged || objRememberedValue == empty) {
                    objRememberedValue = new OrderNavigationAction(navigationController, 2);
                    composeState.updateRememberedValue(objRememberedValue);
                }
                // navigateAction depends on the navigation controller, while the three actions
                // below depend on the block held in navigator.
                Function1 navigateAction = (Function1) objRememberedValue;
                composeState.endGroup(false);
                composeState.startGroup(50015697);
                // In this branch, navigator holds a SuspendBlock rather than a view model.
                SuspendBlock block = (SuspendBlock) this.navigator;
                boolean blockChanged = composeState.changed(block);
                Object objRememberedValue2 = composeState.rememberedValue();
                if (blockChanged || objRememberedValue2 == empty) {
                    objRememberedValue2 = new SuspendCallAction(block, 0);
                    composeState.updateRememberedValue(objRememberedValue2);
                }
                // firstAction and secondAction wrap the same block with selector 0 and 1, in
                // separate groups.
                Function1 firstAction = (Function1) objRememberedValue2;
                composeState.endGroup(false);
                composeState.startGroup(50027900);
                boolean blockChanged2 = composeState.changed(block);
                Object objRememberedValue3 = composeState.rememberedValue();
                if (blockChanged2 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new SuspendCallAction(block, 1);
                    composeState.updateRememberedValue(objRememberedValue3);
                }
                Function1 secondAction = (Function1) objRememberedValue3;
                composeState.endGroup(false);
                composeState.startGroup(50038855);
                boolean blockChanged3 = composeState.changed(block);
                Object objRememberedValue4 = composeState.rememberedValue();
                if (blockChanged3 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new SuspendTriggerAction(block, 0);
                    composeState.updateRememberedValue(objRememberedValue4);
                }
                UiCallback triggerAction = (UiCallback) objRememberedValue4;
                composeState.endGroup(false);
                // extra holds the orders list view model here.
                OrdersScreen.renderMyOrders((MyOrdersListViewModel) this.extra, navigateAction, firstAction, secondAction, triggerAction, composeState, 0);
                return unit;
            }
            default: {
                ExtendedBase scope = (ExtendedBase) obj;
                ItemDescriptor itemDescriptor = (ItemDescriptor) obj2;
                ComposerScope composer = (ComposerScope) obj3;
                ArgumentChecks.validateArgs((Number) obj4, scope, "$this$composable", itemDescriptor, "it");
                ((BooleanCallback) this.state).invoke(Boolean.FALSE);
                // callback is the window size, extra the flow handler, and navigator the card list
                // view model.
                FieldElement.WalletFrontScreen((WindowSize) this.callback, (FlowHandler) this.extra, (CardListViewModel) this.navigator, composer, 0);
                return unit;
            }
        }
    }
}
