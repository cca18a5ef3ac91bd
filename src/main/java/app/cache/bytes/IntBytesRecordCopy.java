/*
 * Mutable holder with the same two public fields, size and payload.
 */
package app.cache.bytes;

public final class IntBytesRecordCopy {
   public int size;
   public byte[] payload;

}
