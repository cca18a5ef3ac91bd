package app.cache.arrays;

import org.bouncycastle.util.Arrays;

/**
 * Keeps the array returned by Arrays.clone; the field is final, the elements are not.
 */
public final class ByteArrayHolder {
    public final byte[] byteValues;

    public ByteArrayHolder(byte[] values) {
        this.byteValues = Arrays.clone(values);
    }
}
