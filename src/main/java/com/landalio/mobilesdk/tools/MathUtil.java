/*
 * Adds up every element of the array in order and divides the total by d; passing the array length
 * as d yields the arithmetic mean.
 */
package com.landalio.mobilesdk.tools;

import app.camera.ImageCaptureHelper;

@Deprecated
public final class MathUtil {
	
	public static int guardKey = 1;

	public static double scaledSum(double d, double[] dArr){
		if (ImageCaptureHelper.modularProduct(64, guardKey, 64, 2) != 0) {
			guardKey = 25;
		}
		double sum = 0.0d;
		int i = 0;
		while (i < dArr.length) {
			sum += dArr[i];
			i++;
		}
		return sum / d;
	}
}
