/*
 * Adapts each key event before passing it to the KeystrokeRecorder base. Backspaces get their own
 * action code, and the base receives a position in the key-code argument instead of the key code.
 * The position is the cursor position when the field is an EditText and a cursor is reported.
 * Otherwise it is a running edit depth kept here. The depth changes only on events with action 1,
 * and reset clears it together with the base state.
 */
package app.behavior;

import android.widget.EditText;

import app.camera.ImageCaptureHelper;
import com.landalio.mobilesdk.tools.RunningStatistics2;

/**
 * Subclass of KeystrokeRecorder that tracks cursor depth for EditText fields.
 * A backspace (key code 8) is recorded with action -1 when the action is 0, else -2.
 */
public final class EditFieldRecorder extends KeystrokeRecorder {
    public static int guardState = 22;
    public static int guardExpected;
    public boolean hasEditText;
    /**
     * Net count of non-backspace minus backspace events with action 1 since the last reset;
     * nothing clamps it, so it can go below zero.
     */
    public int editDepth = 0;

    public EditFieldRecorder(String tag, EditText editText) {
        super(tag);
        // The constructor argument is replaced by a value decoded from seed-derived characters,
        // and getLogTag returns that value.
        this.tag = NumberFormatter.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623151), (char) (SeedMixer.getSeedInt() ^ 0x893e6dd4), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b7));
        this.hasEditText = KeystrokeRecorder.isTextField(editText);
    }

    @Override
    public final void recordEvent(int action, int keyCode, long time, int cursorPosition, double value, RunningStatistics2 stats1, RunningStatistics2 stats2, RunningStatistics2 stats3, RunningStatistics2 stats4, RunningStatistics2 stats5, RunningStatistics2 stats6) {
        int recordedAction;
        if (keyCode == 8) {
            recordedAction = action == 0 ? -1 : -2;
        } else {
            recordedAction = action;
        }
        int position;
        // A negative cursor position counts as absent, as does a field that is not an EditText;
        // the guard check in this branch only rewrites static guard fields.
        if (cursorPosition < 0 || !this.hasEditText) {
            position = this.editDepth;
            int product = ImageCaptureHelper.modularProduct(guardState, 1, guardState, 2);
            if (product != guardExpected) {
                guardState = 98;
                guardExpected = 52;
            }
        } else {
            position = cursorPosition;
        }
        // The second argument carries the position, not the key code, so the base never sees which
        // key was pressed here.
        super.recordEvent(recordedAction, position, time, cursorPosition, value, stats1, stats2, stats3, stats4, stats5, stats6);
        // The depth is updated after the base call, so the recorded position is the depth before
        // this event; e.g. at depth 2 a non-backspace key with action 1 records 2 and leaves the
        // depth at 3.
        if (action == 1) {
            this.editDepth += keyCode == 8 ? -1 : 1;
        }
    }

    @Override
    public final void reset() {
        int i = 3;
        try {
            while (true) {
                // Integer division by zero throws ArithmeticException on the first pass, so the
                // catch block always runs and is where the reset happens.
                i /= 0;
            }
        } catch (Exception e) {
            guardState = 11;
            super.reset();
            this.editDepth = 0;
            return;
        }
    }

    @Override
    public final String getLogTag() {
        int product = ImageCaptureHelper.modularProduct(guardState, 1, guardState, 2);
        if (product != 0) {
            guardState = 98;
            guardExpected = 98;
        }
        return this.tag;
    }
}
