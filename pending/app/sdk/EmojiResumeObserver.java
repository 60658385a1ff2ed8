/*
 * A one-shot lifecycle observer: on its first resume it posts a DelayedTask to the main thread
 * with a 500 ms delay, then removes itself from the lifecycle.
 */
package app.sdk;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiResumeObserver implements LifecycleCallbacks {
    public final EmojiCompatInitializer initializer;
    public final LifecycleHolder lifecycle;

    public EmojiResumeObserver(EmojiCompatInitializer initializer,
            LifecycleHolder lifecycle) {
        this.initializer = initializer;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleSource owner) {
        Handler handler;
        // From API 28 the main-thread handler comes from AsyncHandlers.create; older versions get
        // a plain Handler on the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = AsyncHandlers.create(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new DelayedTask(1), 500L);
        lifecycle.removeObserver(this);
    }
}
