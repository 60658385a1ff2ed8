package app.sdk;

import android.content.Intent;
import android.net.Uri;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.peltenor.peltenor.ui.browser.MainActivity;

/**
 * The notification deep-link handler (the graph's binding 22, on the "feature_notification_deeplink"
 * switch): the link a tapped notification opened the main screen with is routed through the host's
 * navigation, when its graph knows the link and the host does not show that screen already.
 */
public final class NotificationDeepLinkHandler implements Placeholder4 {
    @Override
    public void handle(Intent intent, Object navigationHost) {
        Uri link = intent.getData();
        // An intent without data carries no link, so there is nothing to route.
        if (link == null) {
            return;
        }
        // navigationHost must be a MainActivity, or the cast throws.
        NavController navController = ((MainActivity) navigationHost).getNavController();
        NavDeepLinkRequest request = NavDeepLinkRequest.Builder.fromUri(link).build();
        NavDestination current = navController.getCurrentDestination();
        // Skips a link the graph cannot route, and a link the current screen already handles, so a
        // tap does not stack that screen again.
        if (!navController.getGraph().hasDeepLink(request) || (current != null && current.hasDeepLink(request))) {
            return;
        }
        // Single top reuses a destination that is already on top instead of pushing it again.
        navController.navigate(request, new NavOptions.Builder().setLaunchSingleTop(true).build());
    }
}
