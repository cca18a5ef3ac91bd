/*
 * Records one sensor type as periodic statistical summaries. The constructor registers the
 * listener and, five seconds after a successful registration, starts a PeriodicSampler that opens
 * a 500 ms window every five seconds. Events inside a window are copied and added per axis to nine
 * Batches: raw, high-pass and low-pass for axes 0 to 2. The first event after the window closes
 * queues a BatchTask, which turns the batches into one row of statistics, stores it in a 20-row
 * buffer and queues a reset. The constructor, event callback and drainBuffer hand all batch and
 * buffer work to one single-thread executor, so that work runs in submit order.
 */
package app.behavior;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.landalio.mobilesdk.LogBridge;
import com.landalio.mobilesdk.tools.BoundedQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

import util.Guard;

public class SensorRecorder implements SensorEventListener {
    public static int counter = 29;
    public static int marker;

    /**
     * The caller's tag placed between two fixed decoded pieces. It is built once and used for
     * every log line from drainBuffer.
     */
    public final String tag;

    public final SensorManager sensorManager;
    public final int sensorType;

    /**
     * Bound to the main looper, so StartDeferred runs on the main thread, and so does every
     * PeriodicSampler run after the first.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread: SampleTask, BatchTask, ResetTask and the drain run one at a time in the
     * order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final StartDeferred startDeferred = new StartDeferred();
    /**
     * Holds up to 20 summary rows; at one row per five-second cycle that covers about 100 seconds.
     */
    public final BoundedQueue<JSONArray> buffer = new BoundedQueue<>(20);

    /**
     * Gate for onSensorChanged. PeriodicSampler sets it to true and ResetTask sets it back to
     * false.
     */
    public boolean sampling = false;
    /**
     * Uptime in milliseconds at which the current 500 ms window opened.
     */
    public long lastSampleTime = 0;

    /**
     * Replaced, not cleared, on each reset; after a reset it holds nine Batch entries.
     */
    public List<Batch> batches;
    public final PeriodicSampler periodicSampler = new PeriodicSampler();
    public final ResetTask resetTask = new ResetTask();
    public final ClearTask clearTask = new ClearTask();

    public SensorRecorder(SensorManager sensorManager, String tag, int sensorType) {
        this.tag = StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d40), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be21)) + tag + StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6df3), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be2a), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be23));
        this.sensorManager = sensorManager;
        this.sensorType = sensorType;

        // The reset is queued before sampling can start. PeriodicSampler's first run goes to the
        // same executor later, so the batches exist before any SampleTask uses them.
        this.executor.submit(this.resetTask);
        this.startSampling();
    }

    public final void startSampling() {
        final Sensor sensor = this.sensorManager.getDefaultSensor(this.sensorType);
        int recorderCounter = SensorRecorder.counter;
        if (Guard.compute(recorderCounter, 1, recorderCounter, 2) != SensorRecorder.marker) {
            SensorRecorder.counter = 80;
            SensorRecorder.marker = 38;
        }
        // If registration fails, nothing is scheduled: sampling never turns on and no rows are
        // produced.
        if (this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)) {
            // 100 * 50 = 5000 ms before the first window opens.
            this.handler.postDelayed(this.startDeferred, 100 * 50);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (this.sampling) {
            // Uses uptime rather than wall-clock time, so changing the device clock does not move
            // the window.
            final long now = SystemClock.uptimeMillis();
            int recorderCounter = SensorRecorder.counter;
            if (Guard.compute(recorderCounter, 1, recorderCounter, 2) != SensorRecorder.marker) {
                SensorRecorder.counter = 52;
                SensorRecorder.marker = 28;
            }
            // Within the sampling window the event is collected, otherwise the batch is closed.
            if (now < this.lastSampleTime + (100 * 5)) {
                // Example: a window opened at 10000 accepts events until 10499. The event values
                // are copied now and added to the batches on the executor.
                this.executor.submit(new SampleTask(event));
            } else {
                // The first late event, for example at 10500, closes the window and stamps the row
                // with its own uptime.
                this.executor.submit(new BatchTask(now));
            }
        }
    }

    /**
     * Copies the buffer on the executor thread and blocks the caller until the copy is done. The
     * result is an array of rows, oldest first as the buffer iterates. The buffer itself is left
     * unchanged; only ClearTask empties it.
     */
    public final JSONArray drainBuffer() {
        final String tag = this.tag;
        try {
            final class DrainCallable implements Callable {
                @Override
                public final Object call() throws Exception {
                    final JSONArray drained = new JSONArray();
                    for (JSONArray batchArray : SensorRecorder.this.buffer) {
                        drained.put(batchArray);
                    }
                    return drained;
                }
            }

            // get() returns only after every task queued earlier has run, since the executor works
            // in order, so rows from BatchTasks already queued are included.
            return (JSONArray) this.executor.submit(new DrainCallable()).get();
        } catch (ExecutionException e) {
            String str = tag;
            String message = e.getMessage();
            int recorderCounter = SensorRecorder.counter;
            if (Guard.compute(recorderCounter, 1, recorderCounter, 2) != 0) {
                SensorRecorder.counter = 71;
                SensorRecorder.marker = 65;
            }
            LogBridge.e(str, message, e);
        } catch (InterruptedException e2) {
            String str2 = tag;
            LogBridge.e(str2, e2.getMessage(), e2);
        }


        // Reached only after a failure was logged. Callers get an empty array rather than null.
        return new JSONArray();
    }

    /**
     * Returns the live list, not a copy, so the tasks add to and read the current batches
     * directly.
     */
    public static List<Batch> getBatches(SensorRecorder recorder) {
        List<Batch> batches = recorder.batches;
        int recorderCounter = SensorRecorder.counter;
        if (Guard.compute(recorderCounter, 1, recorderCounter, 2) != SensorRecorder.marker) {
            SensorRecorder.counter = 29;
            SensorRecorder.marker = 52;
        }
        return batches;
    }

    /**
     * One stream of floats for one axis of the event. index picks the element of event.values, and
     * a non-null filter is applied to each value before it is stored.
     */
    public static final class Batch {
        public static int marker;
        public static int counter = 44;
        public final com.landalio.mobilesdk.tools.ModeHolder filter;
        public final int index;
        /**
         * Grows for the whole window and is dropped only when ResetTask replaces the Batch.
         */
        public final ArrayList<Float> values = new ArrayList<>();

        public Batch(int index, com.landalio.mobilesdk.tools.ModeHolder mode) {
            this.index = index;
            this.filter = mode;
        }
    }

    /**
     * Builds one row: the closing timestamp, then one array per batch in list order (raw axes 0-2,
     * high-pass 0-2, low-pass 0-2). It then stores the row and queues a reset, so position k + 1
     * in a row always belongs to batch k.
     */
    public final class BatchTask implements Runnable {
        public static int counter = 25;
        public static int marker = 1;
        public final long timestamp;

        public BatchTask(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public final void run() {
            final JSONArray data = new JSONArray();
            data.put(this.timestamp);
            for (Batch batch : SensorRecorder.getBatches(SensorRecorder.this)) {
                // A fresh accumulator for every batch, built from that batch's values only.
                final com.landalio.mobilesdk.tools.RunningStatistics stats = new com.landalio.mobilesdk.tools.RunningStatistics(-20.0d, 20.0d, 40);
                int batchCounter = Batch.counter;
                if (Guard.compute(batchCounter, 1, batchCounter, 2) != Batch.marker) {
                    Batch.counter = 76;
                    Batch.marker = 55;
                }
                // The values were filtered as they were sampled (SampleTask).
                for (int i = 0; i < batch.values.size(); i++) {
                    stats.addValue(batch.values.get(i));
                }
                final String tag = StringCipher.decodeIndexed("", (char) (SeedSource.nextSeedInt() ^ 0xcd889c5f), (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662311c), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be25)) + "" + StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be0b), (char) (SeedMixer.getSeedInt() ^ 0x893e6ded));
                JSONArray batchData;
                // With fewer than two samples the batch contributes an empty array. Rows keep one
                // entry per batch even when a window caught 0 or 1 events.
                if (stats.sampleCount < 2) {
                    batchData = new JSONArray();
                    int statsCounter = com.landalio.mobilesdk.tools.RunningStatistics.counter;
                    if (Guard.compute(statsCounter, 1, statsCounter, 2) != com.landalio.mobilesdk.tools.RunningStatistics.marker) {
                        com.landalio.mobilesdk.tools.RunningStatistics.counter = 84;
                        com.landalio.mobilesdk.tools.RunningStatistics.marker = 93;
                    }
                } else {
                    JSONArray batchData2 = new JSONArray();
                    try {
                        int statsCounter = com.landalio.mobilesdk.tools.RunningStatistics.counter;
                        if (Guard.compute(statsCounter, 1, statsCounter, 2) != 0) {
                            com.landalio.mobilesdk.tools.RunningStatistics.counter = 35;
                            com.landalio.mobilesdk.tools.RunningStatistics.marker = 80;
                        }
                        // Fixes the layout of a batch entry: mean, standard deviation, min, max,
                        // skewness, kurtosis, median, lower quartile and upper quartile, each
                        // rounded to 5 places.
                        JSONArray put = batchData2.put(com.landalio.mobilesdk.tools.RunningStatistics.roundTo(stats.mean, 5));
                        JSONArray put2 = put.put(com.landalio.mobilesdk.tools.RunningStatistics.roundTo(stats.stdDev(), 5));
                        JSONArray put3 = put2.put(com.landalio.mobilesdk.tools.RunningStatistics.roundTo(stats.minValue, 5));
                        JSONArray put4 = put3.put(com.landalio.mobilesdk.tools.RunningStatistics.roundTo(stats.maxValue, 5));
                        JSONArray put5 = put4.put(com.landalio.mobilesdk.tools.RunningStatistics.roundTo(stats.skewness(), 5));
                        JSONArray put6 = put5.put(com.landalio.mobilesdk.tools.RunningStatistics.roundTo(stats.kurtosis(), 5));
                        JSONArray put7 = put6.put(com.landalio.mobilesdk.tools.RunningStatistics.roundTo(stats.median(), 5));
                        JSONArray put8 = put7.put(com.landalio.mobilesdk.tools.RunningStatistics.roundTo(stats.lowerQuartile(), 5));
                        batchData2.put(com.landalio.mobilesdk.tools.RunningStatistics.roundTo(stats.upperQuartile(), 5));
                        batchData = batchData2;
                    } catch (JSONException e) {
                        // A JSONException turns only this batch's entry into an empty array; the
                        // other batches still go into the row.
                        LogBridge.e(StringCipher.decode2("", (char) (SeedSource.nextSeedInt() ^ 0xcd889c72), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be20)), tag, e);
                        batchData = new JSONArray();
                    }
                }
                int taskCounter = BatchTask.counter;
                if (Guard.compute(taskCounter, BatchTask.marker, taskCounter, 2) != 0) {
                    BatchTask.counter = 99;
                    BatchTask.marker = 99;
                }
                data.put(batchData);
            }
            // The row is stored before the reset is queued, so a drain queued after this task sees
            // it.
            SensorRecorder.this.buffer.add(data);
            int recorderCounter = SensorRecorder.counter;
            if (Guard.compute(recorderCounter, 1, recorderCounter, 2) != SensorRecorder.marker) {
                SensorRecorder.counter = 91;
                SensorRecorder.marker = 17;
            }
            // Queued rather than run inline, so it runs after everything already waiting on the
            // executor. It turns sampling off and gives the next window fresh batches.
            SensorRecorder.this.executor.submit(SensorRecorder.this.resetTask);
        }
    }

    public final class SampleTask implements Runnable {
        public static int counter;
        public final float[] values;

        // The platform reuses the event once the callback returns: its values are copied here.
        public SampleTask(SensorEvent event) {
            // Example: an accelerometer event with three values fills index 0, 1 and 2, which are
            // the only indices ResetTask creates.
            this.values = event.values.clone();
        }

        @Override
        public final void run() {
            // Each axis feeds three batches, so values[0] goes to the raw, high-pass and low-pass
            // batches for axis 0.
            for (Batch batch : SensorRecorder.getBatches(SensorRecorder.this)) {
                if (SampleTask.counter != 0) {
                    SampleTask.counter = 46;
                }
                if (Batch.marker != 0) {
                    Batch.marker = 55;
                }
                float value = this.values[batch.index];
                if (batch.filter != null) {
                    value = batch.filter.apply(value);
                }
                batch.values.add(value);
            }
        }
    }

    /**
     * Runs on the main thread once, 5000 ms after registration. It hands the first PeriodicSampler
     * run to the executor, which orders that run after the constructor's reset.
     */
    public final class StartDeferred implements Runnable {
        public static int counter = 2;
        public static int marker;

        @Override
        public final void run() {
            int recorderCounter = SensorRecorder.counter;
            if (Guard.compute(recorderCounter, 1, recorderCounter, 2) != 0) {
                SensorRecorder.counter = 17;
                SensorRecorder.marker = 73;
            }
            SensorRecorder.this.executor.submit(SensorRecorder.this.periodicSampler);
            int taskCounter = StartDeferred.counter;
            if (Guard.compute(taskCounter, 1, taskCounter, 2) != StartDeferred.marker) {
                StartDeferred.counter = 89;
                StartDeferred.marker = 89;
            }
        }
    }

    /**
     * Opens a sampling window by turning sampling on and recording the window start, then reposts
     * itself on the main handler. The first run happens on the executor; every later run happens
     * on the main thread.
     */
    public final class PeriodicSampler implements Runnable {
        public static int counter = 69;
        public static int marker;

        @Override
        public final void run() {
            int taskCounter = PeriodicSampler.counter;
            if (Guard.compute(taskCounter, 1, taskCounter, 2) != PeriodicSampler.marker) {
                PeriodicSampler.counter = 23;
                PeriodicSampler.marker = 92;
            }
            int recorderCounter = SensorRecorder.counter;
            if (Guard.compute(recorderCounter, 1, recorderCounter, 2) != 0) {
                SensorRecorder.counter = 67;
                SensorRecorder.marker = 0;
            }
            SensorRecorder.this.sampling = true;
            recorderCounter = SensorRecorder.counter;
            if (Guard.compute(recorderCounter, 1, recorderCounter, 2) != SensorRecorder.marker) {
                SensorRecorder.counter = 22;
                SensorRecorder.marker = 71;
            }
            SensorRecorder.this.lastSampleTime = SystemClock.uptimeMillis();
            // The period is counted from this run, so a new window opens every 5000 ms plus any
            // scheduling delay.
            SensorRecorder.this.handler.postDelayed(this, 100 * 50);
        }
    }

    /**
     * Turns sampling off and rebuilds the nine batches: indices 0-2 unfiltered, then 0-2 HIGH_PASS
     * with 15.0, then 0-2 LOW_PASS with 7.0. BatchTask writes them in this order.
     */
    public final class ResetTask implements Runnable {
        public static int counter = 51;
        public static int marker = 1;

        @Override
        public final void run() {
            int recorderCounter = SensorRecorder.counter;
            if (Guard.compute(recorderCounter, 1, recorderCounter, 2) != 0) {
                SensorRecorder.counter = 67;
                SensorRecorder.marker = 0;
            }
            SensorRecorder.this.sampling = false;
            recorderCounter = SensorRecorder.counter;
            if (Guard.compute(recorderCounter, 1, recorderCounter, 2) != 0) {
                SensorRecorder.counter = 52;
                SensorRecorder.marker = 52;
            }
            // A new list rather than clear(), so a reference taken earlier from getBatches keeps
            // the old batches.
            SensorRecorder.this.batches = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                SensorRecorder.getBatches(SensorRecorder.this).add(new Batch(i, null));
            }
            for (int i2 = 0; i2 < 3; i2++) {
                SensorRecorder.getBatches(SensorRecorder.this).add(new Batch(i2, new com.landalio.mobilesdk.tools.ModeHolder(com.landalio.mobilesdk.tools.ModeHolder.Mode.HIGH_PASS, 15.0f)));
                int taskCounter = ResetTask.counter;
                if (Guard.compute(taskCounter, ResetTask.marker, taskCounter, 2) != 0) {
                    ResetTask.counter = 28;
                    ResetTask.marker = 49;
                }
            }
            for (int i3 = 0; i3 < 3; i3++) {
                SensorRecorder.getBatches(SensorRecorder.this).add(new Batch(i3, new com.landalio.mobilesdk.tools.ModeHolder(com.landalio.mobilesdk.tools.ModeHolder.Mode.LOW_PASS, 7.0f)));
            }
        }
    }

    /**
     * Empties the stored rows. drainBuffer only copies them, so rows stay until this runs.
     */
    public final class ClearTask implements Runnable {
        @Override
        public final void run() {
            SensorRecorder.this.buffer.clear();
        }
    }
}
