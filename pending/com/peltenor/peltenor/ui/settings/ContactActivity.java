package com.peltenor.peltenor.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelProvider;

import com.peltenor.peltenor.R;

import app.sdk.ActivityComponentHolder;
import app.sdk.ActivityInjector;
import app.sdk.BaseActivity;
import app.sdk.ContactClickListener;
import app.sdk.FlagsDecoder;
import app.sdk.GeneratedComponentHolder2;
import app.sdk.SelectedSkuBinding;
import app.sdk.ViewBinder;
import app.sdk.ViewModelExtrasHolder;

/**
 * Contact screen with two buttons, call and email, each handled by a ContactClickListener chosen
 * by index.
 */
public class ContactActivity extends BaseActivity implements GeneratedComponentHolder2 {

    public static final int INITIAL_VALUE;

    public ViewModelExtrasHolder extrasHolder;
    public volatile ActivityComponentHolder componentHolder;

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
     * Same double-checked locking as the other activities: the volatile field plus the second
     * check inside the lock give one holder per activity.
     */
    public final ActivityComponentHolder componentManager() {
        if (componentHolder == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentHolder(this);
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
        return FlagsDecoder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // extrasHolder is assigned only when the application is a component holder, so onDestroy
        // must tolerate null.
        if (getApplication() instanceof GeneratedComponentHolder2
                && (extrasHolder = componentManager().getExtrasHolder()).needsExtras()) {
            extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the creation extras after the base teardown so they don't outlive the activity.
        ViewModelExtrasHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    @Override
    public final int activityTitleResource() {
        return -2;
    }

    @Override
    public final int contentViewLayout() {
        return R.layout.activity_contact;
    }

    @Override
    public final String trackerScreenName() {
        return "contact";
    }

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        // i tracks the ID being looked up so a missing view is named in the exception.
        View view = getLayoutInflater().inflate(R.layout.activity_contact, null, false);
        int i = R.id.contact_button_call;
        Button callButton = (Button) ViewBinder.findChildView(R.id.contact_button_call, view);
        if (callButton != null) {
            i = R.id.contact_button_email;
            Button emailButton = (Button) ViewBinder.findChildView(R.id.contact_button_email, view);
            if (emailButton != null) {
                ScrollView root;
                // The final argument 0 is passed to SelectedSkuBinding as it stands; the root is
                // the inflated ScrollView.
                binding = new SelectedSkuBinding(root = (ScrollView) view, callButton, emailButton, 0);
                setContentView(root);

                ((Button) binding.callButton).setOnClickListener(new ContactClickListener(this, 0));
                ((Button) binding.emailButton).setOnClickListener(new ContactClickListener(this, 1));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
