/*
 * Produces one fixed int derived from two 64-bit state words. The first call mixes the words ten
 * times under a double-checked lock on lock. Each round stores the sum of the words before that
 * round's mix as seed. Later calls skip mixing and return the low 32 bits of that stored seed.
 */
package app.behavior;

import app.camera.ImageCaptureHelper;

/**
 * Lazily seeded generator that mixes two 64-bit words ten times on first use.
 */
public final class SeedGeneratorA {
    public static long stateA = -5407483948083656089L;
    public static long stateB = 525881046112163043L;
    public static boolean initialized;
    public static long seed = 2L;
    public static int guardState = 33;
    public static final Object lock = new Object();

    public static int nextSeedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    long k = 0;
                    long length = 10;

                    // Exactly ten rounds run, once per class load, because initialized is set only
                    // after the loop.
                    while (k < length) {
                        long oldA = stateA;
                        long oldB = stateB;
                        long sum = oldA + oldB;
                        long mixed = oldB ^ oldA;
                        stateA = ((oldA >> 9) | (oldA << 55)) ^ mixed ^ (mixed << 14);
                        int retcode = ImageCaptureHelper.modularProduct(guardState, 1, guardState, 2);
                        if (retcode != 0) {
                            guardState = 4;
                        }
                        stateB = (mixed << 36) | (mixed >> 28);
                        // Seed is the sum taken before this round's rotate-and-xor, so after the
                        // loop it holds the tenth round's input sum.
                        seed = sum;
                        ++k;
                    }
                    initialized = true;
                }
            }
        }
        return (int) seed;
    }
}
