package app.sdk;

import androidx.compose.runtime.Composer;

import com.peltenor.lab.ui.PeltenorLabActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The lab screen's content, which PeltenorLabActivity sets as its Compose content. */
public final class LabContent implements Function2<Composer, Integer, Unit> {
    public final PeltenorLabActivity activity;
    public final int kind;

    public LabContent(PeltenorLabActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        LabScreenKt.PeltenorLabScreen(activity, composer, 0);
        return Unit.INSTANCE;
    }
}
