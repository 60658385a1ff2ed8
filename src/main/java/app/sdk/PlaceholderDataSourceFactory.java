package app.sdk;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override // com.google.android.exoplayer2.upstream.DataSource.Factory
    public final DataSource createDataSource() {
        // The factory keeps no state, and every call returns PlaceholderDataSource.INSTANCE.
        return PlaceholderDataSource.INSTANCE;
    }
}
