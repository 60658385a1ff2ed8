/*
 * Abstract sensor listener that records one sample series at a time, shared by its subclasses,
 * which supply formatValues. start resets the counters and registers for every sensor.
 * onSensorChanged keeps events spaced at least intervalMs apart as "delta,values" strings. flush
 * returns the series prefixed with its start time and empties the list. Recording ends through
 * stop when the sample limit is reached, or on any error, which is reported through the
 * SentryReporter. For No2 instances, a type-1 reading (Sensor.TYPE_ACCELEROMETER) and a type-2
 * reading (Sensor.TYPE_MAGNETIC_FIELD) are combined into an orientation before recording.
 */
package app.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.caltenor.ai.mdisdk.sentry.SentryReporter;

import java.util.ArrayList;
import java.util.Locale;

public abstract class SensorRecorder implements SensorEventListener {
    /**
     * When true, recording goes past sampleLimit by up to 30 more samples at a 5000 ms interval
     * instead of stopping.
     */
    public boolean continuous;
    public int intervalMs = 200;
    /**
     * Sensor timestamp, in nanoseconds, of the last recorded event, or of the first event seen in
     * this run.
     */
    public long lastTimestamp;
    public ArrayList samples;
    public int sampleCount = 0;
    public int sampleLimit;
    public final Sensor[] sensors;
    public final SensorManager sensorManager;
    /**
     * Start time in milliseconds, taken from the first event's nanosecond timestamp. 0 means no
     * event has been seen since start.
     */
    public long startMillis = 0;
    public final SentryReporter reporter;

    /**
     * Looks up the default sensor for each requested type. On the first type with no sensor, the
     * loop returns early, leaving that slot and all later ones null.
     */
    public SensorRecorder(Context context, SentryReporter reporter, int[] iArr) {
        this.reporter = reporter;
        SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
        this.sensorManager = sensorManager;
        this.sensors = new Sensor[iArr.length];
        for (int i = 0; i < iArr.length; i++) {
            this.sensors[i] = sensorManager.getDefaultSensor(iArr[i]);
            if (this.sensors[i] == null) {
                return;
            }
        }
    }

    /**
     * Returns an empty string when nothing was recorded. Otherwise it returns startMillis, a "|",
     * and cq2.M of the samples with "|", then clears the samples so the next flush starts empty.
     * startMillis is not reset here.
     */
    public final String flush() {
        String M;
        ArrayList arrayList = this.samples;
        if (arrayList == null || arrayList.size() == 0) {
            M = "";
        } else {
            M = this.startMillis + "|" + cq2.M("|", this.samples);
            this.samples.clear();
        }
        return M;
    }

    /**
     * Subclasses turn a value array, either raw event values or the three orientation angles, into
     * the text stored after the time delta.
     */
    public abstract String formatValues(float[] fArr);

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        long j;
        try {
            // At the limit, a one-shot run stops, while a continuous run slows to one sample per
            // 5000 ms.
            if (this.sampleCount >= this.sampleLimit) {
                if (!this.continuous) {
                    stop();
                    return;
                } else if (this.intervalMs != 5000) {
                    this.intervalMs = 5000;
                }
            }
            int i = this.sampleCount;
            int i2 = this.sampleLimit;
            // A continuous run ends 30 samples past the limit. For example, with limit 50 it
            // records 50 samples at 200 ms or more apart, then 30 at 5000 ms or more apart, and
            // stops when the count reaches 80.
            if (this.continuous) {
                i2 += 30;
            }
            if (i == i2) {
                stop();
                return;
            }
            // The first event only sets the start time and the reference timestamp. Its delta is
            // 0, which is below every interval used here (200 or 5000 ms), so it is never recorded
            // itself.
            if (this.startMillis == 0) {
                j = sensorEvent.timestamp;
                this.startMillis = (j / 1000) / 1000;
                this.lastTimestamp = j;
            } else {
                j = this.lastTimestamp;
            }
            // Event timestamps are in nanoseconds, and dividing by 1000 twice gives milliseconds.
            // For example, 250,000,000 ns after the last kept event gives a delta of 250, which
            // passes the 200 ms interval.
            long j2 = ((sensorEvent.timestamp - j) / 1000) / 1000;
            // Only events at least intervalMs after the last recorded one are kept.
            if (j2 >= this.intervalMs) {
                boolean z = this instanceof No2;
                if (z) {
                    // Each reading is stored only when it arrives past the interval. Because
                    // lastTimestamp does not move until a sample is recorded, a reading of the
                    // other type arriving later also passes.
                    if (sensorEvent.sensor.getType() == 1) {
                        this.gravity = sensorEvent.values;
                    }
                    if (sensorEvent.sensor.getType() == 2) {
                        this.magnetic = sensorEvent.values;
                    }
                    float[] fArr = this.gravity;
                    // Nothing is recorded until both readings are present.
                    if (fArr == null || this.magnetic == null) {
                        return;
                    }
                }
                if (z) {
                    float[] fArr2 = new float[9];
                    float[] fArr3 = new float[3];
                    // Builds a 3x3 rotation matrix from the two readings, then the azimuth, pitch
                    // and roll angles in radians, which become the recorded values.
                    SensorManager.getRotationMatrix(fArr2, null, this.gravity, this.magnetic);
                    SensorManager.getOrientation(fArr2, fArr3);
                    ArrayList arrayList = this.samples;
                    Locale locale = Locale.US;
                    arrayList.add(j2 + "," + formatValues(fArr3));
                    // Both readings are cleared so the next sample needs a fresh pair.
                    this.gravity = null;
                    this.magnetic = null;
                } else {
                    ArrayList arrayList2 = this.samples;
                    Locale locale2 = Locale.US;
                    arrayList2.add(j2 + "," + formatValues(sensorEvent.values));
                }
                // The next delta is measured from this recorded event, not from the last event
                // received.
                this.lastTimestamp = sensorEvent.timestamp;
                this.sampleCount++;
            }
        } catch (Throwable th) {
            // Any error, including a cast failure or a sensor error, ends the run and is passed to
            // the reporter.
            stop();
            this.reporter.b(th);
        }
    }

    public final void start(int i, boolean z) {
        // A second start while running is ignored and keeps the current limit and mode.
        if (this.running) {
            return;
        }
        this.intervalMs = 200;
        this.startMillis = 0;
        this.running = true;
        this.sampleCount = 0;
        this.sampleLimit = i;
        this.continuous = z;
        // Samples that were not flushed from a previous run are discarded here.
        ArrayList arrayList = this.samples;
        if (arrayList != null) {
            arrayList.clear();
        } else {
            this.samples = new ArrayList();
        }
        for (Sensor sensor : this.sensors) {
            // Delay constant 3 is SensorManager.SENSOR_DELAY_NORMAL, and this listener is
            // registered once per sensor.
            this.sensorManager.registerListener(this, sensor, 3);
        }
    }

    public final void stop() {
        try {
            this.running = false;
            // Unregistering without a sensor removes this listener from every sensor it was
            // registered for.
            this.sensorManager.unregisterListener(this);
        } catch (Throwable th) {
            this.reporter.b(th);
        }
    }

    public boolean running = false;
    public float[] gravity;
    public float[] magnetic;
}
