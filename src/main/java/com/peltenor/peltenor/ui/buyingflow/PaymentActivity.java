/*
 * Hosts the checkout screen as Compose content, with CheckoutViewModel supplied through Hilt's
 * activity component and view model factory. On creation it tints the status bar from the checkout
 * model's key colour, sets the composable checkout content, and starts a PaymentStateCollector
 * coroutine. The component manager is built once, under a lock, and backs both generatedComponent
 * and the saved-state holder. That holder gets its extras in onCreate and is cleared when the
 * activity is destroyed. The destroy path also resets the injected PayPalManager, so
 * payPalManagerLazy must be assigned before onDestroy runs.
 */
package com.peltenor.peltenor.ui.buyingflow;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.peltenor.flowdata.payment.braintree.PayPalManager;
import com.peltenor.peltenor.R;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.sdk.ActivityInjector;
import app.sdk.BaseActivity;
import app.sdk.CheckoutState;
import app.sdk.CheckoutUiModel;
import app.sdk.CheckoutViewModel;
import app.sdk.PaymentLambda;
import app.sdk.PaymentStateCollector;
import app.sdk.WindowStyler;
import dagger.Lazy;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Assigned only inside the synchronized block in componentManager; volatile so that other
     * threads see the finished manager without taking the lock.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * Monitor that guards the single creation of cachedComponentManager.
     */
    public final Object componentLock;
    public boolean injected;
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager, so it can stay
     * null; releaseExtras allows for that.
     */
    public SavedStateHandleHolder extrasHolder;
    public Lazy paymentProviderLazyH;
    public Lazy paymentProviderLazyI;
    public Lazy paymentProviderLazyJ;
    /**
     * Must be assigned before onDestroy, which otherwise throws
     * UninitializedPropertyAccessException under the name payPalManager.
     */
    public Lazy payPalManagerLazy;
    /**
     * Creates the CheckoutViewModel on the first getValue. In ViewModelLazy's argument order,
     * PaymentLambda 1 supplies the store, 0 the factory and 2 the creation extras.
     */
    public final ViewModelLazy viewModelDelegate;

    public PaymentActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so that it fires inside super.onCreate, ahead of the rest
        // of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 11));
        final PaymentLambda factoryProducer = new PaymentLambda(this, 0);
        this.viewModelDelegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
            new PaymentLambda(this, 1),
            factoryProducer,
            new PaymentLambda(this, 2)
        );
    }

    @Override
    public final int activityTitleResource() {
        return 0;
    }

    @Override
    public final int contentViewLayout() {
        return R.layout.activity_compose;
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both passed the outer one from each building a
        // manager.
        if (this.cachedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.cachedComponentManager;
    }

    @Override
    public final void doOnCreate(Bundle bundle) {
        // Reads the current state once. A state with no model, or a model with no keyColor, leaves
        // the status bar as it is.
        CheckoutUiModel uiModel = ((CheckoutState) this.viewModel().state.getValue()).getModel();
        if (uiModel != null) {
            Number keyColor = uiModel.keyColor;
            if (keyColor != null) {
                // keyColor is a Number, so any numeric type is narrowed to an int colour here.
                final int color = keyColor.intValue();
                final Window window = this.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                WindowStyler.setStatusBarColour(window, color);
            }
        }

        final int key = 2000222136;
        final boolean tracked = true;
        // The first commit's content (ComposeLambdaHost2 case 16: a nav host over the payment
        // screen AppTheme.paymentScreen) rests on a payment screen it holds nowhere; the checkout
        // content shows the view model's state instead.
        final Function2 content = PaymentCheckoutContentKt.checkoutContent(this);
        // No parent composition is passed, and the checkout content is wrapped as a tracked
        // composable lambda under a fixed key.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(key, tracked, content));
        // Runs in the lifecycle scope, so the collection is cancelled when the activity's
        // lifecycle is destroyed.
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(this),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new PaymentStateCollector(this, null)
        );
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, so Hilt view models in this
        // activity are created with their dependencies injected.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is assigned inside the condition. When it reports invalid, it receives the
        // default creation extras so that SavedStateHandle-backed view models can be built.
        if (this.getApplication() instanceof GeneratedComponentManager
                && (this.extrasHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.extrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        // Because releaseExtras runs super.onDestroy first, the PayPal reset happens after the
        // superclass teardown.
        this.releaseExtras();
        Lazy payPalManagerLazy = this.payPalManagerLazy;
        if (payPalManagerLazy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payPalManager");
            throw null;
        }
        ((PayPalManager) payPalManagerLazy.get()).reset();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this one rather than the
        // launching intent.
        this.setIntent(intent);
    }

    public final void releaseExtras() {
        // Runs the superclass's onDestroy itself, so calling this method anywhere other than
        // onDestroy would also run that teardown.
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    @Override
    public final String trackerScreenName() {
        return "payment";
    }

    public final CheckoutViewModel viewModel() {
        // The first call creates the view model through viewModelDelegate. Later calls return the
        // same instance from the activity's store.
        return (CheckoutViewModel)this.viewModelDelegate.getValue();
    }
}
