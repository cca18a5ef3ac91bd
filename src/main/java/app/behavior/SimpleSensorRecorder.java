/*
 * Adds nothing to SensorRecorder; construction registers the listener and schedules sampling
 * exactly as the parent does.
 */
package app.behavior;

import android.hardware.SensorManager;

public final class SimpleSensorRecorder extends SensorRecorder {

    public SimpleSensorRecorder(SensorManager sensorManager, String tag, int sensorType) {
        super(sensorManager, tag, sensorType);
    }
}
