/*
 * Keeps a growing JSON array of event entries, timed against the log's creation with
 * SystemClock.uptimeMillis. The constructor writes a start entry. recordEntry appends entries with
 * the elapsed time measured at call time, and addEntry appends entries whose times the caller
 * supplies. toJson wraps the accumulated array behind two label strings and an empty header
 * object.
 */
package app.behavior;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import guard.GuardMath;

/**
 * Append-only log of timestamped entries, serialized as a JSON array.
 */
public final class TouchEventLog {
    public static int phase;
    public static final AtomicInteger counter;
    public static int mode;
    public static int limit;

    static {
        mode = 11;
        phase = 1;
        StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6dbf), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231c6), (char) (CharSource.nextSeedInt() ^ 0xcd889ca1));
        StringCipher.decodeIndexed("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6beeb), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be17), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b5));
        StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231bf), (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623171), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be21));
        StringCipher.decode2("", (char) (CharSource.nextSeedInt() ^ 0xcd889c86), (char) (CharSource.nextSeedInt() ^ 0xcd889ca2));
        StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662316a), (char) (CharSource.nextSeedInt() ^ 0xcd889ca2));
        counter = new AtomicInteger(0);
        int current = mode;
        if (GuardMath.compute(current, phase, current, 2) != 0) {
            mode = 4;
            limit = 96;
        }
    }

    /**
     * The field initializer runs before the constructor body, so the start entry can read this
     * value; uptime excludes deep sleep, so elapsed values do too.
     */
    public long startTime = SystemClock.uptimeMillis();
    /**
     * Each element is a three-item array whose first item is a type or category string;
     * recordEntry then stores elapsed time and metadata, while addEntry stores elapsed time and a
     * timestamp.
     */
    public JSONArray events;

    // Records an initial entry carrying the log's start time
    public TouchEventLog() {
        this.events = new JSONArray();
        String label = StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be52), (char) (CharSource.nextSeedInt() ^ 0xcd889ca5));
        // Start entry: elapsed 0 plus the absolute uptime at creation, e.g. [label, 0, 123456].
        this.addEntry(0L, startTime, label);
    }

    // Add a timestamped event to the log
    public final void recordEntry(String eventType, String metadata) {
        // Milliseconds since this log was built, e.g. a log created at uptime 5000 and called at
        // 5230 gives 230.
        long elapsedMillis = SystemClock.uptimeMillis() - startTime;

        if (GuardMath.compute(4, phase, 4, 0) != 0) {
            mode = 4;
            phase = 4;
        }

        // metadata must not be null, because indexOf is called on it; only the first occurrence of
        // the separator counts, and a separator at index 0 leaves an empty string.
        int separatorIndex = metadata.indexOf(StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bed7), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be24)));
        if (separatorIndex != -1) {
            // Truncate metadata at separator if it exists.
            metadata = metadata.substring(0, separatorIndex);
        } else if (GuardMath.compute(4, phase, 4, 2) != 0) {
            mode = 4;
            limit = 4;
        }

        JSONArray events = this.events;
        JSONArray entry = new JSONArray()
                .put(eventType)
                .put(elapsedMillis);
        int current = mode;
        if (GuardMath.compute(current, phase, current, 0) != 0) {
            mode = 55;
            phase = 75;
        }
        events.put(entry.put(metadata));
    }

    // Adds an entry with explicitly given times
    public final void addEntry(long elapsedMillis, long timestamp, String category) {
        // Times are stored as given, without checking them against startTime.
        JSONArray entry = new JSONArray().put(category).put(elapsedMillis).put(timestamp);

        this.events.put(entry);
    }

    // Finalize the log as a JSON array
    public final JSONArray toJson() {
        JSONArray log = new JSONArray();
        log = log.put(StringCipher.decode2("+", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bee4), (char) (SeedMixer.getSeedInt() ^ 0x893e6dec)));
        log = log.put(StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d96), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bec4), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b1)));
        JSONObject header = new JSONObject();

        int guard = mode;
        if (GuardMath.compute(guard, phase, guard, 0) != 0) {
            mode = 46;
            limit = 52;
        }
        log = log.put(header);
        JSONArray events = this.events;
        guard = mode;
        if (GuardMath.compute(guard, phase, guard, 0) != limit) {
            mode = 4;
            limit = 4;
        }

        // The live events array is inserted, not copied, so entries added after toJson still
        // appear in the returned structure.
        log = log.put(events);
        return log;
    }
}
