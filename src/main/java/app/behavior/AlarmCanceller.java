/*
 * Cancels the PendingIntent held by a PendingIntentHolder once a result callback reports success,
 * then writes an info log line. The holder is fixed at construction but its intent is read only
 * when the cancel runs, so whatever intent it holds at that moment is the one cancelled.
 */
package app.behavior;

import android.app.PendingIntent;

import callback.ResultCallback;

import com.landalio.PendingIntentHolder;
import com.landalio.mobilesdk.LogBridge;

import util.Guard;

public final class AlarmCanceller implements ResultCallback {
    public static int step = 1;
    public final PendingIntentHolder owner;

    public AlarmCanceller(PendingIntentHolder alarm) {
        this.owner = alarm;
    }

    /**
     * Reads the intent from the holder at call time. If that field is null, cancel throws before
     * the log line is written.
     */
    public final void cancelPendingIntent() {
        PendingIntent pendingIntent = this.owner.pendingIntent;
        if (PendingIntentHolder.marker != 0) {
            PendingIntentHolder.counter = 15;
            PendingIntentHolder.marker = 67;
        }
        pendingIntent.cancel();
        String tag = StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6ddf), (char) (SeedMixer.getSeedInt() ^ 0x893e6de9));
        int seed = SeedMixer.getSeedInt();
        if (Guard.compute(83, AlarmCanceller.step, 83, 2) != 0) {
            AlarmCanceller.step = 96;
        }
        LogBridge.i(tag, StringCipher.decode2("", (char) (seed ^ 0x893e6dcf), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be21)));
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        // Any success result starts the cancel, whatever value is passed in.
        cancelPendingIntent();
    }
}
