package app.sdk;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;

/** Maps the values of the remote config data source for the screens that read them. */
public final class RemoteConfigMapper {
    /**
     * The only source of remote values this mapper reads.
     */
    public final RemoteConfigDataSource remoteConfigDataSource;

    public RemoteConfigMapper(RemoteConfigDataSource remoteConfigDataSource) {
        this.remoteConfigDataSource = remoteConfigDataSource;
    }
}
