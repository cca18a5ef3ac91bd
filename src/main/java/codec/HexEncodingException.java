/*
 * An unchecked exception whose cause is set through the public cause field, which getCause
 * returns.
 */
package codec;

/**
 * Thrown when Hex encoding fails.
 */
public final class HexEncodingException extends IllegalStateException {
    public Throwable cause;

    @Override
    public final Throwable getCause() {
        return cause;
    }

    public HexEncodingException(String str) {
        super(str);
    }
}
