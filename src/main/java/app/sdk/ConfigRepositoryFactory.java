/*
 * Provider that builds a new ConfigRepository on each get call. It takes the shared Retrofit from
 * the activity component's singleton graph, creates the ConfigService API from it and wraps that
 * in a ConfigRemoteDataSource. It then joins this with the local data source from the shared
 * component and the coroutine dispatcher from the app module.
 */
package app.sdk;

import com.peltenor.flowdata.config.data.ConfigLocalDataSource;
import com.peltenor.flowdata.config.data.ConfigRemoteDataSource;
import com.peltenor.flowdata.config.data.ConfigRepository;
import com.peltenor.flowdata.config.data.ConfigService;
import com.peltenor.flowdata.di.FlowDataModule;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ConfigRepositoryFactory implements ScopedOwner, Provider {

    public final SharedDataComponent sharedComponent;

    public final ActivityComponentImpl activityComponent;

    public ConfigRepositoryFactory(SharedDataComponent sharedComponent, ActivityComponentImpl activityComponent) {
        this.sharedComponent = sharedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.activityComponent.singletonCImpl.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        ConfigService service = retrofit.create(ConfigService.class);
        // Fails at once if Retrofit gave back no service, rather than building a repository around
        // null.
        Preconditions.checkNotNullFromProvides(service);
        ConfigRemoteDataSource remoteSource = new ConfigRemoteDataSource(service);
        return new ConfigRepository(remoteSource, (ConfigLocalDataSource) this.sharedComponent.configLocalDataSourceProvider.get(), AppModule_Companion_ProvideCoroutinesDispatcherDispatcherFactory.provideCoroutinesDispatcherDispatcher());
    }
}
