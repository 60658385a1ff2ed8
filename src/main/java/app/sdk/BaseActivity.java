package app.sdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltenor.appconfig.remote.RegionConfigState;
import com.peltenor.appconfig.remote.RemoteConfigRepository;
import com.peltenor.peltenor.PeltenorApplication;

/**
 * Base of the app's screens. A screen gives its layout, title and tracker name; onCreate sets the
 * layout and title and calls doOnCreate, then waits for the region's remote config and calls
 * onRemoteConfigReady once it is loaded (at once when it already is).
 */
public abstract class BaseActivity extends AppCompatActivity {
    private boolean remoteConfigReady;

    // Set by ActivityInjector (through ActivityInjectionHelper) when the context is available.
    public dagger.Lazy remoteConfigRepositoryLazy;
    public dagger.Lazy analyticsLazy;
    public dagger.Lazy featureManagerLazy;
    public dagger.Lazy apiClientLazy;
    public dagger.Lazy loggerLazy;

    private final java.util.Map<String, Long> lastRunAt = new java.util.HashMap<>();

    /**
     * Runs task once for a burst of asks under key: a repeat within a second of the last run (a
     * double tap, an intent delivered twice) does nothing.
     */
    public final void runOnce(String key, Runnable task) {
        long now = android.os.SystemClock.elapsedRealtime();
        Long last = lastRunAt.get(key);
        if (last == null || now - last >= 1000L) {
            lastRunAt.put(key, now);
            task.run();
        }
    }

    /** The layout resource this screen shows. */
    public abstract int contentViewLayout();

    /** Screen setup after the layout is set. */
    public abstract void doOnCreate(Bundle savedInstanceState);

    /** The name the screen is tracked under, or null when it is not tracked. */
    public abstract String trackerScreenName();

    /** The title string resource, or 0 to keep the default title. */
    public abstract int activityTitleResource();

    /** Called once, after onCreate, when the region's remote config is loaded. */
    public void onRemoteConfigReady() {
    }

    public RemoteConfigRepository getRemoteConfigRepository() {
        return (RemoteConfigRepository) PeltenorApplication.from(this).remoteConfigRepository.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentViewLayout());
        if (activityTitleResource() != 0) {
            setTitle(activityTitleResource());
        }
        doOnCreate(savedInstanceState);
        getRemoteConfigRepository().getRegionConfigLiveData().observe(this, state -> {
            if (state instanceof RegionConfigState.RegionConfig && !remoteConfigReady) {
                remoteConfigReady = true;
                onRemoteConfigReady();
            }
        });
    }
}
