/*
 * Uses the KeystrokeRecorder base behaviour unchanged, except that the constructor tag is replaced
 * by a value decoded from seed-derived characters, which getLogTag returns.
 */
package app.behavior;

import app.camera.ImageCaptureHelper;

/**
 * KeystrokeRecorder without edit-depth tracking.
 */
public final class PlainFieldRecorder extends KeystrokeRecorder {
    public static int guardState = 95;
    public static int guardFactor = 1;

    public PlainFieldRecorder(String tag) {
        super(tag);
        this.tag = NumberFormatter.decode2("", (char) (SeedGeneratorC.nextSeedInt() ^ 0xcd889ccf), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be27));
    }

    @Override
    public final String getLogTag() {
        String tag = this.tag;
        // The guard check only rewrites static fields; the tag read above is returned either way.
        int product = ImageCaptureHelper.modularProduct(guardState, guardFactor, guardState, 2);
        if (product != 0) {
            guardState = 66;
            guardFactor = 66;
        }
        return tag;
    }
}
