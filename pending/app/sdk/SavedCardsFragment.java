package app.sdk;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.peltenor.ui.paymentMethods.SavedCreditCardActivity;

import com.peltenor.peltenor.R;

/**
 * The view model and adapter are created once per fragment instance, while binding is replaced on
 * each onCreateView.
 */
public final class SavedCardsFragment extends androidx.fragment.app.o {
    /**
     * Stays null until onCreateView finds every required view; other code should read it through
     * getBinding.
     */
    public SavedCardsBinding binding;
    public final Bus viewModel;
    public final SavedCardsAdapter adapter;

    /**
     * The view model comes from the provider lambdas, so it is created lazily on first getValue,
     * not here.
     */
    public SavedCardsFragment() {
        ClassReference kclass = ClassReferences.get(PaymentViewModel.class);
        // PaymentViewModel's class reference is passed in so that getValue later yields an object
        // the code casts to PaymentViewModel.
        this.viewModel = new Bus(kclass, new FragmentViewModelProvider(this, 0), new FragmentViewModelProvider(this, 2), new FragmentViewModelProvider(this, 1));

        CardListType param = CardListType.SAVED_CARD;
        SavedCardsAdapter adapter = new SavedCardsAdapter();
        // Because the adapter is a field, the same instance is reattached and given its listener
        // again each time the view is recreated.
        this.adapter = adapter;
    }

    /**
     * Binds each required view in turn; if any is missing, the id of the first missing one is
     * reported in the NullPointerException after the chain.
     */
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeHelpers.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, and the inflated view itself is later cast to ConstraintLayout
        // and used as the binding root.
        View view = inflater.inflate(R.layout.fragment_saved_cards, container, false);

        // id is reassigned before each lookup, so when a lookup returns null, id still names that
        // view for the exception at the end; for example, a missing divider leaves id equal to
        // R.id.divider.
        int id = R.id.container;
        ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findById(id, view);
        if (constraintLayout != null) {
            id = R.id.divider;
            View contentView = ViewFinder.findById(id, view);
            if (contentView != null) {
                id = R.id.encrypted_text;
                TextView textView = (TextView) ViewFinder.findById(id, view);
                if (textView != null) {
                    id = R.id.no_saved_card_text;
                    TextView textView2 = (TextView) ViewFinder.findById(id, view);
                    if (textView2 != null) {
                        id = R.id.recyclerview;
                        androidx.recyclerview.widget.RecyclerView recyclerview = (RecyclerView) ViewFinder.findById(id, view);
                        if (recyclerview != null) {
                            id = R.id.scroll_view;
                            ScrollView scrollView = (ScrollView) ViewFinder.findById(id, view);
                            if (scrollView != null) {
                                this.binding = new SavedCardsBinding((androidx.constraintlayout.widget.ConstraintLayout) view, contentView, textView, textView2, recyclerview, scrollView);

                                // This cast assumes the host activity is SavedCreditCardActivity;
                                // any other host throws ClassCastException.
                                SupportActivity activity = (SavedCreditCardActivity) this.getActivity();
                                // getActivity can return null when the fragment is not attached,
                                // so the title is set only when both the activity and its action
                                // bar exist.
                                if (activity != null) {
                                    ActionBarCompat supportActionBar = activity.getSupportActionBar();
                                    if (supportActionBar != null) {
                                        supportActionBar.setTitle(this.getResources().getString(R.string.my_account_saved_cards_toolbar));
                                    }
                                }

                                ToolbarActivity toolbarActivity = (SavedCreditCardActivity) this.getActivity();
                                if (toolbarActivity != null) {
                                    // configureToolbar receives two color ints resolved from
                                    // resources against the required context.
                                    toolbarActivity.configureToolbar(ContextColors.getColor(requireContext(), R.color.colorLighterGray), ContextColors.getColor(requireContext(), R.color.colorDarkerGray));
                                }

                                ((RecyclerView) this.getBinding().recyclerview).setHasFixedSize(true);

                                SavedCardsAdapter adapter = this.adapter;
                                adapter.getClass();
                                // The fragment is set as the adapter's listener before the adapter
                                // is attached, so item events reach it from the first bind.
                                adapter.listener = this;

                                SavedCardsBinding currentBinding = this.getBinding();
                                requireActivity();
                                ((RecyclerView) currentBinding.recyclerview).setLayoutManager(new GridLayoutManager(requireActivity(), 1));
                                ((RecyclerView) this.getBinding().recyclerview).setAdapter(adapter);

                                ListDividerDecoration decoration = new ListDividerDecoration(getContext());
                                Resources resources = getResources();
                                ThreadLocal threadLocal = ResourceCache.tempValue;
                                Drawable drawable = DrawableLoader.load(resources, R.drawable.recyclerview_divider, null);

                                // The default divider is replaced only when the drawable resource
                                // loads.
                                if (drawable != null) {
                                    decoration.divider = drawable;
                                }
                                ((RecyclerView) this.getBinding().recyclerview).addItemDecoration(decoration);

                                ((PaymentViewModel) this.viewModel.getValue()).loadData();
                                LiveDataHolder loadingState = ((PaymentViewModel) this.viewModel.getValue()).loadingState;
                                // Observers are tied to the view's lifecycle owner rather than the
                                // fragment's, so each registration is scoped to the view it
                                // updates.
                                LifecycleOwnerHandle lifecycleOwner = this.getViewLifecycleOwner();
                                // The same observer class serves both streams and is told apart
                                // only by the integer passed with the fragment.
                                SavedCardsObserver callback = new SavedCardsObserver(this, 0);
                                ObserverAdapter observer = new ObserverAdapter(callback, 6);
                                loadingState.observe(lifecycleOwner, observer);

                                LiveDataHolder creditCardList = ((PaymentViewModel) this.viewModel.getValue()).stateFlow;
                                LifecycleOwnerHandle lifecycleOwner2 = this.getViewLifecycleOwner();
                                SavedCardsObserver callback2 = new SavedCardsObserver(this, 1);
                                ObserverAdapter observer2 = new ObserverAdapter(callback2, 6);
                                creditCardList.observe(lifecycleOwner2, observer2);
                                androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) this.getBinding().root;
                                // Guards the returned root, which the fragment framework requires
                                // to be non-null.
                                RuntimeHelpers.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                                return constraintLayout2;
                            }
                        }
                    }
                }
            }
        }
        // The id left by the failed lookup is turned into its resource name so the message
        // identifies which view is absent from the layout.
        String resResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resResourceName));
    }

    /**
     * Valid only between onCreateView and view destruction; before that it throws an uninitialized
     * property access exception.
     */
    public final SavedCardsBinding getBinding() {
        SavedCardsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        RuntimeHelpers.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
