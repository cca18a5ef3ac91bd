package app.cache.bytes;

import androidx.activity.k_2;

/**
 * Same fields as IntBytesRecord; neither class refers to the other.
 */
public final class IntBytesRecordCopy extends k_2 {
   public int size;
   public byte[] payload;

}
