/*
 * Holds the state for caching a gift media item the user picked: the application, dispatcher
 * provider, designs data source, analytics and session are injected, while the current file, URI,
 * video DTO and file name sit in public mutable fields. cacheMedia starts a CacheMediaUpload job
 * on the IO dispatcher and keeps its handle in cacheJob. A progress value starts at 0L and a w31
 * is created for file events. processJob is only declared in this class.
 */
package app.sdk;

import android.app.Application;
import android.net.Uri;

import com.peltenor.flowcore.common.model.GiftMediaVideoDto;
import com.peltenor.flowcore.common.model.MediaType;
import com.peltenor.flowdata.payment.design.DesignsRemoteDataSource;

import java.io.File;

public final class GiftMediaViewModel extends jn {
    public File mediaFile;
    public Uri mediaUri;
    public GiftMediaVideoDto videoDto;
    public String fileName;
    public final Application application;
    public final CoroutinesDispatcherProvider dispatcherProvider;
    public final DesignsRemoteDataSource designsRemoteDataSource;
    public final AppAnalytics appAnalytics;
    public final AppSession appSession;
    public final w31 fileEvents;
    public hV1 cacheJob;
    public final GV1 progress;
    public hV1 processJob;

    public GiftMediaViewModel(Application application, CoroutinesDispatcherProvider dispatcherProvider,
            DesignsRemoteDataSource designsRemoteDataSource, AppAnalytics appAnalytics, AppSession appSession) {
        hH0.y(dispatcherProvider, "dispatcherProvider");
        hH0.y(appAnalytics, "appAnalytics");
        hH0.y(appSession, "appSession");
        super(application);
        this.application = application;
        this.dispatcherProvider = dispatcherProvider;
        this.designsRemoteDataSource = designsRemoteDataSource;
        this.appAnalytics = appAnalytics;
        this.appSession = appSession;
        this.fileEvents = new w31();
        // Progress starts at zero on every new view model.
        this.progress = oM.i(0L);
    }

    public final void cacheMedia(Uri uri, MediaType mediaType) {
        // Each call overwrites cacheJob with the new handle, and nothing here cancels the earlier
        // job. CacheMediaUpload receives the URI, this view model and the media type.
        this.cacheJob = aY0.b0(aY0.J(this), this.dispatcherProvider.io, null,
                new CacheMediaUpload(uri, this, mediaType, null), 2);
    }
}
