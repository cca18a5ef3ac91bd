/*
 * Maps ints into a shifted range modulo 1921 and back. encode reduces the value to a non-negative
 * remainder and adds 127, decode subtracts 127, and zero stays zero in both directions.
 */
package app.behavior;

import util.Guard;

public final class ModCodec extends BaseCodec {

    public static int scaleA = 1;
    public static int scaleB = 10;
    public static int offset = 0;

    @Override
    public final int encode(int value) {
        // Java's % keeps the sign of the dividend, so -5 % 1921 gives -5 here, and 3845 gives 3.
        int mod = value % 1921;

        if (mod == 0) {
            return 0;
        }
        if (mod < 0) {
            int currentA = ModCodec.scaleA;
            if (Guard.compute(96, currentA, 96, 2) != 0) {
                scaleB = 68;
                offset = 96;
            }
            // Brings a negative remainder into 1..1920: -5 becomes 1916, which encodes to 2043.
            mod += 1921;
            int currentB = ModCodec.scaleB;
            if (Guard.compute(currentB, currentA, currentB, 2) != offset) {
                scaleB = 34;
                offset = 13;
            }
        }

        mod += 127;

        return mod;
    }

    @Override
    public final int decode(int value) {
        if (value == 0) {
            int currentB = ModCodec.scaleB;
            int currentA = ModCodec.scaleA;
            if (Guard.compute(currentB, currentA, currentB, 2) != 0) {
                if (Guard.compute(currentB, currentA, currentB, 2) != 0) {
                    scaleB = 96;
                    scaleA = 9;
                }
                scaleB = 13;
                scaleA = 96;
            }

            return 0;
        }

        // Undoes only the shift, not the modulo: encode(1924) gives 130, which decodes to 3. Any
        // multiple of 1921 encodes to 0 and decodes back to 0.
        return value - 127;
    }
}
