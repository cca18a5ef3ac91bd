/*
 * Works as a SensorEventListener for accelerometer readings, converting each reading to g and
 * counting shakes over time. shakeTimestamp and shakeCount carry state from one event to the next,
 * and OnShakeListener receives the running count. The caller must register it with a
 * SensorManager, and nothing happens until a listener is set.
 */
package pe.gob.jalvavel.appandroid.app.ui.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports a shake of the phone (an acceleration above 2.7 g), with the number of shakes in a row
 * (less than 3 s apart).
 */
public class ShakeDetector implements SensorEventListener {

    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
    /**
     * Peaks closer than this to the last counted shake are taken as the same shake and dropped.
     */
    private static final int SHAKE_SLOP_TIME_MS = 500;
    private static final int SHAKE_COUNT_RESET_TIME_MS = 3000;

    public interface OnShakeListener {
        void onShake(int count);
    }

    private OnShakeListener listener;
    private long shakeTimestamp;
    private int shakeCount;

    public void setOnShakeListener(OnShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (listener == null) {
            return;
        }
        // Each axis in g; gravity is included, so a phone at rest reads about 1 g.
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        // E.g. readings (20, 15, 9.81) m/s² give about (2.04, 1.53, 1.00) g and a magnitude near
        // 2.74, above 2.7, so it counts.
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            long now = System.currentTimeMillis();
            // E.g. last shake at 1000 ms: a peak at 1300 is dropped, one at 1600 raises the count,
            // and one at 5000 restarts it at 1.
            if (shakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                return;
            }
            if (shakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) {
                shakeCount = 0;
            }
            // Only counted shakes move the timestamp, so dropped peaks never extend the 500 ms or
            // 3 s windows.
            shakeTimestamp = now;
            shakeCount++;
            listener.onShake(shakeCount);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
