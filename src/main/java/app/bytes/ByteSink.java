/*
 * Contract for a named byte store with a size, a read into an array and a length-bounded write.
 */
package app.bytes;

public interface ByteSink {

    String getName();

    int size();

    int read(byte[] data);

    void write(byte[] data, int length);
}
