/*
 * Serves as the common base for several Hilt-injected activities. The constructor's int picks
 * which concrete activity this object is and registers an ActivityInjector for it to run when a
 * context becomes available. The same int, kept as injectorKind, then chooses the branch in every
 * later method. Every branch shares one lazily created ActivityComponentManager guarded by one
 * lock, and wraps the default view-model factory with Hilt's activity factory. In onCreate every
 * branch takes the SavedStateHandleHolder from the manager, and in onDestroy it clears that
 * holder. The branches differ only in which getter they call, not in what they do.
 */
package app.sdk;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import au.com.peltenor.settings.ChangeRegionActivity;
import au.com.peltenor.ui.myAccount.MyAccountActivity;

import com.peltenor.peltenor.ui.browser.SKUDetailActivity;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;
import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity;
import com.peltenor.peltenor.ui.guestCheckout.GuestCheckoutActivity;
import com.peltenor.peltenor.ui.payment.PaymentResultActivity;

public abstract class InjectedActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Set only in onCreate, and only when the application is a GeneratedComponentManagerHolder.
     * Otherwise it stays null, which is why onDestroy checks it before clearing.
     */
    public SavedStateHandleHolder contextHolder;
    /**
     * Declared volatile so that a thread which sees a non-null value on the unlocked first check
     * also sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerCache;
    /**
     * Chooses the branch in each switch. Kinds 0 to 5 have their own cases in the methods below,
     * and any other value goes to default. The constructor's own mapping differs: it has cases 1
     * to 6, and everything else, 0 included, goes to default.
     */
    public final int injectorKind;
    /**
     * Monitor used only to create componentManagerCache. Because it is final, each constructor
     * branch must assign it.
     */
    public final Object lock;
    public boolean injected;

    /**
     * Kind mapping in this constructor: 1 GuestCheckoutActivity, 2 MyAccountActivity, 3
     * PaymentResultActivity, 4 ReceivedGiftActivity, 5 SKUDetailActivity, 6
     * SendFriendRecipientDetailsActivity, and any other value, 0 included, ChangeRegionActivity.
     * The second ActivityInjector argument differs for each activity.
     */
    public InjectedActivityBase(int i) {
        super();
        this.injectorKind = i;
        // Each branch casts this to one activity class, so the subclass must pass its matching
        // kind. A mismatch throws ClassCastException during construction. lock and injected are
        // set before the listener is registered, so they hold their values by the time the
        // listener can run.
        switch (i) {
            case 1:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ActivityInjector((GuestCheckoutActivity) this, 8));
                return;
            case 2:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ActivityInjector((MyAccountActivity) this, 10));
                return;
            case 3:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ActivityInjector((PaymentResultActivity) this, 12));
                return;
            case 4:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ActivityInjector((ReceivedGiftActivity) this, 16));
                return;
            case 5:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ActivityInjector((SKUDetailActivity) this, 17));
                return;
            case 6:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ActivityInjector((SendFriendRecipientDetailsActivity) this, 20));
                return;
            default:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ActivityInjector((ChangeRegionActivity) this, 2));
        }
    }

    private final ActivityComponentManager lazyComponentManager() {
        // The first check skips locking once the cache is set; the second check inside the lock
        // stops two threads from each creating a ActivityComponentManager.
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Repeats the double-checked creation in lazyComponentManager on the same field and lock, so
     * whichever getter runs first builds the single manager and the others return it. Kind 4 is
     * the only caller.
     */
    private final ActivityComponentManager lazyComponentManagerPrimary() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Repeats the double-checked creation of the two getters above. Kind 5 is the only caller.
     */
    private final ActivityComponentManager lazyComponentManagerSecondary() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Every kind ends up in the same lazy creation on componentManagerCache, so only one ActivityComponentManager is
     * made per activity.
     */
    public final ActivityComponentManager componentManager() {
        // Kinds 0 and 3 to 5 delegate to the private getters, while kinds 1, 2 and any other value
        // repeat the same locked check inline. Either way, each call returns the same manager once
        // it exists.
        switch (this.injectorKind) {
            case 0:
                return lazyComponentManager();
            case 1:
                if (this.componentManagerCache == null) {
                    synchronized (this.lock) {
                        if (this.componentManagerCache == null) {
                            this.componentManagerCache = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManagerCache;
            case 2:
                if (this.componentManagerCache == null) {
                    synchronized (this.lock) {
                        if (this.componentManagerCache == null) {
                            this.componentManagerCache = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManagerCache;
            case 3:
                return lazyComponentManager();
            case 4:
                return lazyComponentManagerPrimary();
            case 5:
                return lazyComponentManagerSecondary();
            default:
                if (this.componentManagerCache == null) {
                    synchronized (this.lock) {
                        if (this.componentManagerCache == null) {
                            this.componentManagerCache = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManagerCache;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Whichever getter a kind uses, the component comes from the same cached ActivityComponentManager.
        switch (this.injectorKind) {
            case 0:
                return lazyComponentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return lazyComponentManager().generatedComponent();
            case 4:
                return lazyComponentManagerPrimary().generatedComponent();
            case 5:
                return lazyComponentManagerSecondary().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.injectorKind) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.injectorKind) {
            case 0: {
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManagerHolder) {
                    // This may be the first call that creates the manager. The holder it returns
                    // is stored so onDestroy can clear it.
                    SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
                    this.contextHolder = holder;
                    // An invalid holder is given the activity's default view-model creation
                    // extras, and a valid one is kept unchanged. Both paths end the method, so the
                    // trailing returns change nothing.
                    if (holder.isInvalid()) {
                        this.contextHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManagerHolder) {
                    SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
                    this.contextHolder = holder;
                    if (holder.isInvalid()) {
                        this.contextHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManagerHolder) {
                    SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
                    this.contextHolder = holder;
                    if (holder.isInvalid()) {
                        this.contextHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManagerHolder) {
                    // Kind 3 reaches the shared manager through lazyComponentManager. Kinds 4 and
                    // 5 below use the Primary and Secondary getters, which act the same.
                    SavedStateHandleHolder holder = lazyComponentManager().getSavedStateHandleHolder();
                    this.contextHolder = holder;
                    if (holder.isInvalid()) {
                        this.contextHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManagerHolder) {
                    SavedStateHandleHolder holder = lazyComponentManagerPrimary().getSavedStateHandleHolder();
                    this.contextHolder = holder;
                    if (holder.isInvalid()) {
                        this.contextHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManagerHolder) {
                    SavedStateHandleHolder holder = lazyComponentManagerSecondary().getSavedStateHandleHolder();
                    this.contextHolder = holder;
                    if (holder.isInvalid()) {
                        this.contextHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManagerHolder) {
                    SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
                    this.contextHolder = holder;
                    if (holder.isInvalid()) {
                        this.contextHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        switch (this.injectorKind) {
            case 0: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                // The null check covers activities whose onCreate skipped the holder because the
                // application was not a GeneratedComponentManagerHolder.
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 1: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 2: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 3: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 4: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            case 5: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
            default: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            }
        }
    }
}
