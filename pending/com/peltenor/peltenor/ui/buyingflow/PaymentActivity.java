package com.peltenor.peltenor.ui.buyingflow;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.peltenor.flowdata.payment.braintree.PayPalManager;
import com.peltenor.peltenor.R;

import app.sdk.ActivityInjector;
import app.sdk.BaseActivity;
import app.sdk.CheckoutUiModel;
import app.sdk.CheckoutViewModel;
import app.sdk.ComponentManager;
import app.sdk.ComposableBlock;
import app.sdk.ComposeActivityHelper;
import app.sdk.ComposeLambdaHost2;
import app.sdk.CoroutineLauncher;
import app.sdk.FlagsDecoder;
import app.sdk.FlowState;
import app.sdk.GeneratedComponentHolder2;
import app.sdk.KotlinClasses;
import app.sdk.LazyValue;
import app.sdk.LazyViewModel;
import app.sdk.LifecycleScopes;
import app.sdk.NullChecks;
import app.sdk.PaymentExtrasHolder;
import app.sdk.PaymentLambda;
import app.sdk.PaymentStateCollector;
import app.sdk.StateValue;
import app.sdk.ViewModelFactory;
import app.sdk.WindowStyler;

/**
 * Activity hosting the checkout screen in Compose; the component, extras holder and lazies are
 * wired by injection before first use.
 */
public final class PaymentActivity extends BaseActivity implements GeneratedComponentHolder2 {
    public volatile ComponentManager cachedComponentManager;
    public final Object componentLock;
    public boolean injected;
    public PaymentExtrasHolder extrasHolder;
    public LazyValue paymentProviderLazyH;
    public LazyValue paymentProviderLazyI;
    public LazyValue paymentProviderLazyJ;
    public LazyValue payPalManagerLazy;
    public final LazyViewModel viewModelDelegate;

    public PaymentActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 11));
        final PaymentLambda factoryProducer = new PaymentLambda(this, 0);
        // The view model is created lazily on first viewModel() call, using the factory from
        // PaymentLambda 0, so nothing is built during construction.
        this.viewModelDelegate = new LazyViewModel(
            KotlinClasses.of(CheckoutViewModel.class),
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

    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock keeps two threads from each creating one.
        if (this.cachedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ComponentManager(this);
                }
            }
        }

        return this.cachedComponentManager;
    }

    @Override
    public final void doOnCreate(Bundle bundle) {
        // Reads the current flow state once at creation; a later keyColor change is not reapplied
        // to the window here.
        CheckoutUiModel uiModel = ((FlowState) ((StateValue) this.viewModel().uiStateFlow.rootFlow).getValue()).uiModel;
        if (uiModel != null) {
            Number keyColor = uiModel.keyColor;
            if (keyColor != null) {
                final int color = keyColor.intValue();
                final Window window = this.getWindow();
                // Throws if the activity has no window yet, before any styling is attempted.
                NullChecks.checkNotNullValue(window, "getWindow(...)");
                WindowStyler.applyColor(window, color);
            }
        }

        final int key = 2000222136;
        final boolean tracked = true;
        final ComposeLambdaHost2 content = new ComposeLambdaHost2(this, 16);
        ComposeActivityHelper.setContent(this, new ComposableBlock(key, content, tracked));
        // The collector runs in the lifecycle scope, so it is cancelled with the activity and
        // cannot outlive it.
        CoroutineLauncher.launch(
            LifecycleScopes.of(this),
            null, null,
            new PaymentStateCollector(this, null),
            3
        );
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return FlagsDecoder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Extras are only captured when the application holds a generated component; otherwise
        // extrasHolder stays null, which releaseExtras tolerates.
        if (this.getApplication() instanceof GeneratedComponentHolder2
                && (this.extrasHolder = this.componentManager().getExtrasHolder()).needsExtras()) {
            this.extrasHolder.extras = this.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        // releaseExtras also runs super.onDestroy, so the base teardown happens before the PayPal
        // reset.
        this.releaseExtras();
        LazyValue payPalManagerLazy = this.payPalManagerLazy;
        // payPalManager must have been injected by now; a missing lazy throws instead of skipping
        // the reset.
        if (payPalManagerLazy == null) {
            NullChecks.throwUninitialized("payPalManager");
            throw null;
        }
        ((PayPalManager) payPalManagerLazy.get()).reset();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        NullChecks.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest extras, not the
        // launch ones.
        this.setIntent(intent);
    }

    public final void releaseExtras() {
        super.onDestroy();
        PaymentExtrasHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }

    @Override
    public final String trackerScreenName() {
        return "payment";
    }

    public final CheckoutViewModel viewModel() {
        return (CheckoutViewModel)this.viewModelDelegate.getValue();
    }
}
