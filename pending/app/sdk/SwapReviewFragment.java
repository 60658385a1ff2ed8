/*
 * Fragment screen for the swap review layout. onCreateView inflates the layout, binds eleven
 * required child views into a ViewBindingHolder, subscribes to the view model's status, actions,
 * errors, confirmation, paired items and SKUs, and terms state, and wires the confirm switch.
 * getBinding and getViewModel are the access points for that shared state, so binding is usable
 * only after onCreateView has run. renderTerms is a Compose function that draws the terms section
 * for a given label and link.
 */
package app.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.flowdata.card.model.CardDto;
import com.peltenor.peltenor.R;
import com.peltenor.settingsflow.utils.LiveDataUtilsKt;

public final class SwapReviewFragment extends BaseFragment implements EmptyMarker5 {
   public RemoteConfigDataSource remoteConfig;
   public ViewBindingHolder binding;
   /**
    * Compose state flag that starts false and uses structural equality to decide whether a new
    * value counts as a change.
    */
   public final StateCell termsAccepted;
   /**
    * Lazy view-model holder; getViewModel resolves it through the producers built in the
    * constructor.
    */
   public final Bus viewModel;
   /**
    * Starts as a CardDto whose reference fields are all null, rather than as a null reference.
    */
   public CardDto selectedCard;

   public SwapReviewFragment() {
      super(2);
      ClassRef viewModelClass = ClassRefs.of(SwapReviewViewModel.class);
      ViewModelLambda storeProducer = new ViewModelLambda(this, 0);
      ViewModelLambda extrasProducer = new ViewModelLambda(this, 1);
      ViewModelLambda factoryProducer = new ViewModelLambda(this, 2);
      // The three ViewModelLambda modes 0, 1 and 2 supply store, extras and factory, but Bus takes
      // the factory producer before the extras producer.
      this.viewModel = new Bus(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      this.selectedCard = new CardDto(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, false, null, null, null, false, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null, null, null, null, null, false, false, -1, 524287);
      this.termsAccepted = StateFactory.mutableState(Boolean.FALSE, Resolution.structural);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      NullChecks.checkParameter(inflater, "inflater");
      // Inflates without attaching to the container, then looks up each required child in turn;
      // missingId always holds the id of the lookup currently being tried.
      View root = inflater.inflate(R.layout.fragment_swap_review, container, false);
      int missingId = R.id.accept_terms_error_message;
      TextView termsError = (TextView)ViewBinder.findChild(R.id.accept_terms_error_message, root);
      if(termsError != null) {
         missingId = R.id.swap_card_selection_error_message_text_view;
         TextView selectionError = (TextView)ViewBinder.findChild(R.id.swap_card_selection_error_message_text_view, root);
         if(selectionError != null) {
            missingId = R.id.swap_confirm_message;
            TextView confirmMessage = (TextView)ViewBinder.findChild(R.id.swap_confirm_message, root);
            if(confirmMessage != null) {
               missingId = R.id.swap_confirm_message_container;
               LinearLayout confirmContainer = (LinearLayout)ViewBinder.findChild(R.id.swap_confirm_message_container, root);
               if(confirmContainer != null) {
                  missingId = R.id.swap_confirm_switch;
                  SwitchMaterial confirmSwitch = (SwitchMaterial)ViewBinder.findChild(R.id.swap_confirm_switch, root);
                  if(confirmSwitch != null) {
                     missingId = R.id.swap_invalid_message;
                     TextView invalidMessage = (TextView)ViewBinder.findChild(R.id.swap_invalid_message, root);
                     if(invalidMessage != null) {
                        missingId = R.id.swap_no_cards_available_text_view;
                        TextView noCardsMessage = (TextView)ViewBinder.findChild(R.id.swap_no_cards_available_text_view, root);
                        if(noCardsMessage != null) {
                           missingId = R.id.swap_notice;
                           TextView notice = (TextView)ViewBinder.findChild(R.id.swap_notice, root);
                           if(notice != null) {
                              missingId = R.id.swap_selection_text_view;
                              TextView selectionText = (TextView)ViewBinder.findChild(R.id.swap_selection_text_view, root);
                              if(selectionText != null) {
                                 missingId = R.id.swap_skus_recycler_view;
                                 RecyclerView skusRecycler = (RecyclerView)ViewBinder.findChild(R.id.swap_skus_recycler_view, root);
                                 if(skusRecycler != null) {
                                    missingId = R.id.swap_terms_of_service;
                                    ComposeView termsOfService = (ComposeView)ViewBinder.findChild(R.id.swap_terms_of_service, root);
                                    if(termsOfService != null) {
                                       // This line is reached only when all eleven lookups
                                       // succeeded, and binding must be set here because
                                       // getBinding is called below.
                                       this.binding = new ViewBindingHolder((NestedScrollView)root, termsError, selectionError, confirmMessage, confirmContainer, confirmSwitch, invalidMessage, noCardsMessage, notice, selectionText, skusRecycler, termsOfService);
                                       // Every observer is registered against the view lifecycle
                                       // owner, and the SwapReviewObserver mode picks what it
                                       // handles: 0 status, 1 confirmation, 2 errors, 3 the zipped
                                       // items and SKUs, 4 terms state.
                                       SwapReviewObserver statusObserver = new SwapReviewObserver(this, 0);
                                       ((LiveDataOwner)getViewModel().repository.status).observe(getViewLifecycleOwner(), statusObserver);
                                       LiveDataHolder actions = getViewModel().actions;
                                       LifecycleSource lifecycleOwner = getViewLifecycleOwner();
                                       SwapReviewCallback actionCallback = new SwapReviewCallback(this, 0);
                                       // Actions go through a SwapReviewCallback wrapped in an
                                       // ObserverWrapper instead of a SwapReviewObserver.
                                       actions.observe(lifecycleOwner, new ObserverWrapper(actionCallback, 7));
                                       SwapReviewObserver confirmationObserver = new SwapReviewObserver(this, 1);
                                       SwapReviewObserver errorObserver = new SwapReviewObserver(this, 2);
                                       getViewModel().errors.observe(getViewLifecycleOwner(), errorObserver);
                                       ViewBindingHolder holder = getBinding();
                                       // The switch listener is attached before confirmation is
                                       // observed; the confirmation observer is created earlier
                                       // but registered only afterwards.
                                       CheckedChangeHandler checkedHandler = new CheckedChangeHandler(this, 4);
                                       ((SwitchMaterial)holder.confirmSwitch).setOnCheckedChangeListener(checkedHandler);
                                       getViewModel().confirmation.observe(getViewLifecycleOwner(), confirmationObserver);
                                       // Pairs the repository items with the view model's SKUs
                                       // into one LiveData, so observer mode 3 receives both
                                       // values together.
                                       LiveDataHolder zipped = LiveDataUtilsKt.zipLiveData((LiveDataOwner)getViewModel().repository.items, getViewModel().skus);
                                       SwapReviewObserver zippedObserver = new SwapReviewObserver(this, 3);
                                       zipped.observe(getViewLifecycleOwner(), zippedObserver);
                                       SwapReviewObserver termsObserver = new SwapReviewObserver(this, 4);
                                       getViewModel().termsState.observe(getViewLifecycleOwner(), termsObserver);
                                       NestedScrollView rootView = (NestedScrollView)getBinding().root;
                                       NullChecks.checkReturn(rootView, "getRoot(...)");
                                       return rootView;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returned null; the exception names the resource of the first view
      // that was missing.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Records a screen view named swap_confirmation on every resume, not only the first.
      ScreenTracker.trackScreen(this, "swap_confirmation");
   }

   /**
    * Composable that draws the terms block for a label and link. It skips the work when neither
    * those arguments nor this fragment changed, and registers itself to restart with the same
    * arguments.
    */
   public final void renderTerms(String label, String link, ComposeContext composer, int changed) {
      ComposeState state = (ComposeState)composer;
      state.startScope(1962271728);
      int flags;
      // The bits in mask 6 describe label; when the caller leaves them clear, 4 marks it changed
      // and 2 unchanged, so changed 0 with an unchanged label gives flags 2.
      if((changed & 6) == 0) {
         flags = (state.changed(label) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // The bits in mask 0x30 do the same for link, using 32 or 16.
      if((changed & 0x30) == 0) {
         flags |= state.changed(link) ? 32 : 16;
      }

      // The bits in mask 0x180 cover this fragment as an instance, using 256 or 128. Masking with
      // 0x93 gives 146 (2 + 16 + 128) only when all three are unchanged, and only then can the
      // body be skipped.
      if((((changed & 0x180) == 0 ? flags | (state.changedInstance(this) ? 256 : 128) : flags) & 0x93) == 146 && state.canSkip()) {
         state.skipRemaining();
      } else {
         SerializationExceptions.render(false, false, Assertions.composableLambda(1062518587, new TermsLambda(this, label, link, 15), state), state, 384, 3);
      }

      // A null scope means no restart is needed; otherwise the block calls renderTerms again with
      // the original changed value.
      RestartScope scope = state.endScope();
      if(scope != null) {
         scope.block = new TermsRestartLambda(this, label, link, changed, 27);
      }
   }

   /**
    * Fails while binding is still null, which is the case before onCreateView assigns it.
    */
   public final ViewBindingHolder getBinding() {
      ViewBindingHolder current = this.binding;
      if(current == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }

      return current;
   }

   public final SwapReviewViewModel getViewModel() {
      return (SwapReviewViewModel)this.viewModel.getValue();
   }
}
