/*
 * Runs the two-factor code entry screen and turns typing into verification attempts, on top of
 * Hilt's per-activity component and saved-state setup. doOnCreate checks every required child view
 * and builds the binding. It then makes this activity the code field's TextWatcher and attaches
 * click listeners to the support text and the resend button. Once the field holds six or more
 * characters, afterTextChanged hands the code to runOnce as a verify task, and back presses also
 * go through runOnce. onDestroy drops both listener fields before the base teardown and the holder
 * clear.
 */
package com.peltenor.peltenor.ui.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import com.peltenor.peltenor.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.sdk.ActivityInjector;
import app.sdk.BaseActivity;
import app.sdk.TwoFactorAuthRunnable;
import app.sdk.TwoFactorClickListener;
import app.sdk.TwoFactorListener;
import app.sdk.TwoFactorVerifyTask;
import app.sdk.TwoFactorViewBinding;
import app.sdk.ViewBinder;

public class TwoFactorAuthenticationActivity extends BaseActivity
        implements TextWatcher, GeneratedComponentManagerHolder {

    public static final int INITIAL_VALUE;

    /**
     * Set in onCreate only when the Application is a component holder; otherwise it stays null,
     * which is why destroyComponents null-checks it.
     */
    public SavedStateHandleHolder extrasHolder;
    /**
     * Volatile, so a manager published inside componentManager's lock is seen fully built by
     * threads that read it without the lock.
     */
    public volatile ActivityComponentManager componentHolder;

    /**
     * Built in doOnCreate; resetVerificationUi and other view access need doOnCreate to have run
     * first.
     */
    public TwoFactorViewBinding binding;

    /**
     * Both listener fields are cleared in onDestroy, so the destroyed activity stops referencing
     * them.
     */
    public TwoFactorListener verifyListener;
    public TwoFactorListener resendListener;

    public final Object componentLock = new Object();
    public boolean injected = false;

    static {
        INITIAL_VALUE = 0;
    }

    public TwoFactorAuthenticationActivity() {
        // Performs injection once the context becomes available
        addOnContextAvailableListener(new ActivityInjector(this, 24));
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentHolder == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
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
        // The assignment sits inside the condition, so under a non-holder Application the &&
        // short-circuits and extrasHolder stays null; extras are supplied only when the holder
        // reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManagerHolder
                && (extrasHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final int activityTitleResource() {
        return 0;
    }

    @Override
    public final int contentViewLayout() {
        return -2;
    }

    @Override
    public final String trackerScreenName() {
        return "2fa";
    }

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        // Inflated without a parent; the root must be a ScrollView, since it is cast to one
        // further down.
        View view = getLayoutInflater().inflate(R.layout.activity_twofactorauthentication, null, false);
        // i always holds the ID being checked, so a failed lookup leaves that ID for the exception
        // message; if textView4 is absent, the chain stops with i = R.id.textView4.
        int i = R.id.center;
        // The guideline, image and first two text views are checked only for presence and are not
        // kept in the binding.
        if ((Guideline) ViewBinder.findChildView(R.id.center, view) != null) {
            i = R.id.imageView2;
            if ((ImageView) ViewBinder.findChildView(R.id.imageView2, view) != null) {
                i = R.id.textView4;
                if ((TextView) ViewBinder.findChildView(R.id.textView4, view) != null) {
                    i = R.id.textView5;
                    if ((TextView) ViewBinder.findChildView(R.id.textView5, view) != null) {
                        i = R.id.tv_support;
                        TextView supportText = (TextView) ViewBinder.findChildView(R.id.tv_support, view);
                        if (supportText != null) {
                            i = R.id.twofactorauthentication_code;
                            AppCompatEditText codeInput = (AppCompatEditText) ViewBinder.findChildView(
                                    R.id.twofactorauthentication_code, view);
                            if (codeInput != null) {
                                i = R.id.twofactorauthentication_resend;
                                Button resendButton = (Button) ViewBinder.findChildView(
                                        R.id.twofactorauthentication_resend, view);
                                if (resendButton != null) {
                                    i = R.id.twofactorauthentication_resend_progress;
                                    ProgressBar resendProgress = (ProgressBar) ViewBinder.findChildView(
                                            R.id.twofactorauthentication_resend_progress, view);
                                    if (resendProgress != null) {
                                        i = R.id.twofactorauthentication_verify_progress;
                                        ProgressBar verifyProgress = (ProgressBar) ViewBinder.findChildView(
                                                R.id.twofactorauthentication_verify_progress, view);
                                        if (verifyProgress != null) {
                                            ScrollView root;
                                            ScrollView contentView = root = (ScrollView) view;
                                            binding = new TwoFactorViewBinding(root, supportText, codeInput,
                                                    resendButton, resendProgress, verifyProgress);
                                            setContentView(contentView);

                                            binding.codeInput.addTextChangedListener(this);

                                            binding.supportText.setOnClickListener(new TwoFactorClickListener(this, 0));
                                            binding.resendButton.setOnClickListener(
                                                    new TwoFactorClickListener(this, 1));

                                            setHandleBackPressed(true);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, because the success path returns inside the
        // innermost check.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final void handleBaseActivityBackPressed() {
        // The base handling runs first, then the back task is handed to runOnce under the key
        // "onBackPressed".
        super.handleBaseActivityBackPressed();
        runOnce("onBackPressed", new TwoFactorAuthRunnable(this, 0));
    }

    /**
     * INVISIBLE keeps the resend button's space, while GONE frees the progress bar's. Clearing the
     * field fires afterTextChanged with empty text, which is under six characters, so no
     * verification starts.
     */
    public final void resetVerificationUi(View tv_support) {
        binding.resendButton.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        binding.codeInput.setText(null);
        tv_support.setVisibility(View.VISIBLE);
    }

    public final void destroyComponents() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final void onDestroy() {
        // Listeners are dropped before destroyComponents, which runs the base onDestroy and then
        // clears the holder if onCreate set one.
        verifyListener = null;
        resendListener = null;
        destroyComponents();
    }

    /**
     * Empty, like beforeTextChanged, to satisfy TextWatcher; only afterTextChanged acts on edits.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Every edit that leaves six or more characters starts a task with the whole text, not
        // just six characters, so typing a seventh character, as in "1234567", submits all seven.
        String code = s.toString();
        if (code.length() >= 6) {
            // verify token as long as at least 6 char is entered
            runOnce("onClickVerify", new TwoFactorVerifyTask(this, code));
        }
    }

    /** Shows a short message. */
    public void toast(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_LONG).show();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

}
