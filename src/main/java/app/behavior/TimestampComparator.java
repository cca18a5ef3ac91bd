/*
 * Sorts TouchSample objects by ascending timestamp. Equal timestamps return 0, so Collections.sort
 * keeps their input order. An argument that is not a TouchSample throws ClassCastException.
 */
package app.behavior;

import java.util.Comparator;

import app.camera.ImageCaptureHelper;

public final class TimestampComparator implements Comparator {
    public static int stateA = 50;
    public static int stateB;

    @Override
    public final int compare(Object obj, Object obj2) {
        int seed = stateA;
        if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != stateB) {
            stateA = 58;
            stateB = 49;
        }
        TouchSample first = (TouchSample) obj;
        TouchSample second = (TouchSample) obj2;
        return first.timestamp < second.timestamp ? -1 : first.timestamp > second.timestamp ? 1 : 0;
    }
}
