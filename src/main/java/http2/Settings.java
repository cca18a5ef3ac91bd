/*
 * Fixed table of ten int settings plus a bitmask marking which slots were explicitly set. set
 * writes a slot and marks it, merge copies only the other table's marked slots through set, and
 * getInitialWindowSize reads slot 7 when it is marked.
 */
package http2;

import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    public final int[] values = new int[10];
    // Bit i is set when values[i] holds an explicitly set value.
    public int presentMask;

    public Settings() {
    }

    public final int getInitialWindowSize() {
        int result;
        // 128 is 1 << 7, the presence bit for slot 7; after set(7, 1000) this returns 1000.
        if ((this.presentMask & 128) != 0) {
            result = this.values[7];
        } else {
            // Used only when slot 7 was never set, even if values[7] holds some leftover number.
            result = 65535;
        }

        return result;
    }

    public final void merge(Settings other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        for (int index = 0; index < 10; ++index) {
            boolean present;
            // Unmarked slots in other are skipped, so an explicit zero still overwrites this table
            // but an unset slot never does.
            if ((1 << index & other.presentMask) != 0) {
                present = true;
            } else {
                present = false;
            }

            if (present) {
                this.set(index, other.values[index]);
            }
        }

    }

    public final void set(int index, int value) {
        // Indices outside 0 to 9 are ignored, leaving both the mask and the values unchanged.
        if (index >= 0) {
            int[] values = this.values;
            if (index < values.length) {
                this.presentMask |= 1 << index;
                values[index] = value;
            }
        }

    }
}
