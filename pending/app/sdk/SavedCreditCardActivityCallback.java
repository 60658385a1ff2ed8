/*
 * One Function1 class serves three callbacks of the saved-card screen, chosen by caseId. Case 0
 * passes an error body to the shared failure handler. Case 1 builds the payment view model from a
 * factory. Any other value swaps the shown fragment to match a toolbar state. Each case casts its
 * argument to the type it expects, so a caller must pair each id with the matching argument or get
 * a ClassCastException. Case 1 returns the new view model; the other cases return Unit.
 */
package app.sdk;

import au.com.peltenor.core.data.PeltenorStripeService;
import au.com.peltenor.ui.paymentMethods.SavedCreditCardActivity;

import com.peltenor.appconfig.remote.RemoteConfigRepository;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvidePeltenorStripeRepositoryFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvidePeltenorStripeServiceFactory;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideStripeRemoteDataSourceFactory;

import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

public final class SavedCreditCardActivityCallback implements Function1 {
    /**
     * Fixed at construction; selects the branch that invoke runs.
     */
    public final int caseId;
    
    public final SavedCreditCardActivity activity;
    
    public SavedCreditCardActivityCallback(SavedCreditCardActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        SavedCreditCardActivity activity = this.activity;
        switch (this.caseId) {
            case 0: {
                ErrorBody error = (ErrorBody)it;
                int noResult = SavedCreditCardActivity.NO_RESULT;
                ApplicationProvider.handleFailure(activity, error);
                return unit;
            }
            case 1: {
                FactoryCase30 factory = (FactoryCase30)it;
                int noResult = SavedCreditCardActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(factory, "factory");
                // The toolbar state is taken from the activity's lazy holder and passed into the
                // view model.
                ToolbarState state = (ToolbarState)activity.toolbarLazy.getValue();
                CoroutinesDispatcherProvider dispatchers = AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher();
                ProviderFactory2 providerFactory = factory.providerFactory;
                SharedDataComponent component = providerFactory.appComponent;
                // The payment service is created from the component's Retrofit instance. It is
                // then wrapped in a remote data source that also needs the application, and that
                // data source is wrapped in a repository.
                PeltenorStripeService service = AppModule_Companion_ProvidePeltenorStripeServiceFactory.providePeltenorStripeService((Retrofit)component.retrofitProvider.get());
                BaseApplication application = component.context.application;
                // Throws here if the component has no application, before the data source or
                // repository is created.
                NullChecks.requireNonNull(application);
                StripeRepository repository = AppModule_Companion_ProvidePeltenorStripeRepositoryFactory.providePeltenorStripeRepository(AppModule_Companion_ProvideStripeRemoteDataSourceFactory.provideStripeRemoteDataSource(service, application));
                SharedDataComponent configComponent = providerFactory.appComponent;
                // The config repository and the API client come from providers on the same app
                // component as the Retrofit instance.
                RemoteConfigRepository configRepository = (RemoteConfigRepository)configComponent.remoteConfigRepositoryProvider.get();
                ApiClient apiClient = (ApiClient)configComponent.apiClientProvider.get();
                return new PaymentViewModel(dispatchers, repository, state, configRepository, apiClient);
            }
            default: {
                ToolbarState state = (ToolbarState)it;
                int noResult = SavedCreditCardActivity.NO_RESULT;
                // A none state shows the saved-cards list, and a state with data opens the edit
                // screen; each receives that state's arguments. Any other state type aborts the
                // flow with AbortFlowException.
                if (Intrinsics.areEqual(state, ToolbarStateNone.INSTANCE)) {
                    ApplicationProvider.replaceFragment(activity, new SavedCardsFragment(), state.getArguments());
                } else {
                    if (!(state instanceof ToolbarStateWithData)) {
                        throw new AbortFlowException();
                    }
                    ApplicationProvider.replaceFragment(activity, new SavedCardEditFragment(), ((ToolbarStateWithData)state).getArguments());
                }
                
                return unit;
            }
        }
    }
}
