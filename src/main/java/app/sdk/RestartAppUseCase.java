package app.sdk;

import android.app.Application;

/** Restarts the app (the lab screen's experiments apply after a restart). */
public class RestartAppUseCase {
    /**
     * The application the restart is carried out through.
     */
    public final Application application;

    public RestartAppUseCase(Application application) {
        this.application = application;
    }
}
