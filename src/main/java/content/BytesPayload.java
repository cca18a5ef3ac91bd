/*
 * Payload with kind 0 that also keeps its own cloned copy of a byte array.
 */
package content;

import org.bouncycastle.util.Arrays;

public final class BytesPayload extends Payload {
    public final byte[] bytes;

    public BytesPayload(String value, byte[] bytes) {
        super(value, 0);
        // Cloning means later writes to the caller's array do not show here.
        this.bytes = Arrays.clone(bytes);
    }
}
