/*
 * Serves two callbacks from one stored object whose type depends on which callback runs.
 * enableTorch treats it as a CameraHolder and onSuccess treats it as a Context. The boolean is the
 * torch state in the first case and the proxy_retention preference value in the second.
 */
package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionSetter implements OnSuccessListener, IterationListener {
    public final Object context;
    public final boolean proxyRetention;

    public ProxyRetentionSetter(Object target, boolean enabled) {
        this.context = target;
        this.proxyRetention = enabled;
    }

    @Override
    public Object enableTorch(FutureValue futureValue) {
        CameraHolder cameraHolder = (CameraHolder) this.context;
        // getClass() throws NullPointerException when no holder is set, before anything is queued.
        cameraHolder.getClass();
        boolean enabled = this.proxyRetention;
        cameraHolder.executor.execute(new TorchRunnable(cameraHolder, futureValue, enabled));
        return "enableTorch: " + enabled;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        Context context = (Context) this.context;
        SharedPreferences.Editor edit = ContentInvoker2.getPrefs(context).edit();
        edit.putBoolean("proxy_retention", this.proxyRetention);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }
}
