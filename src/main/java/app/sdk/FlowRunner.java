package app.sdk;

import android.content.Context;

import com.peltenor.peltenor.R;

/** The text a screen shows for a backend problem: its detail, else its title, else a generic line. */
public final class FlowRunner {
    private FlowRunner() {
    }

    public static String messageFor(ProblemDetails problem, Context context) {
        // An empty detail counts as none and the title is tried next; a null problem falls
        // straight to the generic text.
        if (problem != null && problem.detail != null && !problem.detail.isEmpty()) {
            return problem.detail;
        }
        if (problem != null && problem.title != null && !problem.title.isEmpty()) {
            return problem.title;
        }
        return context.getString(R.string.generic_error_message);
    }
}
