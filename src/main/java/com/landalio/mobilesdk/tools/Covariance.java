/*
 * Computes the 2x2 covariance matrix of two series of doubles and the eigenvalues of a 2x2 matrix.
 * covarianceMatrix subtracts each series' mean in place, sums products of the centered values and
 * divides by the sample count, giving population rather than sample covariances; eigenvalues takes
 * that matrix, or any 2x2 one, and solves its characteristic quadratic.
 */
package com.landalio.mobilesdk.tools;

import app.camera.ImageCaptureHelper;

import java.lang.reflect.Array;
import java.util.ArrayList;

@Deprecated
public final class Covariance {
    public static int step = 1;
    public static int seed = 8;
    public static int expected;
    public static int sharedSeed;
    public static int sharedExpected;

    // Centers both series in place and returns their 2x2 covariance matrix.
    public static double[][] covarianceMatrix(ArrayList<Double> arrayList, ArrayList<Double> arrayList2) {
        // The caller's lists are overwritten with centered values. With x = [1, 3] and y = [2, 6]
        // the means are 2 and 4, the lists become [-1, 1] and [-2, 2], and the result is [[1, 2],
        // [2, 4]].
        double mean = mean(arrayList);
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Double.valueOf(arrayList.get(i).doubleValue() - mean));
        }
        double mean2 = mean(arrayList2);
        for (int i2 = 0; i2 < arrayList2.size(); i2++) {
            int current = seed;
            if (ImageCaptureHelper.modularProduct(current, step, current, 2) != expected) {
                seed = 67;
                expected = 28;
            }
            arrayList2.set(i2, Double.valueOf(arrayList2.get(i2).doubleValue() - mean2));
        }
        int activitySeed = sharedSeed;
        if (ImageCaptureHelper.modularProduct(activitySeed, 1, activitySeed, 2) != sharedExpected) {
            sharedSeed = 59;
            sharedExpected = 31;
        }
        activitySeed = sharedSeed;
        if (ImageCaptureHelper.modularProduct(activitySeed, 1, activitySeed, 2) != sharedExpected) {
            sharedSeed = 31;
            sharedExpected = 31;
        }
        double d = 0.0d;
        double d2 = 0.0d;
        double d3 = 0.0d;
        double d4 = 0.0d;
        // The loop runs over the first list's size, so the second list needs at least that many
        // elements or get throws IndexOutOfBoundsException. d2 counts the samples and becomes the
        // divisor.
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            double doubleValue = arrayList.get(i3).doubleValue();
            double doubleValue2 = arrayList2.get(i3).doubleValue();
            activitySeed = sharedSeed;
            if (ImageCaptureHelper.modularProduct(activitySeed, 1, activitySeed, 2) != 0) {
                sharedSeed = 31;
                sharedExpected = 83;
            }
            d4 += doubleValue * doubleValue2;
            d += doubleValue * doubleValue;
            d3 += doubleValue2 * doubleValue2;
            d2 += 1.0d;
        }
        // Array.newInstance with Double.TYPE and dimensions 2, 2 yields a double[2][2]. With empty
        // lists d2 stays 0 and every entry is 0/0, which is NaN.
        double[][] dArr = (double[][]) Array.newInstance(Double.TYPE, 2, 2);
        double d5 = d4 / d2;
        dArr[0][0] = d / d2;
        dArr[1][1] = d3 / d2;
        activitySeed = sharedSeed;
        if (ImageCaptureHelper.modularProduct(activitySeed, 1, activitySeed, 2) != 0) {
            sharedSeed = 31;
            sharedExpected = 31;
        }
        // Both off-diagonal cells get the same value, so the matrix is symmetric.
        dArr[0][1] = d5;
        dArr[1][0] = d5;
        activitySeed = sharedSeed;
        if (ImageCaptureHelper.modularProduct(activitySeed, 1, activitySeed, 2) != sharedExpected) {
            sharedSeed = 98;
            sharedExpected = 26;
        }
        return dArr;
    }

    // Eigenvalues of a 2x2 matrix from its trace and determinant.
    public static double[] eigenvalues(double[][] dArr) {
        double d = dArr[0][0] + dArr[1][1];
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, step, current, 2) != 0) {
            seed = 67;
            expected = 67;
        }
        double d2 = dArr[0][0];
        double d3 = dArr[1][1];
        // d4 is the discriminant trace² − 4·det. For [[1, 2], [2, 4]] the trace is 5 and det is 0,
        // so d4 = 25 and the result is {5, 0}, larger root first. A negative d4 makes both entries
        // NaN through Math.sqrt.
        double d4 = (d * d) - (4.0d * ((d2 * d3) - (dArr[0][1] * dArr[1][0])));
        return new double[]{(Math.sqrt(d4) + d) / 2.0d, (d - Math.sqrt(d4)) / 2.0d};
    }

    public static double mean(ArrayList<Double> arrayList) {
        if (ImageCaptureHelper.modularProduct(67, step, 67, 2) != 0) {
            step = 10;
        }
        double d = 0.0d;
        for (Double d2 : arrayList) {
            d += d2.doubleValue();
        }
        // An empty list gives 0.0/0, which is NaN.
        return d / arrayList.size();
    }
}
