package app.cache.arrays;

import androidx.activity.k_2;

import util.ByteUtil;

/**
 * Keeps the array returned by ByteUtil.copyShorts; the field is final, the elements are not.
 */
public final class ShortArrayHolder extends k_2 {
    public final short[] shortValues;

    public ShortArrayHolder(short[] values) {
        this.shortValues = ByteUtil.copyShorts(values);
    }
}
