/*
 * Formats a three-value sample as "true" followed by the three values, comma-separated with four
 * decimals under Locale.US so the separator is a dot; [1, 2.5, -0.5] gives
 * "true,1.0000,2.5000,-0.5000", and fewer than three values throws.
 */
package app.sdk;

import android.content.Context;

import com.caltenor.ai.mdisdk.sentry.SentryReporter;

import java.util.Locale;

public final class Float3Formatter extends SensorRecorder {
    @Override
    public final String formatValues(float[] fArr) {
        return "true" + ',' + String.format(Locale.US, "%.4f", Float.valueOf(fArr[0])) + ',' + String.format(Locale.US, "%.4f", Float.valueOf(fArr[1])) + ',' + String.format(Locale.US, "%.4f", Float.valueOf(fArr[2]));
    }

    public Float3Formatter(Context context, SentryReporter sentryReporter, int[] iArr) {
        super(context, sentryReporter, iArr);
    }
}
