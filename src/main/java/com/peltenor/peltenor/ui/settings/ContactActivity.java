/*
 * Shows a contact screen with two action buttons on top of the same lazily created Hilt component
 * manager and saved-state setup used in onCreate. doOnCreate inflates the layout, requires both
 * buttons, wraps them in a SelectedSkuBinding and gives each a ContactActionListener variant.
 * onDestroy runs the base teardown and then clears the saved-state holder if one was set.
 */
package com.peltenor.peltenor.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelProvider;

import com.peltenor.peltenor.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.sdk.ActivityInjector;
import app.sdk.BaseActivity;
import app.sdk.ContactActionListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.sdk.SelectedSkuBinding;
import app.sdk.ViewBinder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public class ContactActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public static final int INITIAL_VALUE;

    /**
     * Stays null unless onCreate ran under an Application that is a component holder, hence the
     * null check in onDestroy.
     */
    public SavedStateHandleHolder extrasHolder;
    public volatile ActivityComponentManager componentHolder;

    public SelectedSkuBinding binding;

    public final Object componentLock = new Object();
    public boolean injected = false;

    static {
        INITIAL_VALUE = 0;
    }

    public ContactActivity() {
        // Performs injection once the context becomes available
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    /**
     * The manager is created at most once: the second null check inside the lock covers threads
     * that both passed the first check.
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
        // Because the assignment happens inside the && condition, a non-holder Application leaves
        // extrasHolder null.
        if (getApplication() instanceof GeneratedComponentManagerHolder
                && (extrasHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        // The base teardown runs before the holder is cleared.
        super.onDestroy();
        SavedStateHandleHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final int activityTitleResource() {
        return -2;
    }

    @Override
    public final int contentViewLayout() {
        // The same layout resource that doOnCreate inflates itself.
        return R.layout.activity_contact;
    }

    @Override
    public final String trackerScreenName() {
        return "contact";
    }

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_contact, null, false);
        // i tracks the ID being looked up, so if the e-mail button is absent the exception names
        // contact_button_email.
        int i = R.id.contact_button_call;
        Button callButton = (Button) ViewBinder.findChildView(R.id.contact_button_call, view);
        if (callButton != null) {
            i = R.id.contact_button_email;
            Button emailButton = (Button) ViewBinder.findChildView(R.id.contact_button_email, view);
            if (emailButton != null) {
                ScrollView root;
                // The trailing 0 is passed unchanged to the binding. The root must be a
                // ScrollView, or this cast fails.
                binding = new SelectedSkuBinding(root = (ScrollView) view, callButton, emailButton, 0);
                // Listener variants 0 and 1 go to the binding's first and second views, which are
                // cast back to Button.
                setContentView(root);

                ((Button) binding.firstView).setOnClickListener(new ContactActionListener(this, 0));
                ((Button) binding.secondView).setOnClickListener(new ContactActionListener(this, 1));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Shows a short message; the contact actions use it when no dialer or e-mail client opens. */
    public void toast(String message) {
        // LENGTH_SHORT, unlike the two-factor screen's long toast.
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

}
