package app.cache.arrays;

import androidx.activity.k_2;

import util.ByteUtil;

/**
 * Keeps the array returned by ByteUtil.copyBytes; the field is final, the elements are not.
 */
public final class ByteArrayHolder extends k_2 {
    public final byte[] byteValues;

    public ByteArrayHolder(byte[] values) {
        this.byteValues = ByteUtil.copyBytes(values);
    }
}
