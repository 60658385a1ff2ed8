/*
 * Provides an object chosen by id. Id 0 returns a new MainThreadRegistry. Id 1 assembles an
 * InventoryRepositoryImpl from a Retrofit-created InventoryService, the shared component's local
 * data source and the IO dispatcher. Any other id throws an AssertionError whose message is the
 * id. Each get() constructs the service wrapper and repository anew, while the Retrofit instance
 * and local data source come from the components' providers.
 */
package app.sdk;

import com.peltenor.flowdata.di.FlowDataModule;
import com.peltenor.flowdata.inventory.data.InventoryLocalDataSource;
import com.peltenor.flowdata.inventory.data.InventoryRemoteDataSource;
import com.peltenor.flowdata.inventory.data.InventoryRepositoryImpl;
import com.peltenor.flowdata.inventory.data.InventoryService;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory;

import retrofit2.Retrofit;

public final class InventoryRepositoryFactory implements ScopedOwner {
    public final SharedDataComponent module;
    public final FeatureComponent moduleFactory;
    public final int id;

    public InventoryRepositoryFactory(SharedDataComponent module, FeatureComponent moduleFactory, int id) {
        this.module = module;
        this.moduleFactory = moduleFactory;
        this.id = id;
    }

    @Override
    public final Object get() {
        int id = this.id;
        if (id != 0) {
            if (id == 1) {
                FeatureComponent factory = moduleFactory;
                // The Retrofit instance is taken from the parent component's provider, not built
                // here.
                Retrofit retrofit = (Retrofit) factory.parentComponent.retrofitProvider.get();
                InventoryService service = (InventoryService) CommonHelpers.createService(FlowDataModule.Companion, retrofit, "retrofit", InventoryService.class);
                // Every dependency created or fetched for the repository is passed through
                // requireProvided before it is used.
                NotNullChecks.requireProvided(service);
                
                InventoryRemoteDataSource remote = new InventoryRemoteDataSource(service);

                SharedDataComponent shared = module;
                // Taken from the shared component's lazy binding, so whether each call returns the
                // same instance depends on that binding.
                InventoryLocalDataSource localDataSource = (InventoryLocalDataSource) shared.binding26Lazy.get();

                CoroutinesDispatcherProvider dispatcherProvider = AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher();
                // Only the io dispatcher of this provider is used, and it is checked again before
                // the repository is built.
                Checks.checkNotNullValue(dispatcherProvider, "dispatcherProvider");
                
                IoDispatcher ioDispatcher = dispatcherProvider.io;
                NotNullChecks.requireProvided(ioDispatcher);

                return new InventoryRepositoryImpl(remote, localDataSource, ioDispatcher);
            }
            throw new AssertionError(id);
        }
        return new MainThreadRegistry();
    }
}
