/*
 * Receives Firebase Cloud Messaging pushes and either turns them into a Braze custom event or
 * passes them to Braze's own push handling. A message counts as a server event only if its "extra"
 * data value parses as JSON with IS_SERVER_EVENT equal to "true". Such a message is logged to
 * Braze as "IAM Trigger" with optional campaign_name and properties. Every other message goes to
 * BrazeFirebaseMessagingService. New FCM tokens are registered with Braze.
 */
package au.com.peltenor.notification;

import android.content.Context;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.push.BrazeFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.sdk.Logger2;
import app.sdk.LogLevel;

import org.json.JSONObject;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PeltenorFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {

        String extra = message.getData().get("extra");
        // Starts false, so a missing or unparsable extra sends the message down the ordinary Braze
        // push path.
        boolean isServerEvent = false;

        if (extra != null) {
            try {
                JSONObject json = new JSONObject(extra);
                // optString returns an empty string for a missing key, which fails the match. The
                // third argument makes the comparison ignore case, so "TRUE" also counts.
                isServerEvent = StringsKt.equals(json.optString("IS_SERVER_EVENT"), "true", true);
            } catch (Exception e) {
                Logger2.log(LogLevel.ERROR, "PeltenorFirebaseMessagingService", e, "Error parsing JSON for silent push " + e.getMessage());
            }
        }

        if (isServerEvent) {
            // The extra value is read and parsed again here. The earlier parse only decided which
            // branch to take.
            String extraString = message.getData().get("extra");
            if (extraString != null) {
                try {
                    JSONObject json = new JSONObject(extraString);
                    String campaignName = json.optString("CAMPAIGN_NAME");
                    String properties = json.optString("PROPERTIES");

                    Intrinsics.checkNotNull(campaignName);
                    // A blank or missing CAMPAIGN_NAME becomes null, so no empty campaign_name
                    // property is added below.
                    if (StringsKt.isBlank(campaignName)) campaignName = null;

                    Intrinsics.checkNotNull(properties);
                    if (StringsKt.isBlank(properties)) properties = null;

                    BrazeProperties customEventProperties = new BrazeProperties();
                    if (campaignName != null) {
                        customEventProperties.addProperty("campaign_name", campaignName);
                    }
                    if (properties != null) {
                        // PROPERTIES is attached as one string value under a single key, not
                        // expanded into separate event properties.
                        customEventProperties.addProperty("properties", properties);
                    }
                    Braze.Companion companion = Braze.Companion;
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    companion.getInstance(applicationContext).logCustomEvent("IAM Trigger", customEventProperties);
                } catch (Exception e) {
                    Logger2.log(LogLevel.ERROR, "PeltenorFirebaseMessagingService", e, "Error parsing JSON for silent push " + e.getMessage());
                }
            }
        } else {
            // Reached for every message not flagged as a server event, including messages that
            // have no extra at all.
            BrazeFirebaseMessagingService.Companion.handleBrazeRemoteMessage(this, message);
        }
    }

    @Override
    public final void onNewToken(String newToken) {
        Intrinsics.checkNotNullParameter(newToken, "newToken");
        // Passes the refreshed token to Braze so that Braze sends later pushes to the current
        // registration.
        Braze.Companion.getInstance(this).setRegisteredPushToken(newToken);
    }
}
