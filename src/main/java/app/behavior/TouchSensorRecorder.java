/*
 * Records Android sensor readings and, for each touch gesture, builds a JSON summary that merges
 * gesture features with the sensor statistics gathered so far. onSensorChanged routes each event
 * by sensor type into bounded queues, per-axis RunningStatistics collectors and SampleStatistics
 * value lists. When loggingEnabled is set, it also appends raw rows to JSON logs. Accelerometer
 * events can go through applyLowPass when smoothingEnabled is set. With fusionEnabled, they also
 * update gravity and pass a rate from integrateGyro into the same motion collectors.
 * buildSampleJson sorts the touch samples, computes geometry, speeds and histograms, then adds the
 * shared sensor state. The collector fields are used without null checks, so they must be set
 * before events or gestures arrive.
 */
package app.behavior;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.mobilesdk.LogBridge;
import com.landalio.mobilesdk.tools.BoundedQueue;
import com.landalio.mobilesdk.tools.Covariance;
import com.landalio.mobilesdk.tools.RunningStatistics;
import com.landalio.mobilesdk.tools.SampleStatistics;
import com.landalio.mobilesdk.tools.Triple;
import com.landalio.touchsdk.TouchSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.camera.ImageCaptureHelper;
import navigation.NavigationHelper;

public final class TouchSensorRecorder implements SensorEventListener {
    /**
     * When true, every touch sample and sensor reading is also kept as a raw JSON row, and
     * buildSampleJson adds those arrays to its result.
     */
    public static boolean loggingEnabled;
    public static int predicateSeed;
    public static int predicateCheck;
    /**
     * When true, accelerometer and magnetometer readings update gravity and geomagnetic. Each
     * accelerometer event then adds a rate from integrateGyro to the motion collectors.
     */
    public static boolean fusionEnabled;
    /**
     * When true, each accelerometer reading goes through applyLowPass, and the high-passed values
     * are added to the motion histograms.
     */
    public static boolean smoothingEnabled;
    public Context context;
    /**
     * Rows of [x, y, z, milliseconds] from linear-acceleration events. Rows are added only while
     * loggingEnabled is set.
     */
    public JSONArray accelLog;
    /**
     * Shared by three sources: gyroscope readings, high-passed accelerometer values and fused
     * rates. A row's source cannot be told from the array alone.
     */
    public JSONArray gyroLog;
    /**
     * Linear-acceleration collectors, one per axis. Only finite readings reach them, through
     * addIfFinite.
     */
    public RunningStatistics linearXHist;
    public RunningStatistics linearYHist;
    public RunningStatistics linearZHist;
    /**
     * Motion collectors, one per axis. They take gyroscope readings, and, depending on the flags,
     * high-passed accelerometer values and fused rates as well.
     */
    public RunningStatistics motionXHist;
    public RunningStatistics motionYHist;
    public RunningStatistics motionZHist;
    /**
     * Each finite reading is appended one by one to these per-axis value lists, alongside the
     * histogram of the same axis.
     */
    public SampleStatistics linearXValues;
    public SampleStatistics linearYValues;
    public SampleStatistics linearZValues;
    public SampleStatistics motionXValues;
    public SampleStatistics motionYValues;
    public SampleStatistics motionZValues;
    /**
     * Latest light-sensor value. It stays 0 until the first light event, and buildSampleJson
     * reports it as is.
     */
    public float lastLight;
    /**
     * Pairs of an (x, y, z) Triple and a millisecond timestamp from linear-acceleration events.
     */
    public BoundedQueue linearSamples;
    /**
     * Pairs of the same shape from gyroscope events, plus fused rates when fusionEnabled is set.
     */
    public BoundedQueue motionSamples;
    /**
     * Low-passed magnetometer and accelerometer vectors, smoothed by NavigationHelper.lowPass.
     * integrateGyro passes both to SensorManager.getRotationMatrix.
     */
    public float[] geomagnetic;
    public float[] gravity;
    /**
     * Averaged rate from the previous integrateGyro call. It must hold three elements, because the
     * next call subtracts it axis by axis.
     */
    public float[] lastSmoothed;
    /**
     * The most recent instantaneous rates, trimmed to 19 entries. Each call averages them together
     * with the current rate.
     */
    public LinkedList rotationHistory;
    /**
     * The most recent changes in the averaged rate, trimmed to 19 entries, and averaged the same
     * way.
     */
    public LinkedList deltaHistory;
    /**
     * Nanosecond timestamp of the last fused accelerometer event. It is 0 until the first one, so
     * that event's dt is its whole timestamp in seconds.
     */
    public long lastGyroTime;
    /**
     * Running gravity estimate for applyLowPass, one float per axis, kept between calls.
     */
    public float[] lowPassState;
    /**
     * Views searched for the start and end points of a gesture. targetView is preferred when it is
     * set, and the lookup is skipped when both are null.
     */
    public ViewGroup rootView;
    public ViewGroup targetView;

    static {
        predicateSeed = 89;
        int seed = predicateSeed;
        if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != predicateCheck) {
            predicateSeed = 20;
            predicateCheck = 84;
        }
        // Both accelerometer paths start off, so by default only linear-acceleration, gyroscope
        // and light events are recorded, and magnetometer events are ignored.
        fusionEnabled = false;
        smoothingEnabled = false;
    }

    /**
     * Drops NaN and infinite readings so one bad value cannot enter a histogram. Finite values go
     * to addValue.
     */
    public static void addIfFinite(double value, RunningStatistics statistics) {
        if (!Double.isNaN(value) && !Double.isInfinite(value)) {
            statistics.addValue(value);
        }
    }

    /**
     * Same finite check, but the value is boxed and appended straight to the collector's
     * valueList.
     */
    public static void addIfFiniteToList(double value, SampleStatistics statistics) {
        if (!Double.isNaN(value) && !Double.isInfinite(value)) {
            statistics.valueList.add(Double.valueOf(value));
        }
    }

    // Builds the feature summary of one touch gesture together with the collected sensor statistics.
    public final JSONObject buildSampleJson(List<TouchSample> samples) {
        KeyNameBuilder.decodeIndexed("", (char) (CipherSeed.value() ^ 0xcd889cd2), (char) (CipherSalt.value() ^ 0x666231d9),
                (char) (CipherMask.value() ^ 0x41e6be25));
        // Takes the absolute change in heading between consecutive segments. It is later
        // serialized under its own key.
        RunningStatistics run = new RunningStatistics(0.0d, 1.0d, 100);
        // Sorts the caller's list in place. Every later use of the first and last element assumes
        // time order.
        Collections.sort(samples, new TimestampComparator());
        JSONArray arr = new JSONArray();
        // These collectors are new on each call, so gesture figures never carry over between
        // gestures.
        RunningStatistics majorAxisHist = new RunningStatistics(0.0d, 300.0d, 30);
        RunningStatistics minorAxisHist = new RunningStatistics(0.0d, 300.0d, 30);
        RunningStatistics pressureHist = new RunningStatistics(0.0d, 1.0d, 30);
        RunningStatistics sizeHist = new RunningStatistics(0.0d, 1.0d, 30);
        RunningStatistics stepAngleHist = new RunningStatistics(0.0d, 360.0d, 30);
        RunningStatistics stepLengthHist = new RunningStatistics(0.0d, 1000.0d, 30);
        RunningStatistics speedHist = new RunningStatistics(0.0d, 50.0d, 30);
        RunningStatistics velocityXHist = new RunningStatistics(0.0d, 50.0d, 30);
        RunningStatistics velocityYHist = new RunningStatistics(0.0d, 50.0d, 30);
        RunningStatistics accelHist = new RunningStatistics(0.0d, 30.0d, 30);
        RunningStatistics fastSpeedHist = new RunningStatistics(0.0d, 30.0d, 30);
        RunningStatistics fastVelXHist = new RunningStatistics(0.0d, 30.0d, 30);
        RunningStatistics fastVelYHist = new RunningStatistics(0.0d, 30.0d, 30);
        RunningStatistics fastAccelHist = new RunningStatistics(0.0d, 20.0d, 30);
        RunningStatistics slowSpeedHist = new RunningStatistics(0.0d, 30.0d, 30);
        RunningStatistics slowVelXHist = new RunningStatistics(0.0d, 30.0d, 30);
        RunningStatistics slowVelYHist = new RunningStatistics(0.0d, 30.0d, 30);
        RunningStatistics slowAccelHist = new RunningStatistics(0.0d, 20.0d, 30);
        RunningStatistics intervalHist = new RunningStatistics(0.0d, 100.0d, 30);
        RunningStatistics deviationHist = new RunningStatistics(0.0d, 100.0d, 30);
        // Boxed coordinates of every sample, kept for the covariance-based shape measure after the
        // loop.
        ArrayList xList = new ArrayList();
        ArrayList yList = new ArrayList();
        // Index bounds for the fast and slow parts of the gesture, using integer division. For 12
        // samples, startIndex is 9 and startIndex20 is 2. Segments ending at index 9 or later
        // count as fast, and those ending at index 2 or earlier count as slow.
        int startIndex = (samples.size() * 80) / 100;
        int startIndex20 = (samples.size() * 20) / 100;
        // With zero or one sample, no direction or segment exists. The method skips to the end and
        // returns an empty JSONObject.
        if (samples.size() > 1) {
            int size = samples.size();
            float startX = samples.get(0).x;
            float endX = samples.get(size - 1).x;
            float startY = samples.get(0).y;
            float endY = samples.get(size - 1).y;
            float dirX = endX - startX;
            float dirY = endY - startY;
            // Unit vector along the chord from the first to the last sample. If both points
            // coincide, dirLength is 0 and unitX and unitY become NaN.
            double dirLength = Math.sqrt(dirY * dirY + dirX * dirX);
            double unitX = dirX / dirLength;
            double unitY = dirY / dirLength;
            // The anchor and prev coordinates are always assigned together, so they always hold
            // the same point: the end of the last segment.
            float anchorX = -1.0f;
            float anchorY = -1.0f;
            float prevX = -1.0f;
            float prevY = -1.0f;
            long prevTime = 0L;
            long anchorTime = 0L;
            // count is the sample index. stepCount is the number of samples seen since the current
            // segment began.
            int count = 0;
            int stepCount = 0;
            boolean firstSample = true;
            boolean firstAngle = true;
            double sumDx = 0.0d;
            double sumDy = 0.0d;
            double pathLength = 0.0d;
            double prevAngle = 0.0d;
            while (count < samples.size()) {
                TouchSample sample = samples.get(count);
                // distance of the sample from the straight line between first and last sample
                double offsetX = sample.x - startX;
                double offsetY = sample.y - startY;
                // Projects the offset onto the chord and subtracts that part, which leaves the
                // perpendicular component. For a chord from (0,0) to (10,0) and a sample at (5,3),
                // the projection is 5, the perpendicular part is (0,3), and the deviation is 3.
                double projection = offsetY * unitY + offsetX * unitX;
                double perpX = offsetX - unitX * projection;
                double perpY = offsetY - projection * unitY;
                deviationHist.addValue(Math.sqrt(perpY * perpY + perpX * perpX));
                // With logging on, each sample becomes a JSON row in arr. If building one row
                // fails, only that row is lost: the error is logged and the loop goes on.
                if (loggingEnabled) {
                    JSONObject sampleJson = new JSONObject();
                    try {
                        String xKey = KeyNameBuilder.decodeIndexed("", (char) (CipherSeed.value() ^ 0xcd889ca9),
                                (char) (CipherPad.value() ^ 0x893e6d36), (char) (CipherSalt.value() ^ 0x666231b6));
                        int seed = predicateSeed;
                        if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != 0) {
                            predicateSeed = 35;
                            predicateCheck = 62;
                        }
                        sampleJson.put(xKey, (double) sample.x);
                        sampleJson.put(KeyNameBuilder.decode2("", (char) (CipherPad.value() ^ 0x893e6d0b),
                                (char) (CipherMask.value() ^ 0x41e6be21)), (double) sample.y);
                        sampleJson.put(KeyNameBuilder.decodeIndexed("", (char) (CipherPad.value() ^ 0x893e6da8),
                                (char) (CipherPad.value() ^ 0x893e6d23), (char) (CipherSalt.value() ^ 0x666231b3)),
                                (double) sample.pressure);
                        sampleJson.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6be6e),
                                (char) (CipherMask.value() ^ 0x41e6be24)), (double) sample.majorAxis);
                        sampleJson.put(KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6be30),
                                (char) (CipherSeed.value() ^ 0xcd889ca4), (char) (CipherPad.value() ^ 0x893e6deb)),
                                (double) sample.minorAxis);
                        sampleJson.put(KeyNameBuilder.decode2("", (char) (CipherPad.value() ^ 0x893e6d9f),
                                (char) (CipherMask.value() ^ 0x41e6be22)), (double) sample.size);
                        sampleJson.put(KeyNameBuilder.decode2("", (char) (CipherSeed.value() ^ 0xcd889cfc),
                                (char) (CipherSeed.value() ^ 0xcd889ca4)), sample.timestamp);
                        arr.put(sampleJson);
                    } catch (JSONException e3) {
                        LogBridge.e(KeyNameBuilder.decode2("", (char) (CipherSeed.value() ^ 0xcd889c46),
                                (char) (CipherMask.value() ^ 0x41e6be25)),
                                KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6be8d),
                                (char) (CipherSalt.value() ^ 0x666231ee), (char) (CipherPad.value() ^ 0x893e6de8)), e3);
                    }
                }
                // The first sample only sets the anchor, and it starts no segment.
                if (firstSample) {
                    anchorX = samples.get(count).x;
                    anchorY = samples.get(count).y;
                    prevX = samples.get(count).x;
                    prevY = samples.get(count).y;
                    anchorTime = samples.get(count).timestamp;
                    firstSample = false;
                } else if (stepCount > 3) {
                    // Heading from the segment start to its end. The first segment only stores it.
                    // Each later segment adds the absolute difference of the absolute headings to
                    // run.
                    double angle = NavigationHelper.angle(anchorX, anchorY, sample.x, sample.y);
                    if (firstAngle) {
                        firstAngle = false;
                    } else {
                        run.addValue(Math.abs(Math.abs(angle) - Math.abs(prevAngle)));
                    }
                    // Because prev equals the anchor, dx and dy are the absolute displacement
                    // across the whole segment, not between neighbouring samples.
                    double dx = Math.abs(sample.x - prevX);
                    double dy = Math.abs(sample.y - prevY);
                    // dt is measured in the samples' own timestamp units, from the segment start
                    // to its end.
                    double dt = sample.timestamp - anchorTime;
                    double stepLength = Math.sqrt(Math.pow(dy, 2.0d) + Math.pow(dx, 2.0d));
                    // Both arguments are non-negative, so stepAngle always lies between 0 and π/2
                    // radians.
                    double stepAngle = Math.atan2(dy, dx);
                    sumDx += dx;
                    sumDy += dy;
                    // Rates are skipped when two samples share a timestamp, to avoid dividing by
                    // zero. The segment's angle and length are still recorded below.
                    if (dt != 0.0d) {
                        double velocityX = dx / dt;
                        double velocityY = dy / dt;
                        double speed = stepLength / dt;
                        // Acceleration here is length divided by dt squared. A 10-unit segment
                        // over 5 time units gives speed 2 and acceleration 0.4.
                        double accel = stepLength / Math.pow(dt, 2.0d);
                        speedHist.addValue(speed);
                        velocityXHist.addValue(velocityX);
                        velocityYHist.addValue(velocityY);
                        accelHist.addValue(accel);
                        // Only segments ending in the last fifth of the sorted samples feed the
                        // fast collectors.
                        if (count >= startIndex) {
                            fastSpeedHist.addValue(speed);
                            fastVelXHist.addValue(velocityX);
                            fastVelYHist.addValue(velocityY);
                            fastAccelHist.addValue(accel);
                        }
                        // Only segments ending in the first fifth (index up to startIndex20) feed
                        // the slow collectors.
                        if (count <= startIndex20) {
                            slowSpeedHist.addValue(speed);
                            slowVelXHist.addValue(velocityX);
                            int seed = predicateSeed;
                            if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != predicateCheck) {
                                predicateSeed = 49;
                                predicateCheck = 90;
                            }
                            slowVelYHist.addValue(velocityY);
                            slowAccelHist.addValue(accel);
                        }
                    }
                    // pathLength adds segment lengths, not distances between neighbouring samples,
                    // so points inside a segment do not lengthen the path.
                    stepAngleHist.addValue(stepAngle);
                    stepLengthHist.addValue(stepLength);
                    pathLength += stepLength;
                    prevAngle = angle;
                    // The current sample becomes the start of the next segment, for both the
                    // anchor and the previous point.
                    anchorY = sample.y;
                    prevY = anchorY;
                    anchorX = sample.x;
                    prevX = anchorX;
                    anchorTime = sample.timestamp;
                    stepCount = 0;
                }
                // This increment follows every branch, so a segment close resets the count to 1
                // rather than 0.
                stepCount++;
                double pressure = sample.pressure;
                int seed = predicateSeed;
                if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != 0) {
                    predicateSeed = 90;
                    predicateCheck = 90;
                }
                // Pressure, size and axis lengths are recorded for every sample, including the
                // first and those inside segments.
                pressureHist.addValue(pressure);
                sizeHist.addValue(sample.size);
                majorAxisHist.addValue(sample.majorAxis);
                minorAxisHist.addValue(sample.minorAxis);
                xList.add(new Double(sample.x));
                yList.add(new Double(sample.y));
                // Intervals start at the second sample, because the first has no earlier timestamp
                // to measure from.
                if (count > 0) {
                    intervalHist.addLongValue(new Long(sample.timestamp - prevTime));
                }
                prevTime = sample.timestamp;
                count++;
            }
            // Stays -1 when the covariance or eigenvalue step throws. Otherwise it measures how
            // elongated the point cloud is.
            double correlation = -1.0d;
            try {
                double[] eigenvalues = Covariance.eigenvalues(Covariance.covarianceMatrix(xList, yList));
                double largest = eigenvalues[0];
                // Treats eigenvalues[0] as the larger one. With eigenvalues 9 and 1, the value is
                // 8/9 ≈ 0.89, and values close to 1 mean the points lie near a line.
                correlation = (largest - eigenvalues[1]) / largest;
            } catch (Exception e4) {
                // keeps -1 when the covariance cannot be decomposed
            }
            // These whole-gesture values compare only the first and last sorted samples, whatever
            // path lies between them.
            long timeSpan = samples.get(samples.size() - 1).timestamp - samples.get(0).timestamp;
            double dx3 = samples.get(samples.size() - 1).x - samples.get(0).x;
            // Direction of the chord in radians from atan2, in the range −π to π.
            double dir = Math.atan2(samples.get(samples.size() - 1).y - samples.get(0).y, dx3);
            double distance = NavigationHelper.distance(samples.get(0).x - samples.get(samples.size() - 1).x,
                    samples.get(0).y - samples.get(samples.size() - 1).y);
            // Sum of the per-segment x and y displacements divided by the straight distance. For
            // example, sumDx 6, sumDy 8 and distance 10 give 1.4. When distance is 0, the quotient
            // is not finite, and 1.0 is stored instead.
            double curvature = (sumDx + sumDy) / distance;
            JSONObject result = new JSONObject();
            try {
                // Screen orientation comes from the context's current configuration, so context
                // must be set before this method runs.
                result.put(KeyNameBuilder.decode2("", (char) (CipherPad.value() ^ 0x893e6d2c),
                        (char) (CipherSalt.value() ^ 0x666231b5)),
                        this.context.getResources().getConfiguration().orientation);
                result.put(KeyNameBuilder.decode2("", (char) (CipherSeed.value() ^ 0xcd889c35),
                        (char) (CipherMask.value() ^ 0x41e6be22)), samples.size());
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherSalt.value() ^ 0x666231d7),
                        (char) (CipherSeed.value() ^ 0xcd889c4d), (char) (CipherSalt.value() ^ 0x666231b2)), timeSpan);
                result.put(KeyNameBuilder.decode2("", (char) (CipherSalt.value() ^ 0x66623121),
                        (char) (CipherMask.value() ^ 0x41e6be26)), NavigationHelper.roundValue(correlation));
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6be61),
                        (char) (CipherPad.value() ^ 0x893e6d18), (char) (CipherMask.value() ^ 0x41e6be25)), dir);
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherPad.value() ^ 0x893e6d02),
                        (char) (CipherMask.value() ^ 0x41e6be76), (char) (CipherPad.value() ^ 0x893e6ded)), distance);
                result.put(KeyNameBuilder.decode2("", (char) (CipherPad.value() ^ 0x893e6df1),
                        (char) (CipherSalt.value() ^ 0x666231b0)), pathLength);
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherPad.value() ^ 0x893e6dce),
                        (char) (CipherSeed.value() ^ 0xcd889c58), (char) (CipherSalt.value() ^ 0x666231b4)), run.toJson(4));
                if (!Double.isNaN(curvature) && !Double.isInfinite(curvature)) {
                    result.put(KeyNameBuilder.decode2("", (char) (CipherPad.value() ^ 0x893e6d1b),
                            (char) (CipherMask.value() ^ 0x41e6be26)), curvature);
                } else {
                    result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherSeed.value() ^ 0xcd889cee),
                            (char) (CipherSeed.value() ^ 0xcd889c4c), (char) (CipherSeed.value() ^ 0xcd889ca0)), 1.0d);
                }
                result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6be8e),
                        (char) (CipherPad.value() ^ 0x893e6de8)), samples.get(0).x);
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherPad.value() ^ 0x893e6d5b),
                        (char) (CipherSeed.value() ^ 0xcd889c4c), (char) (CipherPad.value() ^ 0x893e6dee)),
                        samples.get(0).y);
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6bec9),
                        (char) (CipherPad.value() ^ 0x893e6da6), (char) (CipherSeed.value() ^ 0xcd889ca1)),
                        samples.get(0).timestamp);
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6be39),
                        (char) (CipherMask.value() ^ 0x41e6beb7), (char) (CipherMask.value() ^ 0x41e6be27)),
                        samples.get(samples.size() - 1).x);
                result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6becc),
                        (char) (CipherPad.value() ^ 0x893e6dee)), samples.get(samples.size() - 1).y);
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherSeed.value() ^ 0xcd889cb3),
                        (char) (CipherMask.value() ^ 0x41e6bef5), (char) (CipherSeed.value() ^ 0xcd889ca6)),
                        samples.get(samples.size() - 1).timestamp);
                // Directions.fromAngle maps the heading from the first to the last sample onto its
                // direction value.
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6be9a),
                        (char) (CipherMask.value() ^ 0x41e6beb0), (char) (CipherPad.value() ^ 0x893e6dee)),
                        Directions.fromAngle(NavigationHelper.angle(samples.get(0).x, samples.get(0).y,
                        samples.get(samples.size() - 1).x, samples.get(samples.size() - 1).y)));
                // Start and end views are looked up only when some root is available. Coordinates
                // are cut to int before the hit test.
                if (this.targetView != null || this.rootView != null) {
                    // For a found view, the result gets its toString text, its on-screen position
                    // from getLocationOnScreen, and its width and height.
                    View foundStart = TouchSDK.findViewAt(this.targetView == null ? this.rootView : this.targetView,
                            (int) samples.get(0).x, (int) samples.get(0).y);
                    if (foundStart != null) {
                        result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherSeed.value() ^ 0xcd889cf3),
                                (char) (CipherSeed.value() ^ 0xcd889cda), (char) (CipherMask.value() ^ 0x41e6be21)),
                                foundStart.toString());
                        int[] loc = new int[2];
                        foundStart.getLocationOnScreen(loc);
                        result.put(KeyNameBuilder.decode2("", (char) (CipherSeed.value() ^ 0xcd889cf1),
                                (char) (CipherMask.value() ^ 0x41e6be2a)), loc[0]);
                        result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherSalt.value() ^ 0x666231ab),
                                (char) (CipherMask.value() ^ 0x41e6be28), (char) (CipherMask.value() ^ 0x41e6be23)),
                                loc[1]);
                        result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherPad.value() ^ 0x893e6d8b),
                                (char) (CipherMask.value() ^ 0x41e6be13), (char) (CipherSeed.value() ^ 0xcd889ca6)),
                                foundStart.getWidth());
                        result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherPad.value() ^ 0x893e6dcb),
                                (char) (CipherSalt.value() ^ 0x6662318c), (char) (CipherPad.value() ^ 0x893e6de9)),
                                foundStart.getHeight());
                    }
                    // Same lookup for the last sample. A missing view at either end only leaves
                    // out that end's keys.
                    View foundEnd = TouchSDK.findViewAt(this.targetView == null ? this.rootView : this.targetView,
                            (int) samples.get(samples.size() - 1).x, (int) samples.get(samples.size() - 1).y);
                    if (foundEnd != null) {
                        result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6be7b),
                                (char) (CipherMask.value() ^ 0x41e6be26)), foundEnd.toString());
                        int[] loc2 = new int[2];
                        foundEnd.getLocationOnScreen(loc2);
                        result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherPad.value() ^ 0x893e6d6f),
                                (char) (CipherMask.value() ^ 0x41e6be72), (char) (CipherMask.value() ^ 0x41e6be21)),
                                loc2[0]);
                        result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6be45),
                                (char) (CipherMask.value() ^ 0x41e6be11), (char) (CipherSalt.value() ^ 0x666231b2)),
                                loc2[1]);
                        result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6be7d),
                                (char) (CipherPad.value() ^ 0x893e6dec)), foundEnd.getWidth());
                        result.put(KeyNameBuilder.decode2("", (char) (CipherSalt.value() ^ 0x6662311d),
                                (char) (CipherSeed.value() ^ 0xcd889ca3)), foundEnd.getHeight());
                    }
                }
                // Each histogram is serialized with its own integer argument to toJson, and the
                // values differ between the metric groups.
                result.put(KeyNameBuilder.decode2("", (char) (CipherSeed.value() ^ 0xcd889c8a),
                        (char) (0x41e6be2a ^ CipherMask.value())), deviationHist.toJson(5));
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherPad.value() ^ 0x893e6d53),
                        (char) (CipherSalt.value() ^ 0x6662314b), (char) (CipherSeed.value() ^ 0xcd889ca2)),
                        intervalHist.toJson(1));
                result.put(KeyNameBuilder.decode2("", (char) (CipherSeed.value() ^ 0xcd889ce9),
                        (char) (CipherPad.value() ^ 0x893e6dee)), stepAngleHist.toJson(5));
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherPad.value() ^ 0x893e6d89),
                        (char) (CipherPad.value() ^ 0x893e6df5), (char) (CipherSeed.value() ^ 0xcd889ca7)),
                        stepLengthHist.toJson(5));
                result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6beb2),
                        (char) (CipherSalt.value() ^ 0x666231b1)), accelHist.toJson(5));
                result.put(KeyNameBuilder.decode2("", (char) (CipherSeed.value() ^ 0xcd889c67),
                        (char) (CipherPad.value() ^ 0x893e6dec)), fastAccelHist.toJson(5));
                if (predicateCheck != 0) {
                    predicateSeed = 90;
                    predicateCheck = 90;
                }
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6be6e),
                        (char) (CipherSalt.value() ^ 0x666231c7), (char) (CipherMask.value() ^ 0x41e6be26)),
                        slowAccelHist.toJson(5));
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6be9f),
                        (char) (CipherSeed.value() ^ 0xcd889ce4), (char) (CipherSalt.value() ^ 0x666231b7)),
                        speedHist.toJson(2));
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherPad.value() ^ 0x893e6dd7),
                        (char) (CipherMask.value() ^ 0x41e6be16), (char) (CipherSalt.value() ^ 0x666231b0)),
                        velocityXHist.toJson(2));
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherSeed.value() ^ 0xcd889c53),
                        (char) (CipherMask.value() ^ 0x41e6be1f), (char) (CipherSalt.value() ^ 0x666231b2)),
                        velocityYHist.toJson(2));
                result.put(KeyNameBuilder.decodeIndexed("", (char) (0xcd889c4c ^ CipherSeed.value()),
                        (char) (CipherPad.value() ^ 0x893e6d9e), (char) (CipherSeed.value() ^ 0xcd889ca1)),
                        fastSpeedHist.toJson(2));
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherSalt.value() ^ 0x66623139),
                        (char) (CipherMask.value() ^ 0x41e6bed5), (char) (CipherSalt.value() ^ 0x666231b5)),
                        fastVelXHist.toJson(2));
                result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6be97),
                        (char) (CipherSeed.value() ^ 0xcd889ca8)), fastVelYHist.toJson(2));
                result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6be18),
                        (char) (CipherSalt.value() ^ 0x666231b5)), slowSpeedHist.toJson(2));
                result.put(KeyNameBuilder.decode2("", (char) (CipherPad.value() ^ 0x893e6d1e),
                        (char) (CipherSeed.value() ^ 0xcd889ca2)), slowVelXHist.toJson(2));
                result.put(KeyNameBuilder.decode2("", (char) (CipherPad.value() ^ 0x893e6db1),
                        (char) (CipherSalt.value() ^ 0x666231b1)), slowVelYHist.toJson(2));
                // The sensor collectors belong to the instance and this method does not clear
                // them, so it reports every reading gathered up to now.
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherSeed.value() ^ 0xcd889ca4),
                        (char) (CipherPad.value() ^ 0x893e6d73), (char) (CipherMask.value() ^ 0x41e6be25)),
                        this.linearXHist.toJson(5));
                result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6be09),
                        (char) (CipherSeed.value() ^ 0xcd889ca3)), this.linearYHist.toJson(5));
                result.put(KeyNameBuilder.decode2("", (char) (CipherPad.value() ^ 0x893e6de9),
                        (char) (CipherSeed.value() ^ 0xcd889ca3)), this.linearZHist.toJson(5));
                int seed = predicateSeed;
                if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != predicateCheck) {
                    predicateSeed = 90;
                    predicateCheck = 18;
                }
                result.put(KeyNameBuilder.decode2("", (char) (CipherSeed.value() ^ 0xcd889cde),
                        (char) (CipherMask.value() ^ 0x41e6be21)), this.motionXHist.toJson(5));
                result.put(KeyNameBuilder.decode2("", (char) (CipherSalt.value() ^ 0x66623152),
                        (char) (CipherSeed.value() ^ 0xcd889ca2)), this.motionYHist.toJson(5));
                seed = predicateSeed;
                if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != predicateCheck) {
                    predicateSeed = 90;
                    predicateCheck = 90;
                }
                result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6be4a),
                        (char) (CipherSeed.value() ^ 0xcd889ca1)), this.motionZHist.toJson(5));
                seed = predicateSeed;
                if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != predicateCheck) {
                    predicateSeed = 82;
                    predicateCheck = 90;
                }
                // Per-axis value lists, serialized without arguments, next to the histograms of
                // the same axes.
                result.put(KeyNameBuilder.decode2("", (char) (CipherPad.value() ^ 0x893e6dfd),
                        (char) (CipherSeed.value() ^ 0xcd889ca8)), this.linearXValues.toJson());
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6bee5),
                        (char) (CipherSeed.value() ^ 0xcd889cfd), (char) (CipherSalt.value() ^ 0x666231b4)),
                        this.linearYValues.toJson());
                result.put(KeyNameBuilder.decode2("", (char) (CipherSalt.value() ^ 0x66623140),
                        (char) (CipherPad.value() ^ 0x893e6dea)), this.linearZValues.toJson());
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6bea2),
                        (char) (CipherPad.value() ^ 0x893e6d36), (char) (CipherMask.value() ^ 0x41e6be25)),
                        this.motionXValues.toJson());
                result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6be4b),
                        (char) (CipherSalt.value() ^ 0x666231b9)), this.motionYValues.toJson());
                result.put(KeyNameBuilder.decode2("", (char) (CipherSeed.value() ^ 0xcd889cef),
                        (char) (CipherSeed.value() ^ 0xcd889ca9)), this.motionZValues.toJson());
                result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6be06),
                        (char) (CipherSeed.value() ^ 0xcd889ca9)), pressureHist.toJson(3));
                result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6be71),
                        (char) (CipherSalt.value() ^ 0x666231b8)), sizeHist.toJson(3));
                result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6be97),
                        (char) (CipherSeed.value() ^ 0xcd889c90), (char) (CipherPad.value() ^ 0x893e6dea)),
                        majorAxisHist.toJson(2));
                result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6be71),
                        (char) (CipherMask.value() ^ 0x41e6be27)), minorAxisHist.toJson(2));
                // Last light reading, or 0 if no light event has arrived.
                result.put(KeyNameBuilder.decode2("", (char) (CipherMask.value() ^ 0x41e6bea9),
                        (char) (CipherPad.value() ^ 0x893e6de8)), this.lastLight);
                // Raw rows are added only with logging on. The instance logs are put into the
                // result as they are and are not cleared here.
                if (loggingEnabled) {
                    result.put(KeyNameBuilder.decode2("", (char) (CipherSalt.value() ^ 0x6662316d),
                            (char) (CipherPad.value() ^ 0x893e6ded)), arr);
                    result.put(KeyNameBuilder.decodeIndexed("", (char) (CipherMask.value() ^ 0x41e6be8d),
                            (char) (CipherSeed.value() ^ 0xcd889c71), (char) (CipherSalt.value() ^ 0x666231b6)),
                            this.accelLog);
                    result.put(KeyNameBuilder.decode2("", (char) (CipherPad.value() ^ 0x893e6d6d),
                            (char) (CipherPad.value() ^ 0x893e6de4)), this.gyroLog);
                }
                // Reached only when every put succeeded. Any JSONException drops the partly built
                // result.
                return result;
            } catch (JSONException e5) {
                // The error is logged, then control falls through to the empty object below.
                LogBridge.e(KeyNameBuilder.decodeIndexed("", (char) (CipherSalt.value() ^ 0x66623190),
                        (char) (CipherPad.value() ^ 0x893e6dbb), (char) (CipherMask.value() ^ 0x41e6be26)),
                        KeyNameBuilder.decode2("", (char) (CipherSalt.value() ^ 0x66623194),
                        (char) (CipherSalt.value() ^ 0x666231b0)), e5);
            }
        }
        // Also the result for lists with fewer than two samples.
        return new JSONObject();
    }

    // Derives a smoothed angular rate from the rotation matrix of gravity and geomagnetic readings.
    public final float[] integrateGyro(float dt) {
        // Returned when getRotationMatrix fails, so callers always get three values.
        float[] lastSample = {0.0f, 0.0f, 0.0f};
        float[] rotationMatrix = new float[9];
        // The inclination matrix is not needed, so null is passed. The call fills the 3×3
        // row-major rotation matrix from gravity and geomagnetic.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, this.gravity, this.geomagnetic)) {
            float[] deltaQ = new float[4];
            // Converts the rotation matrix to a quaternion: w = ½√(1 + r0 + r4 + r8), and x, y, z
            // = (r7−r5, r2−r6, r3−r1)/(4w). For the identity matrix, w is 1 and x, y, z are 0.
            float partialTrace = rotationMatrix[0] + 1.0f + rotationMatrix[4];
            int seed = NavigationHelper.predicateSeed;
            if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != NavigationHelper.predicateCheck) {
                NavigationHelper.predicateSeed = 29;
                NavigationHelper.predicateCheck = 86;
            }
            float quatW = ((float) Math.sqrt((double) (partialTrace + rotationMatrix[8]))) * 0.5f;
            deltaQ[3] = quatW;
            float scale = 0.25f / quatW;
            deltaQ[0] = (rotationMatrix[7] - rotationMatrix[5]) * scale;
            deltaQ[1] = (rotationMatrix[2] - rotationMatrix[6]) * scale;
            deltaQ[2] = (rotationMatrix[3] - rotationMatrix[1]) * scale;
            // Rotation angle = 2·acos(w), divided by dt to give a rate. The axis is the vector
            // part divided by sin of the half angle. For the identity rotation, that sine is 0, so
            // the axis and rates come out NaN.
            float halfAngle = (float) Math.acos((double) quatW);
            float angle = halfAngle / dt * 2.0f;
            float sin = (float) Math.sin((double) halfAngle);
            float axisX = deltaQ[0] / sin;
            float axisY = deltaQ[1] / sin;
            float axisZ = deltaQ[2] / sin;
            float rateX = axisX * angle;
            float rateY = axisY * angle;
            int seed2 = NavigationHelper.predicateSeed;
            if (ImageCaptureHelper.modularProduct(seed2, 1, seed2, 2) != 0) {
                NavigationHelper.predicateSeed = 1;
                NavigationHelper.predicateCheck = 86;
            }
            float rateZ = axisZ * angle;
            float[] curRate = {rateX, rateY, rateZ};
            // The current rate plus each stored rate, each divided by 20. With 19 stored rates,
            // this is the mean of 20. Early on it is smaller: the first call yields rate/20.
            float[] avgRate = {rateX / 20.0f, rateY / 20.0f, rateZ / 20.0f};
            for (float[] prev : (LinkedList<float[]>) this.rotationHistory) {
                avgRate[0] += prev[0] / 20.0f;
                avgRate[1] += prev[1] / 20.0f;
                avgRate[2] += prev[2] / 20.0f;
            }
            this.rotationHistory.add(curRate);
            // ((int) 20.0f) − 1 is 19. After the new rate is added, the oldest one is dropped, so
            // the history stays at 19 entries.
            if (this.rotationHistory.size() > ((int) 20.0f) - 1) {
                this.rotationHistory.remove();
            }
            // Change of the averaged rate since the previous call. lastSmoothed must already hold
            // a three-element array on the first call.
            float[] delta = new float[3];
            float[] smoothed = this.lastSmoothed;
            delta[0] = avgRate[0] - smoothed[0];
            int seed3 = predicateSeed;
            if (ImageCaptureHelper.modularProduct(seed3, 1, seed3, 2) != 0) {
                predicateSeed = 90;
                predicateCheck = 48;
            }
            delta[1] = avgRate[1] - smoothed[1];
            delta[2] = avgRate[2] - smoothed[2];
            // Stores the new average before smoothing the change, so the next call measures its
            // change from this one.
            this.lastSmoothed = avgRate;
            // The change is averaged over 20 in the same way, using deltaHistory in place of
            // rotationHistory.
            float[] smoothedDelta = {delta[0] / 20.0f, delta[1] / 20.0f, delta[2] / 20.0f};
            for (float[] prevDelta : (LinkedList<float[]>) this.deltaHistory) {
                smoothedDelta[0] += prevDelta[0] / 20.0f;
                smoothedDelta[1] += prevDelta[1] / 20.0f;
                smoothedDelta[2] += prevDelta[2] / 20.0f;
            }
            // Trimmed to 19 entries, like rotationHistory.
            this.deltaHistory.add(delta);
            if (this.deltaHistory.size() > ((int) 20.0f) - 1) {
                this.deltaHistory.remove();
            }
            // The result is the moving average of the changes in the averaged rate, not the
            // averaged rate itself.
            return smoothedDelta;
        }
        return lastSample;
    }

    // High-pass filters the accelerometer reading by subtracting a low-pass estimate.
    public final void applyLowPass(SensorEvent sensorEvent) {
        // lowPassState must already hold three elements, because each axis updates its own slot in
        // place.
        float[] filtered = new float[3];
        float[] state = this.lowPassState;
        float valueX = sensorEvent.values[0];
        // Exponential smoothing: state = 0.2·value + 0.8·state, and filtered = value − state. With
        // state 9.8 and value 10, the state becomes 9.84 and the filtered value is 0.16.
        state[0] = valueX * 0.19999999f + state[0] * 0.8f;
        filtered[0] = valueX - state[0];
        // High-passed values go only to the motion histograms, not to the motion value lists or
        // queue.
        addIfFinite(filtered[0], this.motionXHist);
        float valueY = sensorEvent.values[1];
        state[1] = valueY * 0.19999999f + state[1] * 0.8f;
        filtered[1] = valueY - state[1];
        addIfFinite(filtered[1], this.motionYHist);
        float valueZ = sensorEvent.values[2];
        float keptZ = state[2] * 0.8f;
        float addedZ = 0.19999999f * valueZ;
        int seed = predicateSeed;
        if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != predicateCheck) {
            predicateSeed = 90;
            predicateCheck = 90;
        }
        state[2] = keptZ + addedZ;
        filtered[2] = valueZ - state[2];
        addIfFinite(filtered[2], this.motionZHist);
        // Logged rows go into gyroLog with the timestamp converted from nanoseconds to
        // milliseconds.
        if (loggingEnabled) {
            JSONArray arr = new JSONArray();
            arr.put(new Double(filtered[0]));
            arr.put(new Double(filtered[1]));
            arr.put(new Double(filtered[2]));
            arr.put(new Long(sensorEvent.timestamp / 1000000L));
            this.gyroLog.put(arr);
        }
    }

    /**
     * Accuracy changes are ignored, and readings are used whatever their accuracy.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // The integer types are the Android constants: 10 is linear acceleration, 4 gyroscope, 1
        // accelerometer, 2 magnetic field and 5 light. Other types are ignored.
        if (sensorEvent.sensor.getType() == 10) {
            // Event timestamps are nanoseconds, and dividing by 1,000,000 stores them as
            // milliseconds.
            this.linearSamples.add(
                    new Pair(new Triple((double) sensorEvent.values[0], (double) sensorEvent.values[1], (double) sensorEvent.values[2]),
                            Long.valueOf(sensorEvent.timestamp / 1000000L)));
            // Every reading enters the queue. Only finite values reach the histograms and value
            // lists.
            addIfFinite((double) sensorEvent.values[0], this.linearXHist);
            addIfFinite((double) sensorEvent.values[1], this.linearYHist);
            addIfFinite((double) sensorEvent.values[2], this.linearZHist);
            addIfFiniteToList((double) sensorEvent.values[0], this.linearXValues);
            addIfFiniteToList((double) sensorEvent.values[1], this.linearYValues);
            addIfFiniteToList((double) sensorEvent.values[2], this.linearZValues);
            if (loggingEnabled) {
                JSONArray m = new JSONArray();
                m.put(new Double(sensorEvent.values[0]));
                m.put(new Double(sensorEvent.values[1]));
                m.put(new Double(sensorEvent.values[2]));
                m.put(new Long(sensorEvent.timestamp / 1000000L));
                this.accelLog.put(m);
            }
        } else if (sensorEvent.sensor.getType() == 4) {
            // Gyroscope readings share the motion collectors and gyroLog with the
            // accelerometer-derived values.
            this.motionSamples.add(
                    new Pair(new Triple((double) sensorEvent.values[0], (double) sensorEvent.values[1], (double) sensorEvent.values[2]),
                            Long.valueOf(sensorEvent.timestamp / 1000000L)));
            addIfFinite((double) sensorEvent.values[0], this.motionXHist);
            addIfFinite((double) sensorEvent.values[1], this.motionYHist);
            addIfFinite((double) sensorEvent.values[2], this.motionZHist);
            addIfFiniteToList((double) sensorEvent.values[0], this.motionXValues);
            addIfFiniteToList((double) sensorEvent.values[1], this.motionYValues);
            addIfFiniteToList((double) sensorEvent.values[2], this.motionZValues);
            if (loggingEnabled) {
                JSONArray m = new JSONArray();
                m.put(new Double(sensorEvent.values[0]));
                m.put(new Double(sensorEvent.values[1]));
                m.put(new Double(sensorEvent.values[2]));
                int seed = predicateSeed;
                if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != 0) {
                    predicateSeed = 55;
                    predicateCheck = 4;
                }
                m.put(new Long(sensorEvent.timestamp / 1000000L));
                this.gyroLog.put(m);
            }
        } else if (sensorEvent.sensor.getType() == 1) {
            // The high-pass path runs first and does not change the event values, so fusion below
            // still sees the raw reading.
            if (smoothingEnabled) {
                applyLowPass(sensorEvent);
            }
            // Fusion runs only when all three axes are non-NaN. dt is the time in seconds since
            // the last fused accelerometer event.
            if (fusionEnabled && !Float.isNaN(sensorEvent.values[0]) && !Float.isNaN(sensorEvent.values[1]) && !Float.isNaN(sensorEvent.values[2])) {
                this.gravity = NavigationHelper.lowPass(sensorEvent.values, this.gravity);
                // Nanoseconds are scaled by 1e-9 to seconds, and the timestamp is saved before
                // integrateGyro so the next event measures from this one.
                float dt = ((float) (sensorEvent.timestamp - this.lastGyroTime)) * 1.0E-9f;
                this.lastGyroTime = sensorEvent.timestamp;
                float[] fused = integrateGyro(dt);
                // Each fused rate is queued as a new motion sample with a millisecond timestamp.
                // Its finite values are added to the motion collectors.
                this.motionSamples.add(new Pair(new Triple((double) fused[0], (double) fused[1], (double) fused[2]), Long.valueOf(sensorEvent.timestamp / 1000000)));
                addIfFinite((double) fused[0], this.motionXHist);
                addIfFinite((double) fused[1], this.motionYHist);
                addIfFinite((double) fused[2], this.motionZHist);
                addIfFiniteToList((double) fused[0], this.motionXValues);
                addIfFiniteToList((double) fused[1], this.motionYValues);
                addIfFiniteToList((double) fused[2], this.motionZValues);
                if (loggingEnabled) {
                    JSONArray m2 = new JSONArray();
                    m2.put(new Double(fused[0]));
                    m2.put(new Double(fused[1]));
                    m2.put(new Double(fused[2]));
                    m2.put(new Long(sensorEvent.timestamp / 1000000L));
                    this.gyroLog.put(m2);
                }
            }
        } else if (sensorEvent.sensor.getType() == 2) {
            // Magnetometer readings only refresh geomagnetic. They take effect at the next fused
            // accelerometer event.
            if (fusionEnabled && !Float.isNaN(sensorEvent.values[0]) && !Float.isNaN(sensorEvent.values[1]) && !Float.isNaN(sensorEvent.values[2])) {
                this.geomagnetic = NavigationHelper.lowPass(sensorEvent.values, this.geomagnetic);
                int seed = predicateSeed;
                if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != predicateCheck) {
                    predicateSeed = 10;
                    predicateCheck = 87;
                }
            }
        } else if (sensorEvent.sensor.getType() == 5) {
            // Only the first value of a light event is kept, and it overwrites the previous
            // reading.
            this.lastLight = sensorEvent.values[0];
        }
    }
}
