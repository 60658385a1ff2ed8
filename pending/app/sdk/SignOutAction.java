package app.sdk;

import android.os.Bundle;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;

import java.util.UUID;

public class SignOutAction extends ConfirmAction {
    @Override
    public final void onCancel(androidx.fragment.app.t host) {
    }

    @Override
    public final int getIcon() {
        return 0;
    }

    @Override
    public final int getNegativeLabel() {
        return R.string.signout_confirmation_negative;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final int getPositiveLabel() {
        return R.string.signout_confirmation_positive;
    }

    @Override
    public final int getTitle() {
        return R.string.signout_confirmation_title;
    }

    @Override
    public final void onConfirm(androidx.fragment.app.t host) {
        // Only a main host can sign out; any other host makes confirm do nothing.
        if (host instanceof MainHost) {
            MainActivity activity = (MainActivity) (MainHost) host;
            AppTracker tracker = activity.getTracker();
            Bundle bundle = new Bundle();
            // The logout event is sent to the event logger before the sign-out is tracked, so both
            // report the session as still signed in.
            tracker.eventLogger.logEvent(bundle, "log_out");
            TrackedEvent event = TrackedEvent.SIGNED_OUT;
            SegmentTracker segmentTracker = (SegmentTracker) tracker.segmentTracker;
            kotlinx.serialization.json.c properties = segmentTracker.superProperties.toJson();
            AnalyticsClient client = segmentTracker.client;
            // Tracked with the current super properties, before the identity is replaced below, so
            // the event is attributed to the signed-out user.
            client.track("Signed Out", properties, event.destinations);
            AnalyticsContext analytics = client.analytics;
            String anonymousId = UUID.randomUUID().toString();
            // Start a fresh anonymous identity for the signed-out user
            analytics.userInfo = new UserInfo(anonymousId, null, null);
            AnalyticsConfiguration configuration = analytics.configuration;
            TaskScope scope = (TaskScope) configuration.scope;
            // The new anonymous id is also written through a background task on the analytics
            // scope, after the in-memory user info has already changed.
            AnonymousIdUpdateTask task = new AnonymousIdUpdateTask(analytics, anonymousId, null);
            CoroutineLauncher.launch(scope, (TaskContext) configuration.dispatcher, null, task, 2);
            DefaultCacheStore cacheStore = (DefaultCacheStore) (CacheStore) activity.cacheStore.get();
            // The cache store is cleared on its own dispatcher without waiting, so the login
            // screen can open before it finishes.
            CoroutineLauncher.launch(Scopes.scopeOf(cacheStore.dispatcher), null, null, new CacheStoreJob(cacheStore, null), 3);
            int marker = PeltenorApplication.instanceMarker;
            ((PeltenorApplication) activity.getApplicationContext()).sessionManager.clear();
            ((PeltenorApplication) activity.getApplicationContext()).getDataStore().clear();
            activity.startActivity(AuthenticatorActivity.Companion.createIntent(activity, null));
            ((SessionStateImpl) (SessionState) activity.sessionState.get()).currentUser = "";
            // Finishing after starting the authenticator removes the main screen from the back
            // stack.
            activity.finish();
        }
    }
}
