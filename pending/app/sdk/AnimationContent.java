/*
 * Implements Style as a four-argument body whose branch is chosen by kind. The constructor that
 * takes SharedHelpers sets kind 0, and the one that takes three MutableState values sets kind 1.
 * Both branches cast the arguments to ExtendedBase, ItemDescriptor and Composer and pass them to
 * StringUtils3.validateArgs before drawing anything. Kind 0 reads the custom animation from a
 * SuccessState and hands its parts to SerializationExceptions.UnwrapTapHint along with a cached
 * click action. Kind 1 writes three states, builds a column node and passes the url argument to
 * EmptySerializers.webViewContent inside a scrollable modifier.
 */
package app.sdk;

import android.os.BaseBundle;

import com.peltenor.consumer.mobile.shared.data.model.AnimationDto;
import com.peltenor.consumer.mobile.shared.data.model.UnwrapSegmentsDto;

import kotlin.jvm.functions.Function1;

public final class AnimationContent implements Style {
    /**
     * Holds a SharedHelpers in kind 0, which is cast to SuccessState, and a MutableState in kind
     * 1, so the cast the code needs depends on kind.
     */
    public final Object $isPaymentStatusDialogLoading;
    /**
     * Holds a NavigationController in kind 0 and a MutableState in kind 1.
     */
    public final Object $navController$inlined;
    public final MutableState $showSettingsPaymentDialog$delegate;
    /**
     * Set only by the constructors, to 0 or 1; invoke runs the case 0 branch for 0 and the default
     * branch for any other value.
     */
    public final int kind;
    /**
     * Passed as the size argument to androidx.compose.foundation.layout.c.d in both branches.
     */
    public final float $currentWidth;

    public AnimationContent(float f, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.$currentWidth = f;
        this.$showSettingsPaymentDialog$delegate = mutableState;
        this.$isPaymentStatusDialogLoading = mutableState2;
        this.$navController$inlined = mutableState3;
    }

    @Override // app.sdk.Style
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                ExtendedBase extendedBase = (ExtendedBase) obj;
                ItemDescriptor itemDescriptor = (ItemDescriptor) obj2;
                Composer composer = (Composer) obj3;
                StringUtils3.validateArgs((Number) obj4, extendedBase, "$this$composable", itemDescriptor, "it");
                // If the SharedHelpers is not a SuccessState, this cast throws ClassCastException.
                // When customAnimation is null, the unwrap text, the segments and the background
                // all become null, and they are passed on as null instead of failing.
                AnimationDto customAnimation = ((SuccessState) (SharedHelpers) $isPaymentStatusDialogLoading).customAnimation;
                String unwrap = customAnimation != null ? customAnimation.getUnwrap() : null;
                UnwrapSegmentsDto unwrapSegments;
                UnwrapSegments unwrapTapHint;
                // The segments are converted only when both the animation and its segments are
                // non-null.
                if (customAnimation != null && (unwrapSegments = customAnimation.getUnwrapSegments()) != null) {
                    unwrapTapHint = WindowStyler.toUnwrapSegments(unwrapSegments);
                } else {
                    unwrapTapHint = null;
                }
                String linkTo = customAnimation != null ? customAnimation.getBackground() : null;
                Modifier modifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c, this.$currentWidth);
                ComposerImpl currentComposer = (ComposerImpl) composer;
                currentComposer.U(686208986);
                NavigationController navigationController = (NavigationController) this.$navController$inlined;
                // The click action is rebuilt only when h reports a change in navigationController
                // or the slot read by K still holds ComposerEmpty.EMPTY. The new action is stored
                // with e0; otherwise the stored CheckoutAction is reused.
                boolean changed = currentComposer.h(navigationController);
                Object cached = currentComposer.K();
                if (changed || cached == ComposerEmpty.EMPTY) {
                    cached = new CheckoutAction(19, navigationController, this.$showSettingsPaymentDialog$delegate);
                    currentComposer.e0(cached);
                }
                ZeroArgFunction onClick = (ZeroArgFunction) cached;
                currentComposer.p(false);
                SerializationExceptions.UnwrapTapHint(modifier, unwrap, unwrapTapHint, linkTo, onClick, currentComposer, 0);
                return Unit.a;
            default:
                ExtendedBase extendedBase2 = (ExtendedBase) obj;
                ItemDescriptor itemDescriptor2 = (ItemDescriptor) obj2;
                Composer composer2 = (Composer) obj3;
                StringUtils3.validateArgs((Number) obj4, extendedBase2, "$this$composable", itemDescriptor2, "it");
                // These three writes happen on every run of this branch, before the url is read.
                // They therefore take effect even when the url turns out to be missing and the
                // exception below is thrown.
                this.$showSettingsPaymentDialog$delegate.setValue(false);
                ((MutableState) this.$isPaymentStatusDialogLoading).setValue(true);
                ((MutableState) this.$navController$inlined).setValue(true);
                BaseBundle bundle = itemDescriptor2.getBundle();
                // A null bundle and a missing "url" key both yield null here.
                String string = bundle != null ? bundle.getString("url") : null;
                if (string != null) {
                    String str = string;
                    float f = this.$currentWidth;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier sizedModifier = androidx.compose.foundation.layout.c.d(emptyModifier, f);
                    ColumnPolicy measurePolicy = ColumnPolicies.create(Arrangements.vertical, Alignments.horizontal, composer2, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    int currentCompositeKeyHash = composerImpl.P;
                    NavigationAction currentCompositionLocalScope = composerImpl.m();
                    Modifier resolvedModifier = ThrowableHelper.resolveModifierRemembered(composer2, sizedModifier);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.h0();
                    }
                    // The node receives the measure policy, the composition locals, the key hash
                    // and the resolved modifier, in that order. The key hash is written only when
                    // O is set or the stored value differs from currentCompositeKeyHash.
                    NodeUpdater.set(measurePolicy, composer2, NodeSetters.setPolicy);
                    NodeUpdater.set(currentCompositionLocalScope, composer2, NodeSetters.setLocals);
                    KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composerImpl.O || !Intrinsics.n(composerImpl.K(), currentCompositeKeyHash)) {
                        unnamed.ComposeHelpers.updateKeyed(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, keyHashSetter);
                    }
                    NodeUpdater.set(resolvedModifier, composer2, NodeSetters.setModifier);
                    Modifier scrollModifier = StoreDispatcher.withScrollable(emptyModifier, StoreDispatcher.rememberState(composer2));
                    composerImpl.U(-1570013502);
                    // The StringLambda for the url is rebuilt only when f reports that str changed
                    // or the slot is still ComposerEmpty.EMPTY; otherwise the stored one is
                    // reused.
                    boolean urlChanged = composerImpl.f(str);
                    Object cached2 = composerImpl.K();
                    if (urlChanged || cached2 == ComposerEmpty.EMPTY) {
                        cached2 = new StringLambda(str, 3);
                        composerImpl.e0(cached2);
                    }
                    Function1 function1 = (Function1) cached2;
                    composerImpl.p(false);
                    EmptySerializers.webViewContent(scrollModifier, null, str, false, null, null, function1, null, null, composer2, 3072, 434);
                    composerImpl.p(true);
                    return Unit.a;
                }
                // Reached only when the bundle gave no url.
                throw new IllegalArgumentException("Required value was null.");
        }
    }

    public AnimationContent(SharedHelpers sharedHelpers, float f, NavigationController navigationController, MutableState mutableState) {
        this.kind = 0;
        this.$isPaymentStatusDialogLoading = sharedHelpers;
        this.$currentWidth = f;
        this.$navController$inlined = navigationController;
        this.$showSettingsPaymentDialog$delegate = mutableState;
    }
}
