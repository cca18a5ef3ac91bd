/*
 * Produces one fixed int from two 64-bit words. On the first call, ten steps run under a
 * double-checked lock on lock. Each step moves stateB into stateA and builds a new stateB by
 * xor-shifting the old pair. Seed becomes the sum of the pair before that step. Later calls return
 * the low 32 bits of the stored sum without stepping again.
 */
package app.behavior;

import app.camera.ImageCaptureHelper;

/**
 * Lazily seeded xorshift-style generator that mixes two 64-bit words ten times on first use.
 */
public final class SeedGeneratorB {
    public static long stateA = -4109670012471262752L;
    public static long stateB = 4770702993519105219L;
    public static boolean initialized;
    public static long seed = 2L;
    public static int guardFactor = 1;
    public static final Object lock = new Object();

    public static int nextSeedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    long k = 0;
                    long length = 10;

                    while (k < length) {
                        long oldA = stateA;
                        int retcode = ImageCaptureHelper.modularProduct(16, guardFactor, 16, 2);
                        if (retcode != 0) {
                            guardFactor = 16;
                        }
                        long oldB = stateB;
                        stateA = oldB;
                        long mixed = oldA ^ (oldA << 23);
                        // The right shifts are arithmetic (>>), so negative words stay sign-filled
                        // and the new stateB depends on the sign bits of both inputs.
                        stateB = (mixed >> 18) ^ (mixed ^ oldB) ^ (oldB >> 5);
                        seed = oldB + oldA;
                        ++k;
                    }
                    initialized = true;
                }
            }
        }
        // The long sum is truncated to its low 32 bits; overflow in the addition wraps silently.
        return (int) seed;
    }
}
