/*
 * Runs the account screen: editable first and last name fields with validation, the current email
 * and phone, and links to change them or delete the account. On attach, Hilt component wiring
 * builds a context wrapper and injects an account store and a Navigator, which must happen before
 * onCreateView reads the store. onCreateView binds every required view, fills the form from the
 * stored customer and registers validators, click handlers and a form-state observer;
 * onViewCreated then starts the state and event collectors. A name update comes back through
 * onUpdateDetailsResult, which writes the new names into the cached wallet and restores the update
 * button.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peltenor.flowdata.customer.model.CustomerDto;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.settingsflow.utils.EditTextValidatorExtKt;
import com.peltenor.settingsflow.utils.ValidatorType;

public final class MyAccountFragment extends Fragment implements UpdateDetailsListener, GeneratedComponentProvider {
    /**
     * Wrapper around the host context, created once by initializeComponentContext and handed out
     * by getContext.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Set from the base context when the wrapper is created; when true, getContext returns the
     * wrapper even if the fragment has no base context.
     */
    public boolean disableGetContextFix;
    /**
     * Built lazily under componentManagerLock; volatile so a thread that sees it non-null outside
     * the lock also sees it fully constructed.
     */
    public volatile FragmentComponentHolder componentManager;
    /**
     * Assigned only in onCreateView, after every required view is found, and read through
     * requireBinding.
     */
    public FragmentMyAccountBinding binding;
    public NameTextWatcher watcherOne;
    public NameTextWatcher watcherTwo;
    /**
     * Set by inject; onCreateView and onUpdateDetailsResult throw if it is still unset.
     */
    public AccountStore walletRepository;
    public Navigator logger;
    /**
     * Customer loaded from walletRepository in onCreateView; its uid, email and phone are carried
     * into any name update. While null, the form stays empty and a successful update skips the
     * cache write.
     */
    public CustomerProfile customerDetails;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so repeated attach calls resolve dependencies only once.
     */
    public boolean injected = false;
    /**
     * Holds whether each name field has a value; observed for the view's lifetime from
     * onCreateView.
     */
    public final FormStateLiveData stateLiveData = new FormStateLiveData();
    public final LazyViewModel viewModelLazy;

    public MyAccountFragment() {
        KotlinClassRef viewModelClass = KotlinReflection.classOf(MyAccountViewModel.class);
        // The three producers hold this fragment and an index 0, 1 or 2 that tells them apart; the
        // factory producer is passed before the extras producer.
        ViewModelOwnerProducer storeProducer = new ViewModelOwnerProducer(this, 0);
        ViewModelOwnerProducer extrasProducer = new ViewModelOwnerProducer(this, 1);
        ViewModelOwnerProducer factoryProducer = new ViewModelOwnerProducer(this, 2);
        viewModelLazy = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onUpdateDetailsResult(KeyPair result) {
        // On success the new profile keeps uid, email and phone from customerDetails and takes
        // only the names from the returned CustomerDto; each null check throws if its value is
        // null.
        if (result.isSuccess()) {
            CustomerProfile current = this.customerDetails;
            if (current != null) {
                CustomerDto customer = (CustomerDto) result.value;
                String firstName = customer.getFirstName();
                String lastName = customer.getLastName();
                String uid = current.uid;
                RuntimeChecks.checkNotNullParameter(uid, "uid");
                RuntimeChecks.checkNotNullParameter(firstName, "firstName");
                RuntimeChecks.checkNotNullParameter(lastName, "lastName");
                String email = current.email;
                RuntimeChecks.checkNotNullParameter(email, "email");
                String phone = current.phone;
                RuntimeChecks.checkNotNullParameter(phone, "phone");
                CustomerProfile updated = new CustomerProfile(uid, firstName, lastName, email, phone);
                AccountStore repository = this.walletRepository;
                if (repository == null) {
                    RuntimeChecks.throwUninitialized("walletRepository");
                    throw null;
                }
                WalletCache cache = repository.cache;
                MutableStateStore state;
                Object expected;
                WalletData wallet;
                // Atomically replace the customer held by the cached wallet
                do {
                    // If another writer changes the state between getValue and compareAndSet, the
                    // swap fails and the loop rereads and retries; a null wallet is stored back as
                    // null.
                    state = cache.state;
                    expected = state.getValue();
                    wallet = (WalletData) expected;
                } while (!state.compareAndSet(expected, wallet != null ? WalletData.copy(wallet, updated, null, 2) : null));
            }
            // The toast shows on every success, even when no customer was loaded and nothing was
            // written to the cache.
            showProgress(false);
            Toast.makeText(
                    getActivity(),
                    R.string.my_account_successful_update,
                    Toast.LENGTH_LONG
            ).show();
        } else {
            // On failure the progress bar is hidden and the update button shown again, so the
            // user can retry.
            showProgress(false);

            AuthError rejected = AuthErrors.ServerRejectsAccessToken;
            // Compared by reference, so only that exact error instance opens the dialog; any other
            // error just leaves the button visible with no message.
            if ((ApiError) result.error == rejected) {
                FragmentActivity activity = requireActivity();
                RuntimeChecks.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The dialog has an empty title; its OK action goes to DialogClickListener2 with
                // index 3, which holds this fragment and the failed result.
                CallUtils.showDialog(
                        activity, "",
                        getString(R.string.my_account_phone_number_changed_error_message),
                        new DialogClickListener2(
                                3,
                                MyAccountFragment.this,
                                result
                        ),
                        getString(R.string.okay), null,
                        null, false
                );
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the holder exists; the second check inside the
        // lock stops two threads from both creating one.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and unless the fix is disabled this returns null
        // rather than a wrapper around nothing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper and injection follow super.onAttach so the base context exists, and both
        // finish before onCreateView needs walletRepository.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the returned root is added by the fragment
        // machinery.
        View view = inflater.inflate(R.layout.fragment_my_account, container, false);
        // Id of the first required view that could not be found
        int missingId = R.id.change_email_address_text_view;
        // Each lookup first records its ID in missingId and breaks out on null, so the exception
        // after the block names the first absent view; a layout lacking R.id.divider1, for
        // example, fails with that resource name.
        bind:
        {
            TextView changeEmailAddressView = (TextView) ViewFinder.findById(R.id.change_email_address_text_view, view);
            if (changeEmailAddressView == null) {
                break bind;
            }
            missingId = R.id.change_phone_number_text_view;
            TextView changePhoneNumberView = (TextView) ViewFinder.findById(R.id.change_phone_number_text_view, view);
            if (changePhoneNumberView == null) {
                break bind;
            }
            missingId = R.id.container_view;
            View containerView = ViewFinder.findById(R.id.container_view, view);
            if (containerView == null) {
                break bind;
            }
            missingId = R.id.current_email_text_view;
            TextView currentEmailView = (TextView) ViewFinder.findById(R.id.current_email_text_view, view);
            if (currentEmailView == null) {
                break bind;
            }
            missingId = R.id.current_phone_number_text_view;
            TextView currentPhoneNumberView = (TextView) ViewFinder.findById(R.id.current_phone_number_text_view, view);
            if (currentPhoneNumberView == null) {
                break bind;
            }
            missingId = R.id.delete_account_text_view;
            TextView deleteAccountView = (TextView) ViewFinder.findById(R.id.delete_account_text_view, view);
            if (deleteAccountView == null) {
                break bind;
            }
            missingId = R.id.divider;
            View divider = ViewFinder.findById(R.id.divider, view);
            if (divider == null) {
                break bind;
            }
            missingId = R.id.divider1;
            View divider1 = ViewFinder.findById(R.id.divider1, view);
            if (divider1 == null) {
                break bind;
            }
            missingId = R.id.divider2;
            View divider2 = ViewFinder.findById(R.id.divider2, view);
            if (divider2 == null) {
                break bind;
            }
            missingId = R.id.first_name_text_view;
            EditText firstNameText = (EditText) ViewFinder.findById(R.id.first_name_text_view, view);
            if (firstNameText == null) {
                break bind;
            }
            missingId = R.id.first_name_title_text_view;
            // Title views and guidelines are only checked for presence and are not kept in the
            // binding.
            if ((TextView) ViewFinder.findById(R.id.first_name_title_text_view, view) == null) {
                break bind;
            }
            missingId = R.id.last_name_text_view;
            EditText lastNameText = (EditText) ViewFinder.findById(R.id.last_name_text_view, view);
            if (lastNameText == null) {
                break bind;
            }
            missingId = R.id.last_name_title_text_view;
            if ((TextView) ViewFinder.findById(R.id.last_name_title_text_view, view) == null) {
                break bind;
            }
            missingId = R.id.leftGuideline;
            if ((Guideline) ViewFinder.findById(R.id.leftGuideline, view) == null) {
                break bind;
            }
            missingId = R.id.progressBarStub;
            ViewStub progressBarStub = (ViewStub) ViewFinder.findById(R.id.progressBarStub, view);
            if (progressBarStub == null) {
                break bind;
            }
            missingId = R.id.rightGuideline;
            if ((Guideline) ViewFinder.findById(R.id.rightGuideline, view) == null) {
                break bind;
            }
            missingId = R.id.toolbar;
            View toolbarView = ViewFinder.findById(R.id.toolbar, view);
            if (toolbarView == null) {
                break bind;
            }
            Toolbar toolbar = (Toolbar) toolbarView;
            // The toolbar gets its own single-view binding with both slots set to the same
            // Toolbar.
            SingleViewBinding toolbarBinding = new SingleViewBinding(2, toolbar, toolbar);
            missingId = R.id.update_details_button;
            Button updateButton = (Button) ViewFinder.findById(R.id.update_details_button, view);
            if (updateButton == null) {
                break bind;
            }
            missingId = R.id.update_details_progress_bar;
            ProgressBar updateProgressBar = (ProgressBar) ViewFinder.findById(R.id.update_details_progress_bar, view);
            if (updateProgressBar == null) {
                break bind;
            }

            this.binding = new FragmentMyAccountBinding((RelativeLayout) view, changeEmailAddressView,
                    changePhoneNumberView, containerView, currentEmailView, currentPhoneNumberView, deleteAccountView,
                    divider, divider1, divider2, firstNameText, lastNameText, progressBarStub,
                    toolbarBinding, updateButton, updateProgressBar);
            AccountStore repository = this.walletRepository;
            if (repository == null) {
                RuntimeChecks.throwUninitialized("walletRepository");
                throw null;
            }
            // Read at each view creation, so a recreated view shows the customer currently in the
            // store.
            customerDetails = repository.getCustomer();
            if (this.customerDetails != null) {
                ((EditText) requireBinding().firstNameTextView).setText(this.customerDetails.firstName);
                ((EditText) requireBinding().lastNameTextView).setText(this.customerDetails.lastName);
                // The first flag tells whether the last name is non-null, the second whether the
                // first name is; inside this branch customerDetails is set, so the null guards
                // always fall through to the names.
                this.stateLiveData.setValue(new NameFieldsState(
                        (this.customerDetails == null ? null : this.customerDetails.lastName) != null,
                        (this.customerDetails == null ? null : this.customerDetails.firstName) != null
                ));
                // Email and phone are only displayed, through formatted string resources, and are
                // not editable here.
                requireBinding().currentEmailTextView.setText(getString(R.string.my_account_email,
                        this.customerDetails == null ? null : this.customerDetails.email));
                requireBinding().currentPhoneNumberTextView.setText(getString(R.string.my_account_phone,
                        this.customerDetails == null ? null : this.customerDetails.phone));
            }

            ((Toolbar) ((SingleViewBinding) requireBinding().toolbar).view).setTitle(R.string.my_account_toolbar);
            ((Toolbar) ((SingleViewBinding) requireBinding().toolbar).view).setElevation(0.0F);
            ((Toolbar) ((SingleViewBinding) requireBinding().toolbar).view).setBackgroundColor(
                    ColorResources.getColor(this.requireActivity(), R.color.
                            colorLighterGray));
            // Icons are tinted darker gray to stand out on the lighter gray background set just
            // above.
            ToolbarTinting.tintIcons((Toolbar) ((SingleViewBinding) requireBinding().toolbar).view,
                    ColorResources.getColor(this.requireActivity(), R.color.colorDarkerGray), this.requireActivity());
            FragmentActivity activity = requireActivity();
            RuntimeChecks.checkNotNullExpressionValue(activity, "requireActivity(...)");
            CallUtils.setupToolbar(activity, (Toolbar) ((SingleViewBinding) requireBinding().toolbar).view);

            // Both name fields get the same two rules, required and at most 30 characters, each
            // with its own error text; callbacks 0 and 1 serve the first name and 2 and 3 the last
            // name.
            EditTextValidatorExtKt.addTextChangedListenerWithValidator(
                    (EditText) requireBinding().firstNameTextView,
                    CollectionsUtil.listOf(new NamedIndex[]{
                            new NamedIndex(ValidatorType.NOT_EMPTY, this.getString(R.string.field_required_error)),
                            new NamedIndex(ValidatorType.MAX_LENGTH_30, this.getString(R.string.field_length_error))}),
                    new ValidationCallback(this, 0),
                    new ValidationCallback(this, 1)
            );

            EditTextValidatorExtKt.addTextChangedListenerWithValidator(
                    (EditText) requireBinding().lastNameTextView,
                    CollectionsUtil.listOf(new NamedIndex[]{
                            new NamedIndex(ValidatorType.NOT_EMPTY, this.getString(R.string.field_required_error)),
                            new NamedIndex(ValidatorType.MAX_LENGTH_30, this.getString(R.string.field_length_error))}),
                    new ValidationCallback(this, 2),
                    new ValidationCallback(this, 3)
            );

            // Listener indices 0 to 2 serve change email, change phone and the update button;
            // index 3, the delete link, is set in onViewCreated.
            requireBinding().changeEmailAddressTextView.setOnClickListener(new AccountClickListener(this, 0));
            requireBinding().changePhoneNumberTextView.setOnClickListener(new AccountClickListener(this, 1));
            ((Button) requireBinding().updateDetailsButton).setOnClickListener(new AccountClickListener(this, 2));

            LifecycleHost viewLifecycleOwner = getViewLifecycleOwner();
            // Observed with the view lifecycle owner rather than the fragment, so the observer
            // follows the current view's lifetime.
            this.stateLiveData.observe(viewLifecycleOwner, new ObserverWrapper(new IndexedCallback(this, 29), 3));
            RelativeLayout root = (RelativeLayout) requireBinding().root;
            RuntimeChecks.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // Reached only through a break; getResourceName turns the recorded ID into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context wrapper tied to this fragment rather
        // than the plain host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The application context must be a PeltenorApplication; the resume task is launched in
        // this fragment's lifecycle scope only while its privacy state is enabled.
        Context context = requireContext();
        int appFlag = PeltenorApplication.appFlag;
        if (((PeltenorApplication) context.getApplicationContext()).privacyState.enabled) {
            ActivityInjectionHelper.launch(LifecycleScopes.scopeOf(this), null, null, new AccountResumeTask(this, null), 3);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ((TextView) requireBinding().deleteAccountTextView).setOnClickListener(new AccountClickListener(this, 3));
        LifecycleHost viewLifecycleOwner = getViewLifecycleOwner();
        RuntimeChecks.checkNotNull(viewLifecycleOwner);
        // Both collectors are launched in the view lifecycle owner's scope, so they follow the
        // view rather than the fragment.
        ActivityInjectionHelper.launch(LifecycleScopes.scopeOf(viewLifecycleOwner), null, null, new AccountStateCollector(this, null), 3);
        ActivityInjectionHelper.launch(LifecycleScopes.scopeOf(viewLifecycleOwner), null, null, new AccountEventCollector(this, null), 3);
    }

    public final FragmentMyAccountBinding requireBinding() {
        FragmentMyAccountBinding current = this.binding;
        // Throws if called before onCreateView has bound the views.
        if (current == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        return current;
    }

    public final void initializeComponentContext() {
        // Runs once; later attaches reuse the first wrapper, which is why onAttach(Activity)
        // checks that the activity is unchanged.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = RuntimeChecks.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this; the flag turns every call after the first into a
        // no-op.
        if (!this.injected) {
            this.injected = true;
            // generatedComponent lazily creates the holder; its component is cast down to reach
            // the app component's providers.
            AppComponent component = ((ApplicationEntryPoint) (Placeholder) this.generatedComponent()).appComponent;
            this.walletRepository = (AccountStore) component.accountStoreProvider.get();
            // The store provider is queried a second time for the Navigator, alongside the API
            // client and session store.
            this.logger = new Navigator((AccountStore) component.accountStoreProvider.get(), (ApiClient) component.apiClientProvider.get(), (SessionStore) component.sessionStoreProvider.get());
        }
    }

    /**
     * INVISIBLE keeps the button's layout space while the bar shows; GONE removes the bar entirely
     * when idle.
     */
    public final void showProgress(boolean flag) {
        ((ProgressBar) requireBinding().updateDetailsProgressBar).setVisibility(flag ? View.VISIBLE : View.GONE);
        ((Button) requireBinding().updateDetailsButton).setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper context = this.componentContext;
        // An existing wrapper must belong to this same activity; attaching to a different one
        // fails here instead of reusing a wrapper over the old context.
        StateChecks.checkState(context == null || FragmentComponentHolder.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
