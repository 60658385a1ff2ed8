package au.com.peltenor.ui.authenticator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.ui.auth.model.AuthNavigation;
import app.core.ui.auth.model.AuthViewModel;
import app.sdk.ActivityInjector;
import app.sdk.BaseActivity;
import app.sdk.ConfigViewModel;
import app.sdk.EnableBiometricsFragment;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The sign-up and sign-in screen: it hosts one authenticator fragment at a time (sign-up or
 * sign-in choice, sign-in, forgotten password and its result), as the shared AuthViewModel
 * navigates, and ends once the customer is signed in: it returns RESULT_OK to a caller that
 * waits for it, or opens the main screen.
 *
 * Extras: INTENT_EXTRA_ADVANCE_TO_SCREEN (the screen to open first), INTENT_EXTRA_GO_BACK_PREVIOUS_ACTIVITY
 * (return to the caller when done), INTENT_EXTRA_RECREATE_MAIN_ACTIVITY, INTENT_EXTRA_GIFT_UUID.
 */
public class AuthenticatorActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /** Builds the intents that open this screen; constants is the same object. */
    public static final Companion Companion = new Companion();
    public static final Companion constants = Companion;

    public SavedStateHandleHolder extrasHolder;
    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /** When sign-up started, in seconds; the sign-up duration is measured from it. */
    public long timestamp;

    public AuthenticatorActivity() {
        // Performs injection once the context becomes available
        addOnContextAvailableListener(new ActivityInjector(this, 1));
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
        SavedStateHandleHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final int contentViewLayout() {
        return R.layout.activity_authenticator;
    }

    @Override
    public final int activityTitleResource() {
        return 0;
    }

    @Override
    public final String trackerScreenName() {
        return null;
    }

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        AuthViewModel viewModel = getAuthViewModel();
        viewModel.getLoadingState().observe(this, this::setLoadingVisible);
        viewModel.navigation.observe(this, this::showScreen);
        // The biometrics screen (enabled, asked later, or its error confirmed) ends the authenticator.
        new ViewModelProvider(this).get(ConfigViewModel.class).done.observe(this, done -> showScreen(new AuthNavigation.Completed(false)));
        if (savedInstanceState == null) {
            viewModel.start(getIntent().getStringExtra("INTENT_EXTRA_ADVANCE_TO_SCREEN"));
        }
    }

    public final AuthViewModel getAuthViewModel() {
        return new ViewModelProvider(this).get(AuthViewModel.class);
    }

    /** Shows the screen the view model navigated to, or ends this screen once signed in. */
    public final void showScreen(AuthNavigation screen) {
        if (screen == null) {
            return;
        }
        Fragment fragment;
        if (screen instanceof AuthNavigation.Completed) {
            boolean goBack = getIntent().getBooleanExtra("INTENT_EXTRA_GO_BACK_PREVIOUS_ACTIVITY", false);
            if (getCallingActivity() != null || goBack) {
                setResult(RESULT_OK);
                finish();
            } else {
                navigateToMain();
            }
            return;
        } else if (screen instanceof AuthNavigation.SignUp) {
            fragment = new SignUpRootFragment();
            // Start of sign-up, in seconds, for the sign-up duration.
            timestamp = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        } else if (screen instanceof AuthNavigation.SignIn) {
            fragment = new SignInFragment();
        } else if (screen instanceof AuthNavigation.ForgotPassword) {
            fragment = new ForgotPasswordFragment();
            Bundle arguments = new Bundle();
            arguments.putString("INTENT_EXTRA_EMAIL", ((AuthNavigation.ForgotPassword) screen).getEmail());
            fragment.setArguments(arguments);
        } else if (screen instanceof AuthNavigation.StorePin || screen instanceof AuthNavigation.ReadPin) {
            fragment = new PinFragment();
            Bundle arguments = new Bundle();
            // The same fragment stores or reads the token depending on the ACTION argument.
            arguments.putString("ACTION", screen instanceof AuthNavigation.StorePin
                    ? "ACTION_STORE_ACCESS_TOKEN" : "ACTION_READ_ACCESS_TOKEN");
            fragment.setArguments(arguments);
        } else if (screen instanceof AuthNavigation.EnableBiometrics) {
            fragment = new EnableBiometricsFragment();
        } else if (screen instanceof AuthNavigation.ForgotPasswordResult) {
            fragment = new ForgotPasswordResultFragment();
        } else {
            fragment = new SignUpOrLoginFragment();
        }
        String tag = screen.getScreenName();
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            // The screen already on the back stack comes back to the top; the first screen lies below every entry.
            androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
            boolean stacked = false;
            for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
                stacked |= tag.equals(manager.getBackStackEntryAt(i).getName());
            }
            if (stacked) {
                manager.popBackStack(tag, 0);
            } else if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack(manager.getBackStackEntryAt(0).getId(), androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.authenticator_container, fragment, tag);
        // The first screen is the bottom of the stack; back from a later one returns to the one before.
        if (getSupportFragmentManager().findFragmentById(R.id.authenticator_container) != null) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /** A progress indicator covers the screen while a call is under way. */
    public final void setLoadingVisible(Boolean visible) {
        View progress = findViewById(R.id.authenticator_progress);
        if (progress != null) {
            progress.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        }
    }

    /** Opens the main screen in place of this one. */
    public final void navigateToMain() {
        Intent intent = MainActivity.createIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The tab the caller asked for (the login link's bundle) is where the main screen opens.
        if (getIntent().hasExtra("INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID")) {
            intent.putExtra("INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID", getIntent().getIntExtra("INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID", 0));
        }
        startActivity(intent);
        finish();
    }

    public static Intent createIntent(Context context, Bundle bundle) {
        return Companion.createIntent(context, bundle);
    }

    public static Intent newIntent(Context context, Bundle bundle) {
        return Companion.newIntent(context, bundle);
    }

    public static Intent createIntentWithBundle(Context context, Bundle bundle) {
        return Companion.createIntentWithBundle(context, bundle);
    }

    /** The intents that open the authenticator; the bundle, when given, goes in as extras. */
    public static final class Companion {
        Companion() {
        }

        public Intent createIntent(Context context, Bundle bundle) {
            Intent intent = new Intent(context, AuthenticatorActivity.class);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            return intent;
        }

        /** For a caller that waits for the result: the screen returns to it when done. */
        public Intent newIntent(Context context, Bundle bundle) {
            Intent intent = createIntent(context, bundle);
            intent.putExtra("INTENT_EXTRA_GO_BACK_PREVIOUS_ACTIVITY", true);
            return intent;
        }

        public Intent createIntentWithBundle(Context context, Bundle bundle) {
            return createIntent(context, bundle);
        }

        /** The same, returning to the caller when done. */
        public Intent createIntentWithBundleGoBack(Context context, Bundle bundle) {
            return buildAuthenticatorIntent(context, true, false, null, bundle);
        }

        /**
         * Opens the authenticator on one screen for a caller that waits for the result (for example
         * settings turning the PIN lock on: "CREATE_PIN"); screenName is a name AuthNavigation knows.
         */
        public Intent createAuthenticatorIntent(Context context, String screenName) {
            return buildAuthenticatorIntent(context, true, false, screenName, null);
        }

        /**
         * With every extra spelled out: return to the caller when done (goBack), recreate the
         * main screen, and the screen to open first (null for the entry screen).
         */
        public Intent buildAuthenticatorIntent(Context context, boolean goBack, boolean recreateMain, String screenName,
                Bundle bundle) {
            Intent intent = createIntent(context, bundle);
            intent.putExtra("INTENT_EXTRA_GO_BACK_PREVIOUS_ACTIVITY", goBack);
            intent.putExtra("INTENT_EXTRA_RECREATE_MAIN_ACTIVITY", recreateMain);
            if (screenName != null) {
                intent.putExtra("INTENT_EXTRA_ADVANCE_TO_SCREEN", screenName);
            }
            return intent;
        }
    }
}
