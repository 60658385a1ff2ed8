package app.sdk;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The server maintenance screen's content: the title over the description. ServerMaintenanceActivity
 * wraps it in a composable lambda and sets it on its ComposeView.
 */
public final class MaintenanceContent implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String description;
    /**
     * Every kind renders the same, because invoke reads only title and description.
     */
    public final int kind;

    public MaintenanceContent(String title, String description, int kind) {
        this.title = title;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The screen is always called with 0 for its changed flags, whatever the caller passed in.
        MaintenanceScreenKt.MaintenanceScreen(title, description, composer, 0);
        return Unit.INSTANCE;
    }
}
