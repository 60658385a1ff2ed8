/*
 * Confirmation action for signing out, with title and button labels from string resources, zero
 * icon and priority, and nothing done on cancel. On confirm, and only when the host is a
 * MainNavigationHost, it logs a log_out event and tracks Signed Out with the current session's
 * properties. It then sets a new random anonymous identity and clears the session manager and data
 * store. Finally it opens the authenticator screen and finishes the current activity.
 */
package app.sdk;

import android.os.Bundle;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;

import java.util.UUID;

import kotlinx.serialization.json.JsonObject;

public class SignOutAction extends ConfirmAction {
    @Override
    public final void onCancel(androidx.fragment.app.FragmentActivity host) {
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
    public final void onConfirm(androidx.fragment.app.FragmentActivity host) {
        if (host instanceof MainNavigationHost) {
            // A MainNavigationHost that is not a MainActivity makes this cast throw before
            // anything is logged or cleared.
            MainActivity activity = (MainActivity) (MainNavigationHost) host;
            AnalyticsTracker tracker = ((PeltenorApplication) activity.getApplicationContext()).defaultTracker;
            Bundle bundle = new Bundle();
            tracker.eventLogger.logEvent(bundle, "log_out");
            TrackedEvent event = TrackedEvent.SIGNED_OUT;
            AnalyticsTracker3 segmentTracker = (AnalyticsTracker3) tracker.peltenorAnalytics;
            // Session properties are read here, before the session manager is cleared, so Signed
            // Out carries the signed-in session's data.
            JsonObject properties = segmentTracker.session.toJson();
            AnalyticsClient client = segmentTracker.client;
            client.track("Signed Out", properties, event.destinations);
            AnalyticsContext analytics = client.context;
            String anonymousId = UUID.randomUUID().toString();
            // Start a fresh anonymous identity for the signed-out user
            analytics.userInfo = new com.segment.analytics.kotlin.core.UserInfo(anonymousId, null, null);
            // The app's analytics context keeps no stored identity and this main screen holds no
            // cache store of its own: the app's storage, cleared below, is what the user leaves behind.
            int marker = PeltenorApplication.instanceMarker;
            ((PeltenorApplication) activity.getApplicationContext()).sessionManager.clear();
            ((PeltenorApplication) activity.getApplicationContext()).getDataStore().clear();
            // finish() removes the main screen, so going back from the authenticator does not
            // return to the signed-out screen.
            activity.startActivity(AuthenticatorActivity.Companion.createIntent(activity, null));
            activity.finish();
        }
    }
}
