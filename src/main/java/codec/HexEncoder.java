package codec;

/**
 * The digit table Hex.encode reads: the sixteen hexadecimal digits as ASCII bytes, indexed by
 * nibble value.
 */
public final class HexEncoder {

    public final byte[] digits = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
}
