package app.sdk;

import android.content.BroadcastReceiver;

/** A broadcast receiver that ReceiverCompat registers as not exported; subclasses handle the broadcast. */
public abstract class ReceiverCallback extends BroadcastReceiver {
}
