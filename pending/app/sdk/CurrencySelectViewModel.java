/*
 * Turns currency-screen events into jobs launched in the view model's scope, starting from a state
 * built from CurrencyDefaults.INITIAL. A selection launches a SelectCurrencyJob carrying the
 * chosen currency. A cancel launches a ShowPdfEffect carrying CloseCurrency.INSTANCE.
 */
package app.sdk;

public final class CurrencySelectViewModel extends MviViewModel {

    public final CurrencyStore giftRepository;

    public CurrencySelectViewModel(CurrencyStore giftRepository) {
        Checks.checkParameter(giftRepository, "giftRepository");
        this.giftRepository = giftRepository;
    }

    @Override
    public final ViewState createInitialState() {
        return new CurrencyInitialState(CurrencyDefaults.INITIAL);
    }

    @Override
    public final void handleEvent(BaseMarker event) {
        CurrencyEvent currencyEvent = (CurrencyEvent) event;
        Checks.checkParameter(currencyEvent, "event");
        if (currencyEvent instanceof CurrencySelected) {
            CurrencySelected selected = (CurrencySelected) currencyEvent;
            ActivityInjectionHelper.launch(ActivityInjectionHelper.getViewModelScope(this), null, null, new SelectCurrencyJob(this, selected.currency, null), 3);
        } else {
            // Any CurrencyEvent other than the two handled types ends here with an exception
            // instead of being ignored.
            if (!(currencyEvent instanceof CurrencyCancelled)) {
                throw new IllegalSizeException();
            }
            CloseCurrency close = CloseCurrency.INSTANCE;
            ActivityInjectionHelper.launch(ActivityInjectionHelper.getViewModelScope(this), null, null, new ShowPdfEffect(this, close, null), 3);
        }
    }

}
