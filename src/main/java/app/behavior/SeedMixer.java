/*
 * Produces one fixed int from a ring of sixteen 64-bit words addressed by stateIndex. getStateWord
 * and the switch in mixState map an index 0..15 to the matching static field. On the first
 * getSeedInt call, mixState runs ten times under a double-checked lock, and the tenth result is
 * kept as seed. Later calls return its low 32 bits. The static initializer creates the lock and
 * gives state8..state15 their final values.
 */
package app.behavior;

import app.camera.ImageCaptureHelper;

/**
 * Lazily seeded xorshift-style generator over sixteen 64-bit state words.
 */
public final class SeedMixer {
    public static long state0 = -1949055174452033340L;
    public static long state1 = 1309077730532020810L;
    public static long state2 = 5088537216738434382L;
    public static long state3 = -5819938001099745260L;
    public static long state4 = 4137939717294120645L;
    public static long state5 = -756822642032360535L;
    public static long state6 = 655687414847473937L;
    public static long state7 = 4094708883851459893L;
    public static boolean initialized;
    /**
     * Holds 16 from the static initializer until getSeedInt replaces it with a mixState result.
     */
    public static long seed;
    /**
     * Ring position; starts at 0 and advances by one per mixState call, wrapping after 15.
     */
    public static int stateIndex;
    public static final Object lock;
    public static int guardState;
    public static int guardFactor;
    public static long state8;
    public static long state9;
    public static long state10;
    public static long state11;
    public static long state12;
    public static long state13;
    public static long state14;
    public static long state15;

    /** Returns the seed, mixing the state ten times on first use. */
    public static int getSeedInt() {
        if (!SeedMixer.initialized) {
            synchronized (SeedMixer.lock) {
                if (!SeedMixer.initialized) {
                    long k = 0;
                    long length = 10;

                    while (k < length) {
                        // Each round overwrites seed, so only the tenth mixState result survives.
                        SeedMixer.seed = SeedMixer.mixState();
                        ++k;
                    }
                    SeedMixer.initialized = true;
                }
            }
        }
        return (int) SeedMixer.seed;
    }

    /**
     * Ids outside 0..15 return 0 rather than throwing.
     */
    public static long getStateWord(int stateWordId) {
        switch (stateWordId) {
            case 0:
                return SeedMixer.state0;
            case 1:
                return SeedMixer.state1;
            case 2:
                return SeedMixer.state2;
            case 3:
                return SeedMixer.state3;
            case 4:
                return SeedMixer.state4;
            case 5:
                return SeedMixer.state5;
            case 6:
                return SeedMixer.state6;
            case 7:
                return SeedMixer.state7;
            case 8:
                return SeedMixer.state8;
            case 9:
                return SeedMixer.state9;
            case 10:
                return SeedMixer.state10;
            case 11:
                return SeedMixer.state11;
            case 12:
                return SeedMixer.state12;
            case 13:
                return SeedMixer.state13;
            case 14:
                return SeedMixer.state14;
            case 15:
                return SeedMixer.state15;
            default:
                return 0L;
        }
    }

    /** Advances to the next state word, replaces it with a mix of it and the previous word, and returns a scaled result. */
    public static long mixState() {
        // Reads the current word, then advances; the next word is both mixed in and overwritten,
        // while the previous slot keeps its value.
        long stateWord = getStateWord(SeedMixer.stateIndex);
        // The mask wraps the ring: 15 + 1 = 16, and 16 & 15 = 0.
        SeedMixer.stateIndex = (SeedMixer.stateIndex + 1) & 15;
        long nextWord = getStateWord(SeedMixer.stateIndex);
        long shifted = nextWord ^ (nextWord << 31);
        int index = SeedMixer.stateIndex;

        // These are arithmetic shifts, so the sign bit of stateWord and shifted is copied into the
        // vacated high bits.
        long mixed = (stateWord >> 30) ^ ((shifted >> 11) ^ (shifted ^ stateWord));
        switch (index) {
            case 0:
                SeedMixer.state0 = mixed;
                break;
            case 1:
                SeedMixer.state1 = mixed;
                break;
            case 2:
                SeedMixer.state2 = mixed;
                break;
            case 3:
                SeedMixer.state3 = mixed;
                break;
            case 4:
                SeedMixer.state4 = mixed;
                break;
            case 5:
                SeedMixer.state5 = mixed;
                break;
            case 6:
                SeedMixer.state6 = mixed;
                try {
                    // throw null raises a NullPointerException that the catch takes, and its break
                    // leaves the switch, so case 6 ends exactly like the other cases.
                    throw null;
                } catch (Exception e) {
                    break;
                }
            case 7:
                SeedMixer.state7 = mixed;
                break;
            case 8:
                SeedMixer.state8 = mixed;
                break;
            case 9:
                SeedMixer.state9 = mixed;
                break;
            case 10:
                SeedMixer.state10 = mixed;
                break;
            case 11:
                SeedMixer.state11 = mixed;
                break;
            case 12:
                SeedMixer.state12 = mixed;
                break;
            case 13:
                SeedMixer.state13 = mixed;
                break;
            case 14:
                SeedMixer.state14 = mixed;
                break;
            case 15:
                SeedMixer.state15 = mixed;
                break;
            default:
                break;
        }

        // Multiplies the word just stored by a fixed constant; long multiplication wraps modulo
        // 2^64 on overflow.
        return 1181783497276652981L * getStateWord(index);
    }

    static {
        // These small values are overwritten at the end of this block, so mixing only ever sees
        // the large constants assigned there.
        SeedMixer.state8 = 8L;
        SeedMixer.state9 = 9L;
        SeedMixer.state10 = 10L;
        SeedMixer.state11 = 11L;
        SeedMixer.state12 = 12L;
        SeedMixer.state13 = 13L;
        SeedMixer.state14 = 14L;
        SeedMixer.state15 = 15L;
        SeedMixer.seed = 16L;
        SeedMixer.guardState = 59;
        SeedMixer.guardFactor = 1;
        // The lock exists before any getSeedInt call can synchronize on it, because the class
        // initializer completes before a static method runs.
        lock = new Object();
        int current = SeedMixer.guardState;
        if (ImageCaptureHelper.modularProduct(current, SeedMixer.guardFactor, current, 2) != 0) {
            SeedMixer.guardState = 19;
            SeedMixer.guardFactor = 19;
        }
        SeedMixer.state8 = 3265176058673206672L;
        SeedMixer.state9 = 509088506401879678L;
        SeedMixer.state10 = -4525937093105035990L;
        SeedMixer.state11 = -5671953906849340143L;
        SeedMixer.state12 = -851999997970720862L;
        SeedMixer.state13 = -5392653619730781249L;
        SeedMixer.state14 = 7721511092122055727L;
        SeedMixer.state15 = 7868963367079716679L;
    }
}
