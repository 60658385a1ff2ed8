/*
 * Links a MessageServiceClient to a bound service. On connect, it stores a Messenger for the
 * binder as the client's executor and launches a coroutine that sends the messages queued in the
 * client's deque. On disconnect, it clears that executor.
 */
package app.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class MessengerConnection implements ServiceConnection {
    public final MessageServiceClient client;

    public MessengerConnection(MessageServiceClient client) {
        this.client = client;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        MessageServiceClient client = this.client;
        ((LinkedBlockingDeque) client.handler).size();
        client.executor = new Messenger(iBinder);
        ArrayList arrayList = new ArrayList();
        // hand the messages queued while disconnected to a coroutine that sends them
        ((LinkedBlockingDeque) client.handler).drainTo(arrayList);
        ActivityInjectionHelper.launchCoroutine(CoroutineScopes.createCoroutineScope((SemaphoreToken) client.source), null, null, new FlushMessagesCoroutine(client, arrayList, null), 3);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        MessageServiceClient client = this.client;
        client.executor = null;
    }
}
