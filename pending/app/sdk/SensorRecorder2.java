/*
 * Records readings from one device sensor into JSON. The constructor looks up the default sensor
 * of the given type. run registers this listener, capped by a shared count, and merges the
 * sensor's description into sensorData with a type tag. onSensorChanged appends throttled samples.
 * finish unregisters, decrements the count, stores the samples under "p" and appends sensorData to
 * results. samples, sensorData and results are used without null checks, so they must be set
 * before run, onSensorChanged and finish.
 */
package app.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SensorRecorder2
        extends SensorBaseTask
        implements SensorEventListener {
    // Number of listeners currently registered by all recorders.
    public static final AtomicInteger activeCount;
    /**
     * Passed to registerListener as the handler for event delivery; run does nothing when it is
     * null.
     */
    public final SensorCallback callback;
    public final Sensor sensor;
    public final SensorManager sensorManager;
    /**
     * An Android sensor type constant: 1 (accelerometer), 4 (gyroscope) and 2 (magnetic field) get
     * the tags "ac", "gy" and "mg".
     */
    public final int sensorType;
    public JSONArray samples;
    public JSONObject sensorData;
    /**
     * Starts at 0, so the first event always passes the 25 ms gap check.
     */
    public long lastSampleTime = 0L;

    public JSONArray results;

    static {
        activeCount = new AtomicInteger(0);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void run() {
        SensorCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        SensorManager sensorManager = this.sensorManager;
        Sensor sensor = this.sensor;
        if (sensor == null) {
            return;
        }
        try {
            AtomicInteger counter = activeCount;
            // At most 120 listeners may be registered at once.
            if (counter == null || counter.get() >= 120) {
                return;
            }
            // Requests a 50000 µs (20 Hz) sampling period. The counter is incremented only after
            // registration, and finish decrements it.
            sensorManager.registerListener(this, sensor, 50000, callback);
            counter.getAndIncrement();
            JSONObject sensorInfo = ThrowableHelper.sensorToJson(sensor);
            JSONObject data = this.sensorData;
            Iterator<String> iterator = sensorInfo.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Keys already in sensorData keep their values, so the sensor description only
                // fills gaps.
                if (data.has(key)) continue;
                try {
                    data.put(key, sensorInfo.opt(key));
                } catch (JSONException jSONException) {
                    Logger3.logError(ThrowableHelper.class, jSONException);
                }
            }
            this.sensorData = data;
            int n = this.sensorType;
            // Types other than 1, 4 and 2 get no "t" key. For example, type 4 stores "t": "gy".
            if (n == 1) {
                data.put("t", "ac");
            }
            if (n == 4) {
                this.sensorData.put("t", "gy");
            }
            if (n == 2) {
                this.sensorData.put("t", "mg");
            }
        } catch (JSONException jSONException) {
            Logger3.logError(SensorRecorder2.class, jSONException);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTimeMillis = System.currentTimeMillis();
        // Keep at most 150 samples, taken more than 25 ms apart.
        if (currentTimeMillis - lastSampleTime > 25L) {
            if (samples.length() < 150) {
                JSONArray sample = new JSONArray();
                // x, y and z are stored as decimal strings and the timestamp as a number. Once 150
                // samples exist, new events are dropped and lastSampleTime stays the same.
                sample.put(String.valueOf((double) event.values[0]));
                sample.put(String.valueOf((double) event.values[1]));
                sample.put(String.valueOf((double) event.values[2]));
                sample.put(currentTimeMillis);
                samples.put(sample);
                lastSampleTime = currentTimeMillis;
            }
        }
    }

    public SensorRecorder2(Context context, SensorCallback callback, int sensorType) {
        this.callback = callback;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensorType = sensorType;
        // getDefaultSensor can return null when the device lacks the type. run then returns early,
        // and finish returns an empty object.
        this.sensor = sensorManager.getDefaultSensor(sensorType);
    }

    public JSONObject finish() {
        Sensor sensor = this.sensor;
        if (sensor == null) {
            // Returns an empty object without changing results or the shared count.
            return new JSONObject();
        }
        sensorManager.unregisterListener(this, sensor);
        AtomicInteger atomicInteger = activeCount;
        // The guard keeps the shared count from dropping below zero.
        if (atomicInteger != null && atomicInteger.get() > 0) {
            atomicInteger.getAndDecrement();
        }
        try {
            // The same sensorData object is stored in results and returned, so later changes to it
            // show in both.
            this.sensorData.put("p", this.samples);
            this.results.put(this.sensorData);
        } catch (JSONException jSONException) {
            Logger3.logError(SensorRecorder2.class, jSONException);
        }
        return this.sensorData;
    }
}
