/*
 * Extends ByteSink with readAt, a read that also takes an int offset.
 */
package app.bytes;

public interface RandomAccessByteSink extends ByteSink {

    int readAt(byte[] data, int offset);
}
