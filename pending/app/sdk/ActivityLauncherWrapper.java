/*
 * Sends launch requests on to a launcher kept in a shared holder and throws if that launcher is
 * still null. Unregistering through this object is never allowed.
 */
package app.sdk;

public final class ActivityLauncherWrapper extends LauncherBase {

    public final LauncherHolder holder;

    public ActivityLauncherWrapper(LauncherHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void launch(Object input, PathBuilder2 options) {
        // The launcher is read at each call, so one set on the holder after construction is still
        // used.
        ResultLauncher launcher = this.holder.launcher;
        Unit unit;
        if (launcher != null) {
            launcher.launch(input, options);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }

    @Override
    public final void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
