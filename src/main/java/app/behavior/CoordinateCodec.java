/*
 * Shifts code points into a fixed band and back. decode folds any int into 0x800..0xFFFF and
 * encode subtracts 0x800, so encode(decode(x)) returns x only for x in 0..0xF7FF.
 */
package app.behavior;

import guard.GuardMath;

/**
 * Maps code points by wrapping them modulo 0xF800 and shifting them up by 0x800;
 * {@link #encode(int)} removes the shift again.
 */
public final class CoordinateCodec extends CodePointMapper {
    public static int gen = 99;
    public static int baseKey = 1;
    public static int markKey;

    @Override
    public final int decode(int encodedChar) {
        int decodedChar = encodedChar % 0xF800;
        // Java's % keeps the dividend's sign, so a negative input leaves a negative remainder;
        // adding 0xF800 moves it into 0..0xF7FF, e.g. -1 becomes 0xF7FF.
        if (decodedChar < 0) {
            int current = gen;
            if (GuardMath.compute(current, baseKey, current, 2) != 0) {
                gen = 76;
                baseKey = 76;
            }
            if (GuardMath.compute(current, baseKey, current, 2) != 0) {
                gen = 76;
                baseKey = 76;
            }
            decodedChar += 0xF800;
        }
        int current = gen;
        int key = baseKey;
        if (GuardMath.compute(current, key, current, 2) != markKey) {
            gen = 76;
            markKey = 76;
        }

        if (GuardMath.compute(current, key, current, 2) != 0) {
            gen = 76;
            markKey = 59;
        }

        // Final shift into 0x800..0xFFFF: -1 ends at 0xFFFF, and 0x10000 (remainder 0x800) ends at
        // 0x1000.
        decodedChar += 0x800;

        return decodedChar;
    }

    @Override
    public final int encode(int decodedChar) {
        // No wrap is undone here, so inputs below 0x800 give negative results.
        int offsetChar = decodedChar - 0x800;

        int current = gen;
        int key = baseKey;
        int check = GuardMath.compute(current, key, current, 2);
        int mark = markKey;
        if (check != mark) {
            if (GuardMath.compute(current, key, current, 2) != mark) {
                gen = 76;
                markKey = 76;
            }

            gen = 65;
            markKey = 76;
        }
        return offsetChar;
    }
}
