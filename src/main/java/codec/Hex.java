/*
 * Writes two digit-table entries for each of the first length bytes, high nibble then low. Any
 * failure is rethrown as a HexEncodingException that keeps the original exception as its cause,
 * for example when length exceeds the input.
 */
package codec;

import java.io.ByteArrayOutputStream;

public final class Hex {

    public static final HexEncoder encoder = new HexEncoder();

    public static byte[] encode(byte[] input, int length) {

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        try {
            encoder.getClass();
            byte[] digits = encoder.digits;

            // high nibble first, then low nibble
            for (int i = 0; i < length; i++) {
                // Masking with 255 makes the shift unsigned, so byte 0xAB yields table indices 10,
                // then 11.
                outStream.write(digits[((input[i]) & 255) >>> 4]);
                outStream.write(digits[input[i] & 15]);
            }

        } catch (Exception e) {
            HexEncodingException hexEx = new HexEncodingException("exception encoding Hex string: " + e.getMessage());
            hexEx.cause = e;
            throw hexEx;
        }

        return outStream.toByteArray();
    }
}
