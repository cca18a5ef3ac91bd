package app.cache.arrays;

import org.bouncycastle.util.Arrays;

/**
 * Keeps the array returned by Arrays.clone; the field is final, the elements are not.
 */
public final class ShortArrayHolder {
    public final short[] shortValues;

    public ShortArrayHolder(short[] values) {
        this.shortValues = Arrays.clone(values);
    }
}
