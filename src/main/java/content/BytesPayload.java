package content;

import xc.ByteUtil;

public final class BytesPayload extends Payload {
    public final byte[] bytes;

    public BytesPayload(String value, byte[] bytes) {
        // Kind is always 0, so K() returns the value string.
        super(value, 0);
        this.bytes = ByteUtil.b(bytes);
    }
}
