package app.sdk;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

/**
 * Gift-claim screen state. Ids and the gift are read from saved state, and state starts as a
 * placeholder gift.
 */
public final class GiftClaimViewModel extends FailureViewModel {
   public final BaseApplication context;
   public final AnonymousGiftUiModel gift;
   public final CurrencyStore repository;
   public final StateStore state;
   public final Locale locale;
   public final SessionHost eventChannel;
   public final String pinStatus;
   public final StateStore mutableState;
   public final String uuid;
   public final String blob;
   public final EventFlow eventFlow;
   public final AccountStore walletRepository;
   public RemoteConfigDataSource remoteConfig;

   public GiftClaimViewModel(CoroutineScopeHolder savedState, CurrencyStore repository, AccountStore walletRepository, Locale locale, BaseApplication context) {
      super();
      Checks.notNullParam(savedState, "savedState");
      Checks.notNullParam(repository, "repository");
      Checks.notNullParam(walletRepository, "walletRepository");
      Checks.notNullParam(locale, "locale");
      Checks.notNullParam(context, "context");
      this.repository = repository;
      this.walletRepository = walletRepository;
      this.locale = locale;
      this.context = context;
      BigDecimal zero = BigDecimal.ZERO;
      Checks.notNullValue(zero, "ZERO");
      // Both currencies come from the locale. getInstance throws if the locale has no country
      // currency.
      Currency currency = Currency.getInstance(locale);
      Checks.notNullValue(currency, "getInstance(...)");
      Currency originalCurrency = Currency.getInstance(locale);
      Checks.notNullValue(originalCurrency, "getInstance(...)");
      EmptyItems noItems = EmptyItems.INSTANCE;
      // The placeholder has empty ids, zero amounts, and no items, so the UI has a value before
      // real data arrives.
      AnonymousGiftUiModel emptyGift = new AnonymousGiftUiModel("", "", zero, zero, currency, originalCurrency, noItems);
      this.mutableState = PluginRegistry3.create(new GiftClaimState(false, null, null, emptyGift));
      // state is the same store as mutableState and is exposed for reading.
      this.state = this.mutableState;
      this.eventChannel = ChannelFactory.create(-2, 6, null);
      this.eventFlow = ComposeViewUtils.asFlow(this.eventChannel);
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
      LogTag tag = Logger2.loggers;
      StringBuilder message = new StringBuilder("\u274c  Claiming gift with uid: ");
      message.append(viewModel.uuid);
      message.append(" failed");
      Logger2.debug(6, message.toString(), null);
      ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(viewModel), null, null, new ClaimFailureLaunchBlock(viewModel, problem, null), 3);
   }
}
