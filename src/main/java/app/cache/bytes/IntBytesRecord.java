/*
 * Mutable holder that pairs an int size with a byte array payload.
 */
package app.cache.bytes;

public final class IntBytesRecord {
   public int size;
   public byte[] payload;

}
