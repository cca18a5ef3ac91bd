/*
 * Counts, for each of 21 sensor statistics, how many samples arrived with no value and how many
 * arrived with a zero value. The counts live in two arrays indexed by the *_INDEX constants 0 to
 * 20. The two getters return these arrays themselves, not copies, so writes made through them land
 * in this object. getFilteredValuesArray compares each slot's counts with a threshold and reports
 * the statistics that reach it, either as index numbers or as the labels getIndexName yields. The
 * result is a two-element JSONArray: the zero-value list first, the no-value list second. The
 * static int fields take part only in self-contained arithmetic and never change a returned value.
 */
package com.landalio.mobilesdk.format;

import app.behavior.CharSource;
import app.behavior.SeedGeneratorA;
import app.behavior.SeedGeneratorB;
import app.behavior.SeedMixer;
import app.behavior.StringCipher;

import org.json.JSONArray;

@Deprecated
public class FilteredValues {
    /**
     * Slot i holds the count for the statistic whose *_INDEX constant equals i; the length of 21
     * matches the constants 0 through 20.
     */
    public final int[] noValueCounts = new int[21];
    public final int[] zeroValueCounts = new int[21];

    // integrity check state
    public static int stateCounter = 1;
    public static int scratchState = 80;
    public static int stateModulus = 2;
    public static int expectedState;

    static {
        // getStateOffset is 96 and stateCounter is 1, so 96 * 97 % 2 is 0, which equals
        // getZeroConstant, and the branch is not taken at class load.
        int sum = getStateOffset() + stateCounter;
        if (getStateOffset() * sum % getTwoConstant() != getZeroConstant()) {
            scratchState = 79;
            expectedState = getStateOffset();
        }
    }

    public static final int PRESSURE_INDEX = 0;
    public static final int PRESSURE_VAR_INDEX = 1;
    public static final int PRESSURE_MAX_INDEX = 2;
    public static final int PRESSURE_MIN_INDEX = 3;
    public static final int ACCELEROMETER_INDEX = 4;
    public static final int ACCELEROMETER_VAR_INDEX = 5;
    public static final int ACCELEROMETER_MAX_INDEX = 6;
    public static final int ACCELEROMETER_MIN_INDEX = 7;
    public static final int GYRO_INDEX = 8;
    public static final int GYRO_VAR_INDEX = 9;
    public static final int GYRO_MAX_INDEX = 10;
    public static final int GYRO_MIN_INDEX = 11;
    public static final int POINT_INDEX = 12;
    public static final int SHAPE_MAJOR_INDEX = 13;
    public static final int SHAPE_MAJOR_VAR_INDEX = 14;
    public static final int SHAPE_MAJOR_MAX_INDEX = 15;
    public static final int SHAPE_MAJOR_MIN_INDEX = 16;
    public static final int SHAPE_MINOR_INDEX = 17;
    public static final int SHAPE_MINOR_VAR_INDEX = 18;
    public static final int SHAPE_MINOR_MAX_INDEX = 19;
    public static final int SHAPE_MINOR_MIN_INDEX = 20;

    /**
     * Fixes the iteration order of getFilteredValuesArray, so both output lists come out in
     * ascending index order, 0 to 20.
     */
    public static final int[] allIndices = new int[]{
            PRESSURE_INDEX,
            PRESSURE_VAR_INDEX,
            PRESSURE_MAX_INDEX,
            PRESSURE_MIN_INDEX,
            ACCELEROMETER_INDEX,
            ACCELEROMETER_VAR_INDEX,
            ACCELEROMETER_MAX_INDEX,
            ACCELEROMETER_MIN_INDEX,
            GYRO_INDEX,
            GYRO_VAR_INDEX,
            GYRO_MAX_INDEX,
            GYRO_MIN_INDEX,
            POINT_INDEX,
            SHAPE_MAJOR_INDEX,
            SHAPE_MAJOR_VAR_INDEX,
            SHAPE_MAJOR_MAX_INDEX,
            SHAPE_MAJOR_MIN_INDEX,
            SHAPE_MINOR_INDEX,
            SHAPE_MINOR_VAR_INDEX,
            SHAPE_MINOR_MAX_INDEX,
            SHAPE_MINOR_MIN_INDEX
    };

    /**
     * New Java int arrays are already zero-filled, so these loops only restate the starting state
     * of zero counts.
     */
    public FilteredValues() {
        for (int i = 0; i < this.noValueCounts.length; ++i) {
            this.noValueCounts[i] = 0;
        }

        for (int i = 0; i < this.zeroValueCounts.length; ++i) {
            this.zeroValueCounts[i] = 0;
        }
    }

    /**
     * Maps an index constant to the label used when getFilteredValuesArray is called with
     * includeIndexes false. Each label is produced by StringCipher from computed characters. Any
     * index outside 0 to 20 returns null, but getFilteredValuesArray only passes values from
     * allIndices, so it never reaches that case.
     */
    public static String getIndexName(int index) {
        switch (index) {
            case PRESSURE_INDEX:
                return StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231EC), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE23));
            case PRESSURE_VAR_INDEX:
                return StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662319D), (char) (SeedMixer.getSeedInt() ^ 0x893E6DE5));
            case PRESSURE_MAX_INDEX:
                return StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893E6D4C), (char) (SeedMixer.getSeedInt() ^ 0x893E6DB9), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE26));
            case PRESSURE_MIN_INDEX:
                return StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662318A), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE24));
            case ACCELEROMETER_INDEX:
                return StringCipher.decode2("", (char) (CharSource.nextSeedInt() ^ 0xCD889CF7), (char) (0x666231B6 ^ SeedGeneratorB.nextSeedInt()));
            case ACCELEROMETER_VAR_INDEX:
                return StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623181), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231B3));
            case ACCELEROMETER_MAX_INDEX:
                return StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231A6), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231B7));
            case ACCELEROMETER_MIN_INDEX:
                return StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662310C), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE2B));
            case GYRO_INDEX:
                return StringCipher.decode2("", (char) (CharSource.nextSeedInt() ^ 0xCD889C0F), (char) (SeedMixer.getSeedInt() ^ 0x893E6DED));
            case GYRO_VAR_INDEX:
                return StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623104), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231D9), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE27));
            case GYRO_MAX_INDEX:
                return StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231EF), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE42), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE21));
            case GYRO_MIN_INDEX:
                return StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623117), (char) (SeedMixer.getSeedInt() ^ 0x893E6DEF));
            case POINT_INDEX:
                return StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893E6D3B), (char) (SeedMixer.getSeedInt() ^ 0x893E6DEB));
            case SHAPE_MAJOR_INDEX:
                return StringCipher.decodeIndexed("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BEC5), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE0A), (char) (SeedMixer.getSeedInt() ^ 0x893E6DEB));
            case SHAPE_MAJOR_VAR_INDEX:
                return StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231A8), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE22));
            case SHAPE_MAJOR_MAX_INDEX:
                return StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231DC), (char) (CharSource.nextSeedInt() ^ 0xCD889C0D), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231B0));
            case SHAPE_MAJOR_MIN_INDEX:
                return StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE58), (char) (CharSource.nextSeedInt() ^ 0xCD889CA5));
            case SHAPE_MINOR_INDEX:
                return StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893E6DBE), (char) (CharSource.nextSeedInt() ^ 0xCD889CED), (char) (SeedMixer.getSeedInt() ^ 0x893E6DEB));
            case SHAPE_MINOR_VAR_INDEX:
                return StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893E6DD5), (char) (CharSource.nextSeedInt() ^ 0xCD889CE7), (char) (CharSource.nextSeedInt() ^ 0xCD889CA2));
            case SHAPE_MINOR_MAX_INDEX:
                return StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893E6D3E), (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623168), (char) (0x666231B6 ^ SeedGeneratorB.nextSeedInt()));
            case SHAPE_MINOR_MIN_INDEX: {
                // Unlike the other cases, the characters are computed into locals first; the
                // arithmetic check between them and the decode does not touch them.
                int part1 = SeedGeneratorA.nextSeedInt();
                part1 ^= 0x41E6BEDE;
                int part2 = CharSource.nextSeedInt();
                part2 ^= 0xCD889CAA;
                int part3 = SeedGeneratorA.nextSeedInt() ^ 0x41E6BE23;
                if (scratchState * (stateCounter + scratchState) % stateModulus != expectedState) {
                    scratchState = 96;
                    expectedState = 40;
                }
                return StringCipher.decodeIndexed("", (char) part1, (char) part2, (char) part3);
            }
            default:
                return null;
        }
    }

    /**
     * Classifies each statistic in priority order. If the zero-value count alone reaches the
     * threshold, the statistic goes only in the first list. Otherwise, if the no-value count alone
     * reaches it, it goes only in the second list. Otherwise, if the two counts together reach it,
     * it goes in both lists. With threshold 3: zero 3 and none 5 goes to the first list only; zero
     * 1 and none 2 goes to both; zero 1 and none 1 goes to neither. A threshold of 0 or less puts
     * every statistic in the first list.
     */
    public JSONArray getFilteredValuesArray(int threshold, boolean includeIndexes) {
        JSONArray indexArray = new JSONArray();
        JSONArray nameArray = new JSONArray();

        for (int index : allIndices) {
            int zeroCount = this.zeroValueCounts[index];
            if (zeroCount >= threshold) {
                if (includeIndexes) {
                    indexArray.put(index);
                } else {
                    indexArray.put(getIndexName(index));
                }
                // continue keeps a statistic that is already listed from also being tested against
                // the no-value and combined rules.
                continue;
            }

            int noValueCount = this.noValueCounts[index];
            if (noValueCount >= threshold) {
                if (includeIndexes) {
                    nameArray.put(index);
                } else {
                    nameArray.put(getIndexName(index));
                }
                continue;
            }

            if (zeroCount + noValueCount >= threshold) {
                if (includeIndexes) {
                    nameArray.put(index);
                    indexArray.put(index);
                    // Runs only in the index branch and has no effect on the output.
                    scratchState = getStateOffset();
                } else {
                    nameArray.put(getIndexName(index));
                    indexArray.put(getIndexName(index));
                }
            }
        }

        // Readers of the result rely on this order: position 0 holds the zero-value list and
        // position 1 the no-value list.
        JSONArray result = new JSONArray();
        result.put(indexArray);
        result.put(nameArray);

        return result;
    }

    /**
     * Returns the live array, so changes the caller makes through it alter later results of
     * getFilteredValuesArray.
     */
    public int[] getFilteredValuesNoValue() {
        if (scratchState * (stateCounter + scratchState) % getTwoConstant() != expectedState) {
            scratchState = getStateOffset();
            expectedState = getStateOffset();
        }
        return this.noValueCounts;
    }

    /**
     * Also returns the live array; the arithmetic block above it does not touch the counts.
     */
    public int[] getFilteredValuesZeroValue() {
        if (scratchState * (stateCounter + scratchState) % stateModulus != expectedState) {
            scratchState = getStateOffset();
            expectedState = 96;
        }

        return this.zeroValueCounts;
    }

    public static int getZeroConstant() {
        return 0;
    }

    public static int getStateOffset() {
        return 96;
    }

    public static int getTwoConstant() {
        return 2;
    }
}
