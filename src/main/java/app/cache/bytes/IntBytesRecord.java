package app.cache.bytes;

import androidx.activity.k_2;

/**
 * Holds a size next to a byte array; nothing here ties the two together or checks them.
 */
public final class IntBytesRecord extends k_2 {
   public int size;
   public byte[] payload;

}
