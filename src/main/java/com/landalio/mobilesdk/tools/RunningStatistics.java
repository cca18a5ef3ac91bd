/*
 * Accumulates samples one at a time and reports summary statistics. addValue stores doubles in
 * values, and addLongValue stores longs in integerValues and a per-value count map. Both update
 * the shared count, min, max, mean and the second to fourth central moment sums, from which
 * stdDev, skewness and kurtosis come without revisiting samples. median, the quartiles and
 * histogram read the stored lists, and toJson gathers everything into a JSONObject, using the
 * histogram when doubles were recorded and the exact counts otherwise.
 */
package com.landalio.mobilesdk.tools;

import com.landalio.mobilesdk.LogBridge;

import app.behavior.CharSource;
import app.behavior.SeedGeneratorA;
import app.behavior.SeedGeneratorB;
import app.behavior.SeedMixer;
import app.behavior.StringCipher;
import app.camera.ImageCaptureHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public final class RunningStatistics {
    /**
     * If left at Double.MAX_VALUE, histogram uses the observed maximum instead.
     */
    public final double rangeMax;
    /**
     * Compared in histogram with Double.MIN_VALUE, which is the smallest positive double, not the
     * most negative one.
     */
    public final double rangeMin;
    /**
     * Shared by both add methods, as are mean, minValue and maxValue, so mixing the two methods
     * merges both streams in these moments.
     */
    public long sampleCount = 0;
    /**
     * Sum of fourth powers of deviations from the current mean; cubicSum and sumSquares hold the
     * third and second powers.
     */
    public double quarticSum = 0.0d;
    public double cubicSum = 0.0d;
    public double sumSquares = 0.0d;
    public double mean = 0.0d;
    /**
     * These start at the extremes so the first sample sets both; with no samples they stay there.
     */
    public double minValue = Double.MAX_VALUE;
    public double maxValue = -Double.MAX_VALUE;
    /**
     * Filled only by addValue and reordered in place when median sorts it.
     */
    public final ArrayList<Double> values = new ArrayList<>();
    public final int bins;
    public final ArrayList<Long> integerValues = new ArrayList<>();
    /**
     * Maps each long value to its number of occurrences; only addLongValue fills it.
     */
    public final HashMap<Long, Long> counts = new HashMap<>();
    public static int seed;
    public static int expected;

    static {
        seed = 9;
        char c = (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be32);
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != 0) {
            seed = 31;
            expected = 55;
        }
        StringCipher.decode2("", c, (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be22));
    }

    public RunningStatistics(double min, double max, int numBins) {
        // Only histogram reads these three values.
        this.bins = numBins;
        this.rangeMin = min;
        this.rangeMax = max;
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != expected) {
            seed = 49;
            expected = 49;
        }
    }

    public static double round(double value, int places) {
        // Scales, rounds to the nearest long and scales back: 3.14159 with places 2 gives 314.159,
        // rounded to 314, returned as 3.14. Negative places round to tens, hundreds and so on.
        double size = Math.pow(10.0d, places);
        double adjusted = Math.round(value * size);
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != 0) {
            seed = 84;
            expected = 90;
        }
        return adjusted / Math.pow(10.0d, places);
    }

    // NaN and infinite values are reported as 0.
    public static double roundTo(double value, int places) {
        // Keeps NaN and infinities out of toJson, since JSONObject.put rejects non-finite doubles
        // with a JSONException.
        if (!Double.isNaN(value) && !Double.isInfinite(value)) {
            int current = seed;
            if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != expected) {
                seed = 84;
                expected = 84;
            }
            return round(value, places);
        }
        return round(0.0d, places);
    }

    public static long modeLong(HashMap<Long, Long> countMapPart) {
        long mode = 0;
        long count = 0;
        for (Map.Entry<Long, Long> entry : countMapPart.entrySet()) {
            // The strict comparison keeps the first entry met among equal counts, and HashMap
            // iteration order is unspecified, so a tie may resolve to any tied key. An empty map
            // gives 0.
            if (count < entry.getValue().longValue()) {
                count = entry.getValue().longValue();
                mode = entry.getKey().longValue();
            }
            int current = seed;
            if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != 0) {
                seed = 84;
                expected = 85;
            }
        }
        return mode;
    }

    public static double modeDouble(HashMap<Double, Long> countMapPart) {
        long count = 0;
        double mode = 0.0d;
        for (Map.Entry<Double, Long> entry : countMapPart.entrySet()) {
            // Same rule as modeLong; applied to a histogram it returns a bin key, not a sample
            // value.
            if (count < entry.getValue().longValue()) {
                count = entry.getValue().longValue();
                mode = entry.getKey().doubleValue();
            }
            int current = seed;
            if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != 0) {
                seed = 84;
                expected = 84;
            }
        }
        return mode;
    }

    // One-pass update of the mean and the second to fourth central moment sums.
    public final void addValue(double v) {
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != 0) {
            seed = 46;
            expected = 72;
        }
        this.values.add(Double.valueOf(v));
        if (v < this.minValue) {
            this.minValue = v;
        }
        if (v > this.maxValue) {
            this.maxValue = v;
        }
        // n is the old count and n1 the new one. mdelta is the deviation from the old mean, mrn
        // its share per sample, and mrn2 = mdelta²·(n1−1)/n1.
        long n = this.sampleCount;
        long n1 = n + 1;
        this.sampleCount = n1;
        double m = this.mean;
        double mdelta = v - m;
        double mrn = mdelta / n1;
        this.mean += mrn;
        double mr2 = mrn * mrn;
        double mrn2 = mdelta * mrn * (n1 - 1);
        // quarticSum must be updated before cubicSum and sumSquares because it uses their old
        // values, and cubicSum before sumSquares for the same reason. Adding 2 then 4: the second
        // call has n1 = 2, mdelta = 2, mrn = 1 and mean 3, with mrn2 = 2, so quarticSum becomes 2,
        // cubicSum stays 0 and sumSquares becomes 2.
        this.quarticSum += ((mr2 * 6.0d * this.sumSquares) + (mrn2 * mr2 * ((n1 * n1) - (n1 * 3) + 3)) - ((4.0d * mrn) * this.cubicSum));
        this.cubicSum += ((mrn2 * mrn * (n1 - 2)) - ((mrn * 3.0d) * this.sumSquares));
        this.sumSquares += mrn2;
    }

    public final void addLongValue(long v) {
        // Long samples go only to integerValues and counts, never to values, so histogram and the
        // quartiles ignore them. median uses them when values has two or fewer entries.
        this.integerValues.add(Long.valueOf(v));
        if (this.counts.get(Long.valueOf(v)) == null) {
            this.counts.put(Long.valueOf(v), 1L);
        } else {
            this.counts.put(Long.valueOf(v), Long.valueOf(this.counts.get(Long.valueOf(v)).longValue() + 1));
        }
        if (v < this.minValue) {
            this.minValue = v;
        }
        if (v > this.maxValue) {
            this.maxValue = v;
        }
        long n = this.sampleCount;
        long n1 = n + 1;
        this.sampleCount = n1;
        double m = this.mean;
        // v is widened to double here, so longs beyond 2^53 in magnitude lose precision in the
        // moments.
        double mdelta = v - m;
        double mrn = mdelta / n1;
        this.mean += mrn;
        double mr2 = mrn * mrn;
        double mrn2 = mdelta * mrn * (n1 - 1);
        this.quarticSum += ((mr2 * 6.0d * this.sumSquares) + (mrn2 * mr2 * ((n1 * n1) - (n1 * 3) + 3)) - ((4.0d * mrn) * this.cubicSum));
        double d = this.cubicSum;
        double d2 = this.sumSquares;
        this.cubicSum = d + ((mrn2 * mrn * (n1 - 2)) - ((mrn * 3.0d) * d2));
        this.sumSquares = d2 + mrn2;
    }

    // Counts the values per bin, keyed by the upper edge of each bin.
    public final HashMap<Double, Long> histogram() {
        HashMap<Double, Long> result = new HashMap<>();
        // Binning starts from the observed minimum, not from rangeMin.
        double minVal = this.minValue;
        double maxVal = this.rangeMax != Double.MAX_VALUE ? this.rangeMax : this.maxValue;
        // With rangeMin 0, rangeMax 10, bins 5 and an observed minimum of 0, width is (10 − 0) / 5
        // = 2.
        double width = ((this.rangeMin == Double.MIN_VALUE ? maxVal : this.rangeMax) - minVal) / this.bins;
        Iterator<Double> it = this.values.iterator();
        while (it.hasNext()) {
            Double val = it.next();
            // With that width, 3.5 gives bin 1 and 10 gives 5, which is clamped to 4. When width
            // is 0 and a value equals minVal, the division is NaN, and the cast turns it into 0.
            int bin = (int) ((val.doubleValue() - minVal) / width);
            if (bin < 0) {
                bin = 0;
            } else if (bin >= this.bins) {
                bin = this.bins - 1;
            }
            int bin2 = bin + 1;
            // The key is (bin+1)·width, measured from minVal but not shifted by it: in the example
            // 3.5 is counted under 4.0 and 10 under 10.0.
            double binVal = bin2 * width;
            if (result.get(Double.valueOf(binVal)) == null) {
                result.put(Double.valueOf(binVal), 1L);
            } else {
                result.put(Double.valueOf(binVal), Long.valueOf(result.get(Double.valueOf(binVal)).longValue() + 1));
            }
            int current = seed;
            if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != 0) {
                seed = 62;
                expected = 69;
            }
        }
        return result;
    }

    public final double kurtosis() {
        // Returns n·quarticSum/sumSquares² − 3, the excess kurtosis. For samples 2 and 4 that is
        // 2·2/4 − 3 = −2. With identical samples sumSquares is 0 and the result is NaN or
        // infinite.
        double ar = this.sampleCount * this.quarticSum;
        double z = this.sumSquares * this.sumSquares;
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != 0) {
            seed = 12;
            expected = 60;
        }
        return (ar / z) - 3.0d;
    }

    // Sorts the recorded values as a side effect.
    public final double median() {
        double val;
        // Takes the element at size/2 after sorting, the upper of the two middle ones for an even
        // size: [5, 1, 3, 9] sorts to [1, 3, 5, 9] and gives 5. Double samples take precedence
        // over long ones; with two or fewer of each the result is 0.
        if (this.values.size() > 2) {
            Collections.sort(this.values);
            val = this.values.get(this.values.size() / 2).doubleValue();
        } else if (this.integerValues.size() > 2) {
            Collections.sort(this.integerValues);
            val = this.integerValues.get(this.integerValues.size() / 2).longValue();
            int current = seed;
            if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != 0) {
                seed = 33;
                expected = 15;
            }
        } else {
            val = 0.0d;
        }
        return val;
    }

    public final double lowerQuartile() {
        int i = 3;
        try {
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            seed = 84;
            // The try body always throws ArithmeticException, so this catch is where the method's
            // result comes from. It reads index size/5 of values in their stored order, which is
            // sorted only once median has run; with 10 values it reads index 2.
            if (this.values.size() > 4) {
                return this.values.get(this.values.size() / 5).doubleValue();
            }
            return 0.0d;
        }
    }

    public final double upperQuartile() {
        double val;
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != 0) {
            seed = 65;
            expected = 84;
        }
        if (this.values.size() > 4) {
            // Reads index size·4/5, e.g. 8 of 10. Like lowerQuartile, it sees sorted values only
            // after median has run.
            val = this.values.get((this.values.size() * 4) / 5).doubleValue();
        } else {
            val = 0.0d;
        }
        return val;
    }

    public final double skewness() {
        int i = 2;
        try {
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            seed = 84;
            // Always reached through the catch. Computes √n·cubicSum/sumSquares^1.5; symmetric
            // samples such as 2 and 4 give 0.
            return (Math.sqrt(this.sampleCount) * this.cubicSum) / Math.pow(this.sumSquares, 1.5d);
        }
    }

    public final double stdDev() {
        // Sample variance with n − 1 in the divisor; for 2 and 4 it is 2/1, so the result is about
        // 1.414. A single sample gives 0/0, NaN, which roundTo reports as 0.
        double x = this.sumSquares / (this.sampleCount - 1);
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != 0) {
            seed = 16;
            expected = 84;
        }
        return Math.sqrt(x);
    }

    public final JSONObject toJson(int precision) {
        // Built before any statistic and used only as the log text when a JSONException is caught.
        String message = StringCipher.decodeIndexed("", (char) (CharSource.nextSeedInt() ^ 0xcd889c36), (char) (CharSource.nextSeedInt() ^ 0xcd889c42), (char) (CharSource.nextSeedInt() ^ 0xcd889ca0)) + precision + StringCipher.decodeIndexed("", (char) (CharSource.nextSeedInt() ^ 0xcd889cc0), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be80), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b7));
        JSONObject json = new JSONObject();
        // With no samples the returned object is empty.
        if (this.sampleCount > 0) {
            try {
                String firstKey = StringCipher.decodeIndexed("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bee4), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be92), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be24));
                int current = seed;
                int spin = 2;
                if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != 0) {
                    seed = 35;
                    expected = 80;
                }
                json.put(firstKey, roundTo(this.mean, precision));
                json.put(StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bec6), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b2)), roundTo(stdDev(), precision));
                // The count goes through roundTo and is stored as a double.
                json.put(StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6dd6), (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662314b), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be27)), roundTo(this.sampleCount, precision));
                json.put(StringCipher.decodeIndexed("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6befd), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be07), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be25)), roundTo(skewness(), precision));
                json.put(StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be4d), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b2)), roundTo(kurtosis(), precision));
                json.put(StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d43), (char) (CharSource.nextSeedInt() ^ 0xcd889c3a), (char) (CharSource.nextSeedInt() ^ 0xcd889ca5)), roundTo(this.minValue, precision));
                json.put(StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be3c), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b8)), roundTo(this.maxValue, precision));
                // median runs before both quartiles, so values is already sorted when they read
                // it.
                json.put(StringCipher.decode2("", (char) (CharSource.nextSeedInt() ^ 0xcd889caf), (char) (CharSource.nextSeedInt() ^ 0xcd889ca2)), roundTo(median(), precision));
                json.put(StringCipher.decodeIndexed("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be7c), (char) (SeedMixer.getSeedInt() ^ 0x893e6d58), (char) (SeedMixer.getSeedInt() ^ 0x893e6ded)), roundTo(lowerQuartile(), precision));
                json.put(StringCipher.decode2("", (char) (CharSource.nextSeedInt() ^ 0xcd889c51), (char) (CharSource.nextSeedInt() ^ 0xcd889ca1)), roundTo(upperQuartile(), precision));
                if (this.values.size() > 0) {
                    HashMap<Double, Long> histogram = histogram();
                    // The mode here is the histogram key holding the most values, not a raw
                    // sample.
                    json.put(StringCipher.decodeIndexed("", (char) (CharSource.nextSeedInt() ^ 0xcd889cf1), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be51), (char) (0xcd889ca0 ^ CharSource.nextSeedInt())), roundTo(modeDouble(histogram), precision));
                    JSONArray array = new JSONArray();
                    Iterator<Map.Entry<Double, Long>> it = histogram.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<Double, Long> pair = it.next();
                        JSONArray entryArray = new JSONArray();
                        // Each entry is a two-element array holding the rounded bin key and its
                        // count.
                        entryArray.put(roundTo(pair.getKey().doubleValue(), precision));
                        entryArray.put(pair.getValue());
                        array.put(entryArray);
                        // Each of these nested try blocks always throws, so every iteration ends
                        // with seed set to 84 and the loop moves on to the next entry.
                        try {
                            while (true) {
                                spin /= 0;
                            }
                        } catch (Exception e1) {
                            seed = 6;
                            try {
                                while (true) {
                                    int[] unused = new int[-1];
                                }
                            } catch (Exception e2) {
                                seed = 17;
                                try {
                                    throw null;
                                } catch (Exception e3) {
                                    seed = 84;
                                }
                            }
                        }
                    }
                    json.put(StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d5e), (char) (SeedMixer.getSeedInt() ^ 0x893e6dee)), array);
                    // The loop body always throws NegativeArraySizeException, so the finished
                    // object is returned from the catch block.
                    try {
                        while (true) {
                            int[] unused = new int[-1];
                        }
                    } catch (Exception e) {
                        seed = 84;
                        return json;
                    }
                } else if (this.integerValues.size() > 0) {
                    json.put(StringCipher.decodeIndexed("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bec8), (char) (SeedMixer.getSeedInt() ^ 0x893e6db1), (char) (CharSource.nextSeedInt() ^ 0xcd889ca5)), roundTo(modeLong(this.counts), precision));
                    JSONArray array2 = new JSONArray();
                    // When only addLongValue was used, exact counts per distinct value replace the
                    // histogram, and both keys and counts go in unrounded.
                    for (Map.Entry<Long, Long> entry : this.counts.entrySet()) {
                        JSONArray entryArray = new JSONArray();
                        entryArray.put(entry.getKey());
                        entryArray.put(entry.getValue());
                        array2.put(entryArray);
                    }
                    json.put(StringCipher.decode2("", (char) (CharSource.nextSeedInt() ^ 0xcd889c83), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b8)), array2);
                }
            } catch (JSONException e) {
                // A failed put stops filling the object; keys added before it stay and the partial
                // object is returned.
                LogBridge.e(StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6beb3), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b3)), message, e);
            }
        }
        return json;
    }
}
