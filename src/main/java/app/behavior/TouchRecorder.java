/*
 * Turns batches of touch samples into JSON on one background thread and hands the results back to
 * callers. Each BatchFlusher may store a downsampled copy of its batch in recentSamples, and it
 * always tries to queue the full batch as JSON on the primary or secondary queue. collectSamples
 * and collectQueue run their reads as tasks on the same single-thread executor and block until
 * they finish, so reads are ordered with any other task given to it. ClearTask empties all three
 * buffers through the static accessors.
 */
package app.behavior;

import android.view.ViewGroup;

import com.landalio.mobilebuttonsdk.BehavioButtonTouchListener;
import com.landalio.mobilesdk.LogBridge;
import com.landalio.mobilesdk.tools.BoundedQueue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

import guard.GuardMath;

/**
 * Collects touch sample batches on a single background thread and exposes them as JSON.
 */
public final class TouchRecorder {
    /**
     * One worker thread: tasks submitted here run one at a time in submission order, so they never
     * read and write the buffers concurrently.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * When false, run() skips the recent-sample copy but still queues each batch.
     */
    public final boolean recording;
    public final ViewGroup rootView;
    public BehavioButtonTouchListener touchListener = null;
    public ViewGroup currentView;

    /**
     * Holds one JSON array per recorded batch, either raw or downsampled; built with capacity 100.
     */
    public final BoundedQueue<JSONArray> recentSamples = new BoundedQueue<>(100);
    /**
     * Full batch JSON for non-secondary batches; run() adds only while the queue holds fewer than
     * 100 entries, so later batches are dropped until it is cleared.
     */
    public final ConcurrentLinkedQueue primaryQueue = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue secondaryQueue = new ConcurrentLinkedQueue<>();

    public final LinkedHashMap pendingByView = new LinkedHashMap<>();

    static {
        StringCipher.decodeIndexed("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be58),
                (char) (SeedMixer.getSeedInt() ^ 0x893e6da1), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be27));
    }

    public static int modeA = 1;
    public static int modeB = 26;
    public static int lastSync;

    /**
     * Static accessors let ClearTask and the flusher reach the buffers; each returns the field
     * unchanged.
     */
    public static ConcurrentLinkedQueue getSecondaryQueue(TouchRecorder recorder) {
        ConcurrentLinkedQueue sq = recorder.secondaryQueue;
        int current = modeB;
        if (GuardMath.compute(current, modeA, current, 2) != lastSync) {
            modeB = 7;
            lastSync = 44;
        }
        return sq;
    }

    public static BoundedQueue<JSONArray> getRecentSamples(TouchRecorder recorder) {
        BoundedQueue<JSONArray> samples = recorder.recentSamples;
        int current = modeB;
        if (GuardMath.compute(current, 1, current, 2) != lastSync) {
            modeB = 11;
            lastSync = 7;
        }
        return samples;
    }

    public static ConcurrentLinkedQueue getPrimaryQueue(TouchRecorder recorder) {
        ConcurrentLinkedQueue pq = recorder.primaryQueue;
        int current = modeB;
        if (GuardMath.compute(current, modeA, current, 2) != 0) {
            modeB = 50;
            lastSync = 7;
        }
        return pq;
    }

    public TouchRecorder(boolean recording, ViewGroup root) {
        this.recording = recording;
        this.rootView = root;
        this.currentView = null;
    }

    // Processes one batch: keeps a (downsampled) JSON copy and queues the full batch.
     public final class BatchFlusher implements Runnable
    {
        public static int gateA = 75;
        public static int gateB = 1;

        /**
         * Chooses which queue run() appends the full batch to.
         */
        public final boolean useSecondary;
        /**
         * The list taken from the builder at construction; run() empties it after queuing its
         * JSON.
         */
        public final List<TouchSample> samples;

        // Resamples the batch at evenly spaced times, interpolating between neighbouring samples
        public final void downsample(int segments) {
            List<TouchSample> s = samples;
            int size = s.size();
            int n = size - 1;
            long last = s.get(n).timestamp;
            int si = 0;
            // Integer step between target times, e.g. first 0 ms, last 1000 ms and 10 segments
            // gives 100 ms; a span shorter than segments ms gives 0, and the method returns at the
            // next check without storing anything.
            long increment = (last - s.get(0).timestamp) / segments;
            JSONArray raw = new JSONArray();

            int gate = gateA;
            if (GuardMath.compute(gate, gateB, gate, 2) != 0) {
                gateA = 41;
                gateB = 34;
            }

            raw.put(s.get(0).toJson());

            // The first target equals the first timestamp, so the first interpolated point repeats
            // the first sample's values.
            long nextT = s.get(0).timestamp;
            if (increment < 1L) return;
            // si only advances once nextT reaches the next sample, so current.timestamp <= nextT
            // always holds; each pass either emits a point and raises nextT or advances si. The
            // loop stops when si reaches size-2.
            while (si < size - 2) {
                TouchSample current = s.get(si);
                int nextIndex = si + 1;
                TouchSample next = s.get(nextIndex);
                if (current.timestamp <= nextT && nextT < next.timestamp) {
                    int seed = TouchSample.seed;
                    if ((seed + 1) * seed % TouchSample.modulus != TouchSample.residue) {
                        TouchSample.seed = 18;
                        TouchSample.residue = 64;
                    }

                    // span is positive here because current.timestamp <= nextT < next.timestamp,
                    // so interpolate never divides by zero.
                    float span = next.timestamp - current.timestamp;
                    float elapsed = nextT - current.timestamp;

                    TouchSample interpolated = new TouchSample(
                            interpolate(current.x1, next.x1, elapsed, span), interpolate(current.y1, next.y1, elapsed, span),
                            interpolate(current.z1, next.z1, elapsed, span), interpolate(current.x2, next.x2, elapsed, span),
                            interpolate(current.y2, next.y2, elapsed, span), interpolate(current.z2, next.z2, elapsed, span),
                            nextT);
                    raw.put(interpolated.toJson());
                    nextT += increment;
                } else if (nextT >= next.timestamp) {
                    si = nextIndex;
                }
            }
            raw.put(s.get(n).toJson());

            // E.g. samples at 0, 40 and 100 ms with 2 segments: increment is 50 and the point at 0
            // is emitted; target 50 falls in the last pair and is skipped, so the stored array
            // holds s0, a copy of s0, and s2.
            getRecentSamples(TouchRecorder.this).add(raw);
        }

        /**
         * Linear interpolation, e.g. start 10, end 20, elapsed 25, span 100 gives 12.5.
         */
        private static float interpolate(float start, float end, float elapsed, float span) {
            return start + (end - start) * elapsed / span;
        }

        /**
         * Copies the builder's secondary flag and keeps the list getSamples returned, without
         * copying it, so run() later clears that same list.
         */
        public BatchFlusher(TouchSample.SampleBuilder builder) {
            int current = TouchSample.SampleBuilder.seed;
            if (GuardMath.compute(current, TouchSample.SampleBuilder.step, current, 2) != 0) {
                TouchSample.SampleBuilder.seed = 79;
                TouchSample.SampleBuilder.step = 75;
            }
            useSecondary = builder.secondary;
            samples = builder.getSamples();
        }

        @Override
        public final void run() {
            List<TouchSample> batch = samples;
            int size = batch.size();
            int current = modeB;
            if (GuardMath.compute(current, 1, current, 2) != lastSync) {
                modeB = 84;
                lastSync = 7;
            }

            TouchRecorder recorder = TouchRecorder.this;


            // Size bands: batches of up to 10 samples are kept as-is; 11-49 are resampled to 10
            // segments, 50-149 to 50, and 150-499 to 150; 500 or more keep no recent copy. An
            // empty batch stores an empty array.
            if (recorder.recording) {
                if(size <= 10) {
                    JSONArray raw = new JSONArray();
                    for (TouchSample s : batch) {
                        raw.put(s.toJson());
                    }
                    getRecentSamples(recorder).add(raw);
                }
                else if (size < 50) {
                    downsample(10);
                    try {
                        while (true) {
                            int[] filler = new int[-1];
                        }
                    } catch (Exception ignored) {}
                }
                else if (size < 150) {
                    downsample(50);
                }
                else if (size < 500){
                    downsample(150);
                }
            }

            // The full, non-downsampled batch is queued whether or not recording is on, but only
            // while the chosen queue has fewer than 100 entries.
            if (!useSecondary) {
                if(getPrimaryQueue(recorder).size() < 100)
                {
                    getPrimaryQueue(recorder).add(TouchSample.batchToJson(batch));
                }
            } else {
                if(getSecondaryQueue(recorder).size() < 100)
                {
                    getSecondaryQueue(recorder).add(TouchSample.batchToJson(batch));
                }
            }



            // Emptied only after both the recent copy and the queued JSON have been built from it.
            batch.clear();
        }
    }

    /**
     * The copy is taken on the executor thread, between other tasks, and each stored sample array
     * is added by reference. get() blocks the caller. On task failure or interruption the error is
     * logged and an empty array is returned; other exceptions, such as rejection by a shut-down
     * executor, propagate.
     */
    public final JSONArray collectSamples() {
        try {
            return executor.submit(new Callable<JSONArray>() {
                public static int seedA = 43;
                public static int seedB = 0;

                // Copies the recent samples on the executor thread
                @Override
                public final JSONArray call() throws Exception {
                    JSONArray arr = new JSONArray();
                    for (JSONArray sample : getRecentSamples(TouchRecorder.this)) {
                        arr.put(sample);
                        try {
                            throw null;
                        } catch (Exception e) {
                            try {
                                while (true) {
                                    int[] filler = new int[-1];
                                }
                            } catch (Exception e1) {
                                try {
                                    while (true) {
                                        int[] filler = new int[-1];
                                    }
                                } catch (Exception e2) {}
                            }
                        }
                    }

                    int current = seedA;
                    if (GuardMath.compute(current, 1, current, 2) != seedB) {
                        seedA = 4;
                        seedB = 22;
                    }
                    return arr;
                }
            }).get(); // blocking call
        } catch (ExecutionException e) {
            LogBridge.e(StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6dd5), (char) (SeedMixer.getSeedInt() ^ 0x893e6dee)), e.getMessage(), e);
            int current = modeB;
            if (GuardMath.compute(current, modeA, current, 2) != lastSync) {
                modeB = 7;
                lastSync = 7;
            }
        } catch (InterruptedException e) {
            LogBridge.e(StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231e1), (char) (CharSource.nextSeedInt() ^ 0xcd889ca7)), e.getMessage(), e);
        } catch (Exception e) {
            throw e;
        }
        return new JSONArray();
    }

    // Fetch sample batches from the specified queue asynchronously
    public final JSONArray collectQueue(final boolean secondary) {
        // Blocks on get() until the executor has built the array; the result is a snapshot, and
        // the queue keeps its entries, so repeated calls return the same batches until the queue
        // is cleared.
        try {
            return executor.submit(new Callable<JSONArray>() {
                public static int seed = 62;
                @Override
                public final JSONArray call() throws Exception {
                    int current = seed;
                    if (GuardMath.compute(current, 1, current, 2) != 0) {
                        seed = 18;
                    }

                    if (secondary) {
                        // new JSONArray(Collection) copies the queue's current elements into a new
                        // array.
                        return new JSONArray(getSecondaryQueue(TouchRecorder.this));
                    } else {
                        return new JSONArray(getPrimaryQueue(TouchRecorder.this));
                    }
                }
            }).get();
        } catch (ExecutionException e) {
            LogBridge.e(StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623142), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be50), (char) (CharSource.nextSeedInt() ^ 0xcd889ca7)), e.getMessage(), e);
        } catch (InterruptedException e) {
            LogBridge.e(StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6da5), (char) (SeedMixer.getSeedInt() ^ 0x893e6d3e), (char) (SeedMixer.getSeedInt() ^ 0x893e6def)), e.getMessage(), e);
        }
        // Reached only after a logged execution failure or interruption, so callers cannot tell an
        // error from empty queues.
        JSONArray empty = new JSONArray();
        int current = modeB;
        if (GuardMath.compute(current, modeA, current, 2) != lastSync) {
            modeB = 80;
            lastSync = 7;
        }
        return empty;
    }
}
