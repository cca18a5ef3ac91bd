/*
 * Holds three int coordinates and several nested short arrays, with value equality and hashing
 * over all seven fields so that instances can serve as keys in hash-based collections. equals
 * compares the ints first, then the contents of layerData and overlayData slot by slot through
 * Bouncy Castle's RainbowUtil, then indexTable and flags; hashCode folds the same fields together.
 */
package voxel;

import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;
import org.bouncycastle.util.Arrays;

public final class ArrayKey {
    public int level;
    public int row;
    public int column;
    /**
     * Both methods read the length of this array and of overlayData directly, so the two must be
     * non-null before either is called.
     */
    public short[][][] layerData;
    public short[][][] overlayData;
    public short[][] indexTable;
    public short[] flags;

    @Override
    public final boolean equals(Object object) {
        if (object != null && (object instanceof ArrayKey)) {
            ArrayKey arrayKey = (ArrayKey) object;
            if (this.level != arrayKey.level || this.row != arrayKey.row || this.column != arrayKey.column) {
                return false;
            }
            // Checking the outer lengths first keeps every index in the loop below valid for both
            // objects.
            if (this.layerData.length != arrayKey.layerData.length) {
                return false;
            }
            // every layer is compared, without stopping at the first mismatch
            boolean layersEqual = true;
            for (int i = this.layerData.length - 1; i >= 0; i--) {
                layersEqual &= RainbowUtil.equals(this.layerData[i], arrayKey.layerData[i]);
            }
            if (!layersEqual || this.overlayData.length != arrayKey.overlayData.length) {
                return false;
            }
            boolean overlaysEqual = true;
            for (int i = this.overlayData.length - 1; i >= 0; i--) {
                overlaysEqual &= RainbowUtil.equals(this.overlayData[i], arrayKey.overlayData[i]);
            }
            return overlaysEqual && RainbowUtil.equals(this.indexTable, arrayKey.indexTable) && RainbowUtil.equals(this.flags, arrayKey.flags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int layerHash = 0;
        // The layer hashes are chained in order with multiplier 257; with two layers hashing to h0
        // and h1 the result is h0 * 257 + h1, so reordering the layers changes the hash.
        for (int i = 0; i != this.layerData.length; i++) {
            layerHash = layerHash * 257 + Arrays.hashCode(this.layerData[i]);
        }
        int overlayHash = 0;
        for (int i = 0; i != this.overlayData.length; i++) {
            overlayHash = overlayHash * 257 + Arrays.hashCode(this.overlayData[i]);
        }
        // With level 1, row 2, column 3 and empty layer and overlay arrays, this gives
        // ((1*37+2)*37+3)*37*37, that is 1446*37*37 = 1979574.
        int hash = (((this.level * 37 + this.row) * 37 + this.column) * 37 + layerHash) * 37 + overlayHash;
        return (hash * 37 + Arrays.hashCode(this.indexTable)) * 37 + Arrays.hashCode(this.flags);
    }
}
