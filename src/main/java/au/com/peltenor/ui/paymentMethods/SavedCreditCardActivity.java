package au.com.peltenor.ui.paymentMethods;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.sdk.ActivityInjector;
import app.sdk.BaseActivity;

import com.peltenor.peltenor.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The saved cards screen, opened from the settings tab (request 103): a toolbar over the saved
 * cards list (SavedCardsFragment); a card's edit screen replaces the list in the container.
 */
public final class SavedCreditCardActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /** The fragment shown first in the container. */
    public static final String FIRST_FRAGMENT = "app.sdk.SavedCardsFragment";
    public SavedStateHandleHolder extrasHolder;
    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SavedCreditCardActivity() {
        // Injection runs once the context is available (ActivityInjector kind 18).
        addOnContextAvailableListener(new ActivityInjector(this, 18));
    }

    public final ActivityComponentManager componentManager() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManagerHolder
                && (extrasHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    @Override
    public final int contentViewLayout() {
        return R.layout.activity_saved_credit_card;
    }

    @Override
    public final int activityTitleResource() {
        return R.string.my_account_saved_cards_toolbar;
    }

    @Override
    public final String trackerScreenName() {
        return "saved_cards";
    }

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        setToolbarColors(ContextCompat.getColor(this, R.color.colorLighterGray), ContextCompat.getColor(this, R.color.colorDarkerGray));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), FIRST_FRAGMENT))
                    .commit();
        }
    }

    /** The toolbar's background and text colours, as the fragment on show wants them. */
    public final void setToolbarColors(int backgroundColor, int textColor) {
        configureToolbar(backgroundColor, textColor);
    }
}
