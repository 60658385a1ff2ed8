/*
 * Fragment showing a four-digit PIN keypad whose setup depends on an action string.
 * ACTION_STORE_ACCESS_TOKEN swaps the intro text, hides the forgot-PIN link and tracks a
 * create-PIN view; ACTION_READ_ACCESS_TOKEN tracks an enter-PIN view. Injection goes through
 * generatedComponent, which builds one ComponentManager that supplies the analytics tracker on the
 * first attach. The context and the layout inflater are wrapped in a LayoutContextWrapper.
 * incorrectPinCounter is saved to and restored from the instance state bundle.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.peltenor.peltenor.R;
import com.peltenor.settingsflow.utils.ViewInsetsExtKt;

@AndroidEntryPoint
public final class PinFragment extends Fragment implements GeneratedComponentHolder {

    /**
     * Holder for the ConfigViewModel, built from the three producers in the constructor;
     * getViewModel reads it.
     */
    public final Bus viewModel;

    /**
     * Read as a String in onCreateView and onViewCreated and compared there with the two ACTION_
     * constants.
     */
    public final LazyValue actionValue;

    /**
     * Passed to the keypad in onCreateView; created once per fragment with this fragment.
     */
    public final ProtocolHelper pinListener;

    /**
     * Set only in onCreateView; until then getBinding returns null.
     */
    public FragmentPinBinding binding;

    public AnalyticsTracker analytics;

    /**
     * Lock guarding creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public LayoutContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked first read in generatedComponent sees a fully built instance.
     */
    public volatile ComponentManager componentManager;
    /**
     * Taken from the base context in initContext; when true, getContext returns the wrapper even
     * if the base context is null.
     */
    public boolean contextReady;
    /**
     * Both onAttach overloads call injectDependencies, and this flag makes the injection run once.
     */
    public boolean injected = false;

    /**
     * Restored from the bundle in onCreateView and written out in onSaveInstanceState under
     * INCORRECT_PIN_COUNTER.
     */
    public int incorrectPinCounter;

    @Override
    public Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is null and contextReady is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return FlagsDecoder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping comes before injection; both run on every attach, but each does its work only
        // once.
        initContext();
        injectDependencies();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pin, container, false);
        // Tracks the view that is looked up, to name it if it is missing
        int missingId = R.id.forgot_pin;
        TextView forgotPin = (TextView) ViewLookup.findChildViewById(R.id.forgot_pin, view);
        if (forgotPin != null) {
            // e.g. if forgot_pin and indicator_dots are found but introduction is not, the chain
            // stops with missingId equal to R.id.introduction.
            missingId = R.id.indicator_dots;
            IndicatorDots indicatorDots = (IndicatorDots) ViewLookup.findChildViewById(R.id.indicator_dots, view);
            if (indicatorDots != null) {
                missingId = R.id.introduction;
                TextView introduction = (TextView) ViewLookup.findChildViewById(R.id.introduction, view);
                if (introduction != null) {
                    missingId = R.id.leftGuideline;
                    // Guidelines are only checked for presence and are not kept in the binding.
                    if ((Guideline) ViewLookup.findChildViewById(R.id.leftGuideline, view) != null) {
                        missingId = R.id.pin_error;
                        TextView pinError = (TextView) ViewLookup.findChildViewById(R.id.pin_error, view);
                        if (pinError != null) {
                            missingId = R.id.pin_keyboard;
                            PinLockView pinKeyboard = (PinLockView) ViewLookup.findChildViewById(R.id.pin_keyboard, view);
                            if (pinKeyboard != null) {
                                missingId = R.id.rightGuideline;
                                if ((Guideline) ViewLookup.findChildViewById(R.id.rightGuideline, view) != null) {
                                    // The root is cast only after the earlier lookups succeed, and
                                    // it fills two slots of the binding.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    missingId = R.id.verticalCenter;
                                    if ((Guideline) ViewLookup.findChildViewById(R.id.verticalCenter, view) != null) {
                                        binding = new FragmentPinBinding(layout, forgotPin, indicatorDots,
                                                introduction, pinError, pinKeyboard, layout);
                                        // In store mode the intro text switches to the PIN lock
                                        // instructions and the forgot-PIN link is hidden.
                                        if ("ACTION_STORE_ACCESS_TOKEN".equals((String) actionValue.getValue())) {
                                            ((TextView) getBinding().introduction).setText(R.string.pin_lock_instructions);
                                            ((TextView) getBinding().forgotPin).setVisibility(View.GONE);
                                        }
                                        // requireContext goes through getContext, so it returns
                                        // the wrapped context or throws if that is null.
                                        Context context = requireContext();
                                        ((PinLockView) getBinding().pinKeyboard).mIndicatorDots =
                                                (IndicatorDots) getBinding().indicatorDots;

                                        ((PinLockView) getBinding().pinKeyboard).setPinLockListener(pinListener);
                                        ((PinLockView) getBinding().pinKeyboard).setPinLength(4);
                                        ((PinLockView) getBinding().pinKeyboard).setTextColor(
                                                ContextHelper.getColor(context, R.color.white));
                                        ((TextView) getBinding().forgotPin).setOnClickListener(
                                                new SwitchClickListener(this, 17));

                                        // With no saved state the counter keeps its current value,
                                        // which is 0 for a new instance.
                                        if (savedInstanceState != null) {
                                            incorrectPinCounter = savedInstanceState.getInt("INCORRECT_PIN_COUNTER");
                                        }
                                        ConstraintLayout root = (ConstraintLayout) getBinding().root;
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message ends with the full resource name of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the wrapped context, so views inflated for this fragment see
        // the wrapper.
        return inflater.cloneInContext(new LayoutContextWrapper(inflater, this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ConstraintLayout root = (ConstraintLayout) getBinding().root;
        ViewInsetsExtKt.applyWindowInsets(root, false);
        String target = (String) actionValue.getValue();
        // A view event is tracked only for the two known actions; any other value tracks nothing.
        if (Intrinsics.areEqual(target, "ACTION_STORE_ACCESS_TOKEN")) {
            ((AnalyticsTrackerImpl) analytics).track(AnalyticsEvent.CREATE_PIN_VIEWED);
        } else if (Intrinsics.areEqual(target, "ACTION_READ_ACCESS_TOKEN")) {
            ((AnalyticsTrackerImpl) analytics).track(AnalyticsEvent.ENTER_PIN_VIEWED);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final LayoutContextWrapper wrapper = contextWrapper;
        // The first attach passes because wrapper is null; a later attach to a different activity
        // fails this check instead of reusing the old wrapper.
        BackgroundExecutors.
                checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! " +
                                "Hilt Fragments should not be retained.");
        initContext();
        injectDependencies();
    }

    /**
     * Creates the wrapper once from the base context; later calls do nothing, so contextReady
     * keeps its first value.
     */
    public void initContext() {
        if (contextWrapper == null) {
            contextWrapper = new LayoutContextWrapper(super.getContext(), this);
            contextReady = Intrinsics.L(super.getContext());
        }
    }

    /**
     * The flag is set before the lookup, so this body runs at most once per fragment.
     */
    public void injectDependencies() {
        if (!injected) {
            injected = true;
            analytics = (AnalyticsTracker) ((ApplicationEntryPoint) (MarkerInterface3) generatedComponent())
                    .singletonComponent.analyticsProvider.get();
        }
    }


    public ConfigViewModel getViewModel() {
        return (ConfigViewModel) this.viewModel.getValue();
    }

    public PinFragment() {
        super();
        KClass kClass = Reflection.getOrCreateKotlinClass(ConfigViewModel.class);
        FragmentProducer storeProducer = new FragmentProducer(this, 0);
        FragmentProducer extrasProducer = new FragmentProducer(this, 1);
        FragmentProducer factoryProducer = new FragmentProducer(this, 2);
        // The producers are made as 0, 1 and 2 but passed to Bus in the order store, factory,
        // extras, which is not their creation order.
        this.viewModel = new Bus(kClass, storeProducer, factoryProducer, extrasProducer);

        // actionValue and pinListener both receive this fragment at construction, before any view
        // exists.
        this.actionValue = FlagsDecoder.lazy(new LazyHashInitializer(this, 18));
        this.pinListener = new ProtocolHelper(this);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the counter lets onCreateView restore it after the fragment is recreated.
        super.onSaveInstanceState(outState);
        outState.putInt("INCORRECT_PIN_COUNTER", incorrectPinCounter);
    }

    /**
     * Returns null before onCreateView has built the binding.
     */
    public FragmentPinBinding getBinding() {
        return binding;
    }
}
