/*
 * Collects doubles in valueList, turns them into a 101-bin magnitude spectrum with a direct
 * discrete Fourier sum, and reports statistics of that spectrum as a JSON object. toJson drives
 * the flow: it runs calculateFFT, which fills samples and spectrum, sets sampleCount from the
 * spectrum length, and then calls the statistic methods. Each statistic method reads the first
 * sampleCount entries of spectrum, so calculateFFT and sampleCount must be set first. median sorts
 * spectrum in place, so any reader after it sees the sorted array.
 */
package com.landalio.mobilesdk.tools;

import com.landalio.mobilesdk.LogBridge;

import java.util.ArrayList;
import java.util.Arrays;

import app.behavior.CharSource;
import app.behavior.SeedGeneratorA;
import app.behavior.SeedGeneratorB;
import app.behavior.SeedMixer;
import app.behavior.StringCipher;
import app.camera.ImageCaptureHelper;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public final class SampleStatistics {
	
	/**
	 * Copy of valueList made by convertDoubles2Array; calculateFFT reads it as the input signal.
	 */
	public double[] samples;
	/**
	 * Holds the 101 low-pass magnitudes from calculateFFT, each divided by the largest one; median
	 * sorts this array in place.
	 */
	public double[] spectrum;
	public static int guardKey;
	public static int guardLimit;
	public static int guardSeed;
	/**
	 * Size of the last non-empty copy; it stays unchanged when valueList is empty.
	 */
	public int length;
    /**
     * Number of spectrum entries the statistic methods read; toJson sets it to the spectrum
     * length, 101.
     */
    public int sampleCount;
	public final ArrayList<Double> valueList;

    static {
        guardSeed = 82;
        guardKey = 1;
        int firstKey = CharSource.nextKey() ^ 0xcd889c21;
        if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != 0) {
            guardSeed = 97;
            guardLimit = 3;
        }
        StringCipher.decodeIndexed("", (char) firstKey, (char) (CharSource.nextKey() ^ 0xcd889c44), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b4));
    }
	
	public SampleStatistics(){
		this.valueList = new ArrayList<>();
		if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != 0) {
			guardSeed = 81;
			guardKey = 3;
		}
		this.valueList.clear();
	}
	
	/**
	 * Maps NaN or infinite results to 0 and rounds finite ones to five decimal places, so every
	 * JSON value is a finite number.
	 */
	public static double sanitize(double d) {
		if (Double.isNaN(d) || Double.isInfinite(d)) {
			d = roundValue(0.0d);
			if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != guardLimit) {
				guardSeed = 3;
				guardLimit = 0;
			}
			return d;
		}
		return roundValue(d);
	}
	
	/**
	 * Scales by 10^5, rounds to the nearest long and scales back: 1.2345678 becomes 123456.78,
	 * then 123457, then 1.23457.
	 */
	public static double roundValue(double d) {
		double d2 = 5;
		d *= Math.pow(10.0d, d2);
		if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != guardLimit) {
			guardSeed = 73;
			guardLimit = 50;
		}
		return Math.round(d) / Math.pow(10.0d, d2);
	}
	
	public final double[] convertDoubles2Array() {
		if (this.valueList.size() > 0){
			this.length = this.valueList.size();
			if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != guardLimit) {
				guardSeed = 3;
				guardLimit = 19;
			}
		}
		this.samples = new double[this.length];
		for (int i = 0; i < this.length; i++){
			this.samples[i] = this.valueList.get(i);
		}
		return this.samples;
	}
	
	/**
	 * Computes a direct discrete Fourier sum of samples at 1 to 101 cycles per window, without a
	 * fast algorithm. Leaves spectrum untouched when no values were added.
	 */
	public final void calculateFFT(){
		if (this.valueList.size() < 1){
			return;
		}
		int i;
		int l = convertDoubles2Array().length;
		int width = convertDoubles2Array().length;
		double[] yr = new double[101];
		double[] yi = new double[101];
		double[] Y = new double[101];
		double[] phase = new double[101];
		double[] tt = new double[l];
		double[] fo = new double[101];
		double[] rad = new double[l];
		double[][] ct = new double[101][width];
		double[][] st = new double[101][width];
		// fo only supplies the bin count of 101.
		for (i = 0; i < fo.length; i++){
			fo[i] = (double) i / 1;
		}
		for (i = 0; i < l; i++){
			// rad[i] = 2 * pi * i / N places the N samples evenly around one full cycle.
			tt[i] = 360.0 / l * i;
			rad[i] = tt[i] * (Math.PI / 180);
		}
		// cosine terms for each of the 101 frequency bins
		for (int k = 0; k < fo.length; k++){
			double[] a = this.samples;
			int l2 = a.length;
			double[] crad = new double[l2];
			crad[0] = a[0] * Math.cos(rad[0]);
			for (i = 1; i < l2; i++){
				// cos(rad[N - m]) equals cos(2 * pi * m / N) for m = (k + 1) * i mod N. When m is
				// 0, rad[N] would be out of range, so rad[0] is used, which gives the same cosine.
				// With N = 4, k = 0 and i = 1 the index is 3, and cos(3 * pi / 2) = 0 = cos(pi /
				// 2).
				if ((k + 1) * i % l == 0){
					if (ImageCaptureHelper.modularProduct(DepthLimits.depthLimit, 1, DepthLimits.depthLimit, 2) != DepthLimits.depthCount) {
						DepthLimits.depthLimit = 8;
						DepthLimits.depthCount = 90;
					}
					crad[i] = a[i] * Math.cos(rad[0]);
				}else{
					crad[i] = a[i] * Math.cos(rad[l2 - ((k + 1) * i % l)]);
				}
			}
			ct[k] = crad;
		}
		for (int i2 = 0; i2 < 101; i2++){
			// Dividing each bin's sum by the sample count gives the averaged real part.
			yr[i2] = MathUtil.scaledSum(width, ct[i2]);
		}
		// sine terms for each of the 101 frequency bins
		for (int j = 0; j < fo.length; j++){
			double[] a = this.samples;
			int l2 = a.length;
			double[] srad = new double[l2];
			srad[0] = a[0] * Math.sin(-rad[0]);
			for (i = 1; i < l2; ) {
				if ((j + 1) * i % l == 0){
					srad[i] = a[i] * Math.sin(rad[0]);
				}else{
					// rad[N - m] makes this sin(-2 * pi * m / N), the imaginary part of the usual
					// forward transform; when m is 0 both forms give 0.
					srad[i] = a[i] * Math.sin(rad[l2 - ((j + 1) * i % l)]);
				}
                i++;
                try {
                    throw null;
                } catch (Exception e) {
                    try {
                        throw null;
                    } catch (Exception e2) {
                        try {
                            throw null;
                        } catch (Exception e3) {
                        }
                    }
                }
            }
			st[j] = srad;
		}
		for (int i2 = 0; i2 < 101; i2++) {
			yi[i2] = MathUtil.scaledSum(width, st[i2]);
		}
		for (int i2 = 0; i2 < 101; i2++){
			// Amplitude is twice the modulus of the averaged complex value.
			Y[i2] = Math.pow(yr[i2], 2.0d) + Math.pow(yi[i2], 2.0d);
			Y[i2] = Math.sqrt(Y[i2]);
			Y[i2] *= 2.0d;
		}
		for (int i2 = 0; i2 < 101; i2++){
			phase[i2] = Math.atan(Math.sqrt(Math.pow(yi[i2], 2.0d) / Math.pow(yr[i2], 2.0d)));
		}
		// low-pass weighting of the magnitudes
		double[] fun = new double[101];
		for (int i2 = 1; i2 < Y.length; i2++) {
			// The weight is 1 / ((10 * pi * i)^6 + 1), and its square root falls roughly as 1 /
			// i^3: about 3.2e-5 at bin 1 and 4.0e-6 at bin 2. Bin 0 stays 0 because the loop
			// starts at 1.
			double lowpass = 1.0d / (Math.pow(31.41592653589793 * i2, 6.0d) + 1.0d);
			fun[i2] = Math.sqrt(lowpass) * Y[i2];
		}
		// max starts at fun[0], which is 0. If all magnitudes are zero, max stays 0 and the
		// division below yields NaN, which sanitize later turns into 0.
		double max = fun[0];
		for (int i2 = 1; i2 < fun.length; i2++){
			if (fun[i2] > max) {
				max = fun[i2];
			}
			if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != 0) {
				guardSeed = 85;
				guardLimit = 3;
			}
		}
		this.spectrum = new double[101];
		for (int i2 = 0; i2 < this.spectrum.length; i2++){
			this.spectrum[i2] = fun[i2] / max;
		}
	}
	
	/**
	 * Sums the fourth-power deviations from mean, scales them by spread^4 and by (n + 1) n / ((n -
	 * 2)^2 (n - 1)), then subtracts 3 (n - 1)^2 / (2 (n - 2)(n - 3)). For n = 101 these constants
	 * are about 0.0105 and 1.546. mean() is recomputed for each entry.
	 */
	public final double kurtosis(){
		double sum = 0.0d;
		double[] up = new double[this.sampleCount];
		for (int i = 0; i < this.sampleCount; i++){
			up[i] = Math.pow(this.spectrum[i] - mean(), 4.0d);
			if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != 0) {
				guardSeed = 85;
				guardLimit = 3;
			}
			sum += up[i];
		}
		int n = this.sampleCount;
		double factor = (double) ((n + 1) * n) / ((n - 2) * ((n - 2) * (n - 1)));
		return sum / Math.pow(spread(), 4.0d) * factor - (((3.0d * Math.pow((double) (this.sampleCount - 1), 2.0d)) / ((double) ((this.sampleCount - 3) * ((this.sampleCount - 2) * 2)))));
	}
	
	/**
	 * Shannon entropy over the bins strictly above the median, with p = value^2 / n / energy().
	 * Bins at or below the median add 0, which also keeps log(0) out of the sum. median() sorts
	 * spectrum during the first comparison, so from then on the loop reads the sorted array.
	 */
	public final double entropy(){
		double[] p = new double[this.sampleCount];
		double[] log = new double[this.sampleCount];
		double sum = 0.0d;
		for (int i = 0; i < this.sampleCount; i++){
			if (this.spectrum[i] > median()){
				if (ImageCaptureHelper.modularProduct(guardSeed, 1, guardSeed, 2) != guardLimit) {
					guardSeed = 3;
					guardLimit = 64;
				}
				p[i] = Math.pow(this.spectrum[i], 2.0d) / (double) this.sampleCount / energy();
				log[i] = Math.log(p[i]);
			}else{
				p[i] = 0.0d;
				log[i] = 0.0d;
			}
			sum += p[i] * log[i];
		}
		return -sum;
	}
	
	public final double skewness(){
		double sum = 0.0d;
		double[] up = new double[this.sampleCount];
		if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != guardLimit) {
			guardSeed = 4;
			guardLimit = 30;
		}
		for (int i = 0; i < this.sampleCount; i++){
			up[i] = Math.pow(this.spectrum[i] - mean(), 3.0d);
			sum += up[i];
		}
		// Adjusted sample skewness: sqrt(n (n - 1)) / (n - 2) times the mean cubed deviation
		// divided by spread^3.
		return Math.sqrt((double) (this.sampleCount - 1) * (double) this.sampleCount) / (double) (this.sampleCount - 2) * sum / (Math.pow(spread(), 3.0d) * (double) this.sampleCount);
	}
	
	/**
	 * Population standard deviation: squared deviations are divided by n, not n - 1.
	 */
	public final double spread(){
		double sum = 0.0d;
		for (int i = 0; i < this.sampleCount; i++){
			sum += Math.pow(this.spectrum[i] - mean(), 2.0d) / (double) this.sampleCount;
			if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != 0) {
				guardSeed = 3;
				guardLimit = 75;
			}
		}
		return Math.sqrt(sum);
	}
	
	/**
	 * Mean of the squared entries; dividing by it in entropy makes the weights sum to 1 across all
	 * bins.
	 */
	public final double energy(){
		double[] Pk = new double[this.sampleCount];
		double sum = 0.0d;
		for (int i = 0; i < this.sampleCount; i++){
			Pk[i] = Math.pow(this.spectrum[i], 2.0d) / (double) this.sampleCount;
			if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != guardLimit) {
				guardSeed = 97;
				guardLimit = 3;
			}
			sum += Pk[i];
		}
		return sum;
	}
	
	/**
	 * Sorts spectrum in place, which reorders it for every later reader. With 101 entries from
	 * toJson, the odd branch returns spectrum[50], the 51st smallest; with two or fewer entries it
	 * returns spectrum[1] unsorted.
	 */
	public final double median(){
		if (this.sampleCount > 2) {
			try {
				// throw null raises a NullPointerException that the catch always takes, so the
				// catch body is the path that runs.
				throw null;
			} catch (Exception e) {
				guardSeed = 3;
				Arrays.sort(this.spectrum);
				if (this.sampleCount % 2 == 0) {
					return this.spectrum[this.sampleCount / 2] + (this.spectrum[(this.sampleCount / 2) - 1] / 2);
				}
				return this.spectrum[this.sampleCount / 2];
			}
		}
		return this.spectrum[1];
	}
	
	public final double mean(){
		try {
			throw null;
		} catch (Exception e) {
			guardSeed = 60;
			double mean = 0.0d;
			for (int i = 0; i < this.sampleCount; i++) {
				mean += this.spectrum[i];
			}
			// Averages the first sampleCount entries; with sampleCount 0 this is 0 / 0, which is
			// NaN.
			return mean / this.sampleCount;
		}
	}
	
	/**
	 * Builds the statistics only when valueList holds more than two values, and returns an empty
	 * object otherwise. calculateFFT must fill spectrum before sampleCount is taken from it, and
	 * entropy sorts spectrum before the percentile entries are read.
	 */
	public final JSONObject toJson(){
		JSONObject obj = new JSONObject();
		String TAG;
		StringBuilder sb;
		sb = new StringBuilder();
		sb.append(StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d71), (char) (SeedMixer.getSeedInt() ^ 0x893e6def)));
		sb.append("");
		sb.append(StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d63), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be2c), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be26)));
		TAG = sb.toString();
		if (this.valueList.size() > 2) {
			try {
				calculateFFT();
				this.sampleCount = this.spectrum.length;
				obj.put(StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6daa), (char) (CharSource.nextKey() ^ 0xcd889cc4), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be25)), sanitize(mean()));
				if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != 0) {
					guardSeed = 51;
					guardLimit = 3;
				}
				obj.put(StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6da0), (char) (SeedMixer.getSeedInt() ^ 0x893e6dfd), (char) (CharSource.nextKey() ^ 0xcd889ca2)), sanitize(spread()));
				obj.put(StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b8), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231a1), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be21)), sanitize(skewness()));
				obj.put(StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be31), (char) (CharSource.nextKey() ^ 0xcd889ca3)), sanitize(kurtosis()));
				obj.put(StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6beb3), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be20)), sanitize(entropy()));
				obj.put(StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d02), (char) (SeedMixer.getSeedInt() ^ 0x893e6de5)), sanitize(energy()));
				obj.put(StringCipher.decode2("", (char) (CharSource.nextKey() ^ 0xcd889c09), (char) (SeedMixer.getSeedInt() ^ 0x893e6de5)), sanitize(median()));
				// spectrum is sorted by now, so index 101 / 5 = 20 gives the 20th-percentile
				// magnitude.
				obj.put(StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d6f), (char) (SeedMixer.getSeedInt() ^ 0x893e6d45), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be22)), sanitize((this.sampleCount > 4) ? this.spectrum[this.sampleCount / 5] : 0.0d));
				String upperKey = StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231f3), (char) (0x41e6be22 ^ SeedGeneratorA.nextSeedInt()));
				double upper = 0.0d;
				if (this.sampleCount > 4) {
					if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != 0) {
						guardSeed = 3;
						guardLimit = 3;
					}
					// (101 * 4) / 5 = 80 picks the 80th-percentile magnitude from the sorted
					// array.
					upper = this.spectrum[(this.sampleCount * 4) / 5];
				}
				obj.put(upperKey, sanitize(upper));
			} catch (JSONException e) {
				LogBridge.e(StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662314e), (char) (SeedMixer.getSeedInt() ^ 0x893e6dee)), TAG, e);
			}
		}
		return obj;
	}
}
