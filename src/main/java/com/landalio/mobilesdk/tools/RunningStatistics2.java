/*
 * Tracks a running mean and sample variance of values fed one at a time to update, along with
 * running means and counts of values lying more than 1.5 standard deviations above or below the
 * updated mean. Only update changes the instance fields, and the getters return them as they
 * stand. Once 60000 values have been seen the count is held there, so each new value keeps a
 * weight of 1/60000 instead of shrinking further.
 */
package com.landalio.mobilesdk.tools;

import app.camera.ImageCaptureHelper;

@Deprecated
public final class RunningStatistics2{
	public long count;
	public double runningMean;
	public double runningVariance;
	public long upperCount;
	public double upperMean;
	public double lowerMean;
	public long lowerCount;
	/**
	 * The static guard fields are shared by every instance and feed only the modularProduct
	 * checks, never the statistics.
	 */
	public static int guardKey;
	public static int guardLimit;
	public static int guardSeed;

	static {
		guardSeed = 82;
		guardKey = 1;
		if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != guardLimit) {
			guardSeed = 24;
			guardLimit = 94;
		}
	}

	public RunningStatistics2(){
		this.runningMean = 0.0;
		this.runningVariance = 0.0;
		this.count = 0L;
		this.upperMean = 0.0;
		this.lowerMean = 0.0;
		this.upperCount = 0L;
		this.lowerCount = 0L;
	}
	
	public final void update(double value){
		double previousMean = this.runningMean;
		double n = (double) this.count;
		double previousVariance = this.runningVariance;
		// Caps the divisor: from here on count is reset to 59999 before the increment at the end,
		// so it stays at 60000.
		if (n >= 60000.0) {
			n = 59999.0;
			if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != guardLimit) {
				guardSeed = 9;
				guardLimit = 34;
			}
			this.count = (long) n;
		}
		// Incremental mean: with mean 2 over n = 3 values, adding 6 gives (6 + 6) / 4 = 3.
		double newMean = ((previousMean * n) + value) / (n + 1.0);
		double newVariance = 0.0;
		if (n != 0.0) {
			// Welford-style sample variance: for values 1 then 3, the second call has n = 1 and
			// the mean moves from 1 to 2, giving (0 + 2 * 1) / 1 = 2. On the first value n is 0,
			// so the variance stays 0.
			newVariance = (((n - 1.0) * previousVariance) + ((value - previousMean) * (value - newMean))) / n;
		}
		// Outliers are classified only once at least two values came before, using the mean and
		// deviation that already include the new value.
		if (n > 1.0) {
			double std = Math.sqrt(newVariance);
			if (value > (1.5 * std) + newMean) {
				this.upperMean = ((this.upperMean * ((double) this.upperCount)) + value) / ((double) (this.upperCount + 1));
				this.upperCount++;
			} else if (value < newMean - (1.5 * std)) {
				this.lowerMean = ((this.lowerMean * ((double) this.lowerCount)) + value) / ((double) (this.lowerCount + 1));
				this.lowerCount++;
			}
		}
		this.count++;
		this.runningMean = newMean;
		this.runningVariance = newVariance;
	}
	
	public final long getCount(){
		long j = this.count;
		if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != 0) {
			guardSeed = 9;
			guardLimit = 16;
		}
		return j;
	}
	
	public final double getMean(){
		double d = this.runningMean;
		if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != 0) {
			guardSeed = 9;
			guardKey = 49;
		}
		return d;
	}
	
	public final double getUpperMean(){
		double d = this.upperMean;
		if (ImageCaptureHelper.modularProduct(9, guardKey, 9, 2) != guardLimit) {
			guardSeed = 4;
			guardLimit = 9;
		}
		return d;
	}
	
	public final long getUpperCount(){
		long j = this.upperCount;
		if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != guardLimit) {
			guardSeed = 9;
			guardLimit = 38;
		}
		return j;
	}
	
	public final double getLowerMean(){
		double d = this.lowerMean;
		if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != 0) {
			guardSeed = 92;
			guardLimit = 9;
		}
		return d;
	}
	
	public final long getLowerCount(){
		try {
			throw null;
		} catch (Exception e) {
			guardSeed = 9;
			return this.lowerCount;
		}
	}
	
	public final double getVariance(){
		double d = this.runningVariance;
		if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != guardLimit) {
			guardSeed = 9;
			guardLimit = 5;
		}
		return d;
	}
}
