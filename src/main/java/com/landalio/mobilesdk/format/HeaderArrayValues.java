/*
 * Holds the string constants for a header payload. Six key strings and an OS label are each
 * produced by StringCipher at class initialization. MODEL_STRING joins Build.VERSION.RELEASE,
 * Build.BRAND and Build.DEVICE with StringCipher-produced separators. Static initializers run in
 * source order, so the seed sources are called in the same sequence each time the class loads. The
 * static int fields take part only in the check in the static block.
 */
package com.landalio.mobilesdk.format;

import android.os.Build;

import app.behavior.CharSource;
import app.behavior.SeedGeneratorA;
import app.behavior.SeedGeneratorB;
import app.behavior.SeedMixer;
import app.behavior.StringCipher;

@Deprecated
public class HeaderArrayValues {
    public static final String HEADER_ARRAY_KEY = StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BEC4), (char) (CharSource.nextSeedInt() ^ 0xCD889CA7));

    public static final String HEADER_OS_STRING = StringCipher.decodeIndexed("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BEEE), (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623129), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231B4));

    public static final String VERSION_OBJECT_MODEL_KEY = StringCipher.decodeIndexed("", (char) (CharSource.nextSeedInt() ^ 0xCD889C8D), (char) (SeedMixer.getSeedInt() ^ 0x893E6D01), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE23));

    public static final String VERSION_OBJECT_VERSION_KEY = StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893E6DAF), (char) (SeedMixer.getSeedInt() ^ 0x893E6DED));

    public static final String VERSION_OBJECT_USERAGENT_KEY = StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623150), (char) (SeedMixer.getSeedInt() ^ 0x893E6DDE), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231B3));

    public static final String VERSION_OBJECT_EMULATION_KEY = StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893E6D44), (char) (SeedMixer.getSeedInt() ^ 0x893E6DE8));

    public static final String VERSION_OBJECT_ROOT_KEY = StringCipher.decodeIndexed("", (char) (CharSource.nextSeedInt() ^ 0xCD889C97), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BEF0), (char) (0x893E6DE8 ^ SeedMixer.getSeedInt()));

    // integrity check state
    public static int seedValue = 1;
    public static int scratchBase = 57;
    public static int divisor = 2;

    static {
        // With scratchBase 57 and seedValue 1, 57 * 58 % 2 is 0, so the branch is skipped at load.
        if (scratchBase * (seedValue + scratchBase) % divisor != 0) {
            scratchBase = 47;
            seedValue = getSeedOffset();
        }
    }

    public static int getSeedOffset() {
        return 36;
    }

    /**
     * Declared after the static block, so it is computed after that block runs. The Build fields
     * are read once here and stay fixed for as long as the class is loaded.
     */
    public static final String MODEL_STRING =
            StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BEDF), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231B8)) +
                    Build.VERSION.RELEASE +
                    StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623164), (char) (CharSource.nextSeedInt() ^ 0xCD889CDD), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE25)) +
                    Build.BRAND +
                    StringCipher.decodeIndexed("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE42), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231A3), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE25)) +
                    Build.DEVICE;
}
