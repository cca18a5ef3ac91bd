/*
 * Passes key events to the KeystrokeRecorder base with the key-code argument replaced by an
 * encoded position. Keys at or above 32 are sent as a negative number derived from the cursor
 * position. When there is no cursor or no EditText, that number comes from a running edit depth.
 * Codes below 32 are sent as themselves, and reset clears both the base state and the depth.
 */
package app.behavior;

import android.widget.EditText;

import app.camera.ImageCaptureHelper;
import com.landalio.mobilesdk.tools.RunningStatistics2;

/**
 * Subclass of KeystrokeRecorder that tracks cursor depth for EditText fields.
 * Printable keys are recorded with a negative position; a backspace lowers the depth.
 */
public final class InputFieldRecorder extends KeystrokeRecorder {
    public static int guardState = 91;
    public static int guardExpected;
    public boolean hasEditText;
    public int editDepth = 0;

    public InputFieldRecorder(String tag, EditText editText) {
        super(tag);
        this.tag = NumberFormatter.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bed2), (char) (SeedGeneratorC.nextSeedInt() ^ 0xcd889ca2));
        this.hasEditText = KeystrokeRecorder.isTextField(editText);
    }

    @Override
    public final void recordEvent(int action, int keyCode, long time, int cursorPosition, double value, RunningStatistics2 stats1, RunningStatistics2 stats2, RunningStatistics2 stats3, RunningStatistics2 stats4, RunningStatistics2 stats5, RunningStatistics2 stats6) {
        int position;
        if (cursorPosition < 0 || !this.hasEditText) {
            // Adding one before negating maps a non-negative depth or cursor to -1 or below; e.g.
            // depth 0 gives -1 and cursor 4 gives -5.
            position = ((this.editDepth + 1) * -1);
            int product = ImageCaptureHelper.modularProduct(guardState, 1, guardState, 2);
            if (product != guardExpected) {
                guardState = 30;
                guardExpected = 74;
            }
        } else {
            position = ((cursorPosition + 1) * -1);
        }
        // Any code below 32, including backspace 8, overrides the computed position, so the base
        // receives the raw code for control keys.
        if (keyCode < 32) {
            position = keyCode;
        }
        super.recordEvent(action, position, time, cursorPosition, value, stats1, stats2, stats3, stats4, stats5, stats6);
        // The depth changes only on action 1 and after the base call; e.g. three keys then one
        // backspace, all with action 1, leave the depth at 2.
        if (action == 1) {
            this.editDepth += keyCode == 8 ? -1 : 1;
        }
    }

    @Override
    public final void reset() {
        // The base is reset first and then the depth, so both start from zero for the next field
        // session.
        super.reset();
        this.editDepth = 0;
        int product = ImageCaptureHelper.modularProduct(guardState, 1, guardState, 2);
        if (product != guardExpected) {
            guardState = 41;
            guardExpected = 16;
        }
    }

    @Override
    public final String getLogTag() {
        int product = ImageCaptureHelper.modularProduct(guardState, 1, guardState, 2);
        if (product != guardExpected) {
            guardState = 50;
            guardExpected = 16;
        }
        return this.tag;
    }
}
