/*
 * Sensor recorder that registers a single sensor type with its parent and turns each float reading
 * into text, with a layout chosen by the variant fixed at construction. Numbers are formatted in
 * the US locale, so the decimal separator is always a period and the comma-separated output stays
 * unambiguous.
 */
package app.sdk;

import com.caltenor.ai.mdisdk.sentry.SentryReporter;

import java.util.Arrays;

public final class FloatFormatter extends SensorRecorder {
    /**
     * Selects the layout: 0 gives one value to two decimals, 1 gives three values to four
     * decimals, and any other value gives a prefixed, reordered triple.
     */
    public final int variant;

    public FloatFormatter(android.content.Context ctx, SentryReporter reporter, int sensorType, int variant) {
        super(ctx, reporter, new int[]{sensorType});
        this.variant = variant;
    }

    @Override
    public final String formatValues(float[] values) {
        switch (variant) {
            // Only index 0 is read. Example: 9.80665 yields "9.81".
            case 0:
                Object[] oneFormatArgs = new Object[1];
                oneFormatArgs[0] = Float.valueOf(values[0]);
                return String.format(java.util.Locale.US, "%.2f", Arrays.copyOf(oneFormatArgs, oneFormatArgs.length));
            case 1:
                Object[] t1 = new Object[1];
                t1[0] = Float.valueOf(values[0]);
                String s1 = String.format(java.util.Locale.US, "%.4f", Arrays.copyOf(t1, t1.length));
                Object[] t2 = new Object[1];
                t2[0] = Float.valueOf(values[1]);
                String s2 = String.format(java.util.Locale.US, "%.4f", Arrays.copyOf(t2, t2.length));
                Object[] t3 = new Object[1];
                t3[0] = Float.valueOf(values[2]);
                String s3 = String.format(java.util.Locale.US, "%.4f", Arrays.copyOf(t3, t3.length));
                // Example: values {1, 2, 3} yield "1.0000,2.0000,3.0000".
                return s1 + "," + s2 + "," + s3;
            default:
                Object[] f0 = new Object[1];
                f0[0] = Float.valueOf(values[2]);
                String p2 = String.format(java.util.Locale.US, "%.4f", Arrays.copyOf(f0, f0.length));
                Object[] f1 = new Object[1];
                f1[0] = Float.valueOf(values[0]);
                String p0 = String.format(java.util.Locale.US, "%.4f", Arrays.copyOf(f1, f1.length));
                Object[] f2 = new Object[1];
                f2[0] = Float.valueOf(values[1]);
                String p1 = String.format(java.util.Locale.US, "%.4f", Arrays.copyOf(f2, f2.length));
                // Example: values {1, 2, 3} yield "false,3.0000,1.0000,2.0000". An array shorter
                // than three throws ArrayIndexOutOfBoundsException.
                return "false," + p2 + "," + p0 + "," + p1;
        }
    }
}
