/*
 * Builds a TopicSubscriber for Firebase Messaging on the given executor. It first obtains the
 * process-wide TopicStore, which is held only through a weak reference and rebuilt over the app-id
 * SharedPreferences file when no live instance remains.
 */
package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TokenCallable implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final InstallMetadata store;
    public final RpcClient logger;

    public TokenCallable(Context context, ScheduledThreadPoolExecutor executor, FirebaseMessaging messaging, InstallMetadata store, RpcClient logger) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.store = store;
        this.logger = logger;
    }

    @Override
    public final Object call() {
        TopicStore topicStore;
        // Reuse the shared topic store while it is still referenced.
        synchronized (TopicStore.class) {
            Reference reference = TopicStore.instanceRef;
            if (reference != null) {
                topicStore = (TopicStore) reference.get();
            } else {
                topicStore = null;
            }
            if (topicStore == null) {
                // Mode 0 opens the preferences file privately to this app.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.google.android.gms.appid", 0);
                topicStore = new TopicStore(sharedPreferences, this.executor);
                synchronized (topicStore) {
                    // queue is set while holding the store's own monitor, so other code that
                    // synchronizes on the store sees it fully set up.
                    topicStore.queue = PreferenceQueue.create(sharedPreferences, this.executor);
                }
                TopicStore.instanceRef = new WeakReference<>(topicStore);
            }
        }
        // Every call returns a new subscriber, but all of them share the same live TopicStore.
        return new TopicSubscriber(this.messaging, this.store, topicStore, this.logger, this.context, this.executor);
    }
}
