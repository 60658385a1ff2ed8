package app.sdk;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Currency;
import java.util.Locale;

/**
 * Gift-claim screen state. Ids and the gift are read from saved state, and state starts as a
 * placeholder gift.
 */
public final class GiftClaimViewModel extends ViewModel {
   public final BaseApplication2 context;
   public final AnonymousGiftUiModel gift;
   public final CurrencyStore repository;
   public final MutableStateFlow state;
   public final Locale locale;
   public final Channel eventChannel;
   public final String pinStatus;
   public final MutableStateFlow mutableState;
   public final String uuid;
   public final String blob;
   public final Flow eventFlow;
   public final AccountStore walletRepository;
   public RemoteConfigDataSource remoteConfig;
   /** The PIN of the last claim sent, kept so an expired-PIN dialog can send it again. */
   public String pendingClaim;
   /** Where the claim calls run; cancelled when the view model is cleared. */
   public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

   public GiftClaimViewModel(SavedStateHandle savedState, CurrencyStore repository, AccountStore walletRepository, Locale locale, BaseApplication2 context) {
      super();
      Intrinsics.checkNotNullParameter(savedState, "savedState");
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(context, "context");
      this.repository = repository;
      this.walletRepository = walletRepository;
      this.locale = locale;
      this.context = context;
      BigDecimal zero = BigDecimal.ZERO;
      Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
      // Both currencies come from the locale. getInstance throws if the locale has no country
      // currency.
      Currency currency = Currency.getInstance(locale);
      Intrinsics.checkNotNullExpressionValue(currency, "getInstance(...)");
      Currency originalCurrency = Currency.getInstance(locale);
      Intrinsics.checkNotNullExpressionValue(originalCurrency, "getInstance(...)");
      java.util.List noItems = Collections.emptyList();
      // The placeholder has empty ids, zero amounts, and no items, so the UI has a value before
      // real data arrives.
      AnonymousGiftUiModel emptyGift = new AnonymousGiftUiModel("", "", zero, zero, currency, originalCurrency, noItems);
      this.mutableState = StateFlowKt.MutableStateFlow(new GiftClaimViewState(false, null, null, emptyGift));
      // state is the same store as mutableState and is exposed for reading.
      this.state = this.mutableState;
      this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
      this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
      // Each of these may be null if the key was not passed in saved state. Casts fail on values
      // of another type.
      this.uuid = (String)savedState.get("uuid");
      this.blob = (String)savedState.get("blob");
      this.pinStatus = (String)savedState.get("pin_status");
      this.gift = (AnonymousGiftUiModel)savedState.get("gift");
   }

   /**
    * Logs the failure with the gift uuid, then handles the problem in a coroutine on the view
    * model scope.
    */
   public static final void onClaimFailed(GiftClaimViewModel viewModel, ProblemDetails problem) {
      StringBuilder message = new StringBuilder("\u274c  Claiming gift with uid: ");
      message.append(viewModel.uuid);
      message.append(" failed");
      Logger2.debug(6, message.toString(), null);
      GiftPinCalls.onClaimFailed(viewModel, problem);
   }

   /** The gift has no usable PIN yet: a new one is sent to the recipient, then PIN entry shows. */
   public final void requestGiftPin() {
      GiftPinCalls.requestPin(this);
   }

   /** Shows [event]'s dialog (the PIN expired, or the link is no longer valid). */
   public final void markPinExpired(AbstractBase2 event) {
      GiftPinCalls.send(this, event);
   }

   /** Claims the gift with the PIN the user typed; an empty PIN is refused before any call. */
   public final void submitPin(String pin) {
      GiftPinCalls.submitPin(this, pin);
   }

   /** Sends the last claim again. */
   public final void retryClaim() {
      GiftPinCalls.submitPin(this, this.pendingClaim);
   }

   @Override
   protected void onCleared() {
      kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
   }
}
