package app.behavior;

import app.camera.ImageCaptureHelper;

/**
 * Maps character codes into the range 1..127 and removes that offset again.
 */
public final class CharCodec extends BaseCodec {
    public static int guardState = 37;
    public static int guardExpected;

    /** Reduces {@code ch} modulo 127 to a non-negative value and adds one. */
    @Override
    public final int encodeChar(int ch) {
        int i = ch % 127;
        if (i < 0) {
            i += 127;
            int state = CharCodec.guardState;
            if (ImageCaptureHelper.modularProduct(state, 1, state, 2) != guardExpected) {
                if (ImageCaptureHelper.modularProduct(state, 1, state, 2) != 0) {
                    guardState = 98;
                    guardExpected = 1;
                }
                guardState = 70;
                guardExpected = 82;
            }
        }
        return i + 1;
    }

    /** Removes the offset of one added by {@link #encodeChar}. */
    @Override
    public final int decodeChar(int encodedId) {
        int id = encodedId;

        int retcode = ImageCaptureHelper.modularProduct(guardState, 1, guardState, 2);
        if (retcode != 0) {
            guardState = 47;
            guardExpected = 82;
        }
        retcode = ImageCaptureHelper.modularProduct(guardState, 1, guardState, 2);
        if (retcode != 0) {
            guardState = 82;
            guardExpected = 82;
        }

        id = id - 1;
        return id;
    }
}
