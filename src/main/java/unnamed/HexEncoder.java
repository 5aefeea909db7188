/*
 * Encodes each byte as two hex digits, using a 512-entry lookup table built from a 16-character
 * alphabet.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends BaseHexEncoder {

    public final char[] hexChars = new char[512];

    public HexEncoder(CharAlphabet alphabet) {
        super(alphabet, null);
        char[] digits = alphabet.chars;
        int length = digits.length;
        ArgumentChecks.checkArgument(length == 16);
        // High nibble digits in the first half, low nibble digits in the second
        for (int idx = 0; idx < 256; idx++) {
            hexChars[idx] = digits[idx >>> 4];
            // Example: byte 0xA7 (167) stores digit 10 at index 167 and digit 7 at index 167 | 256
            // = 423.
            hexChars[idx | 256] = digits[idx & 15];
        }
    }

    @Override
    public final void appendHex(StringBuilder sb, byte[] bytes, int count) throws IOException {
        int len = bytes.length;
        // Only the first count bytes are encoded; a count beyond the array length fails this
        // check.
        ArgumentChecks.checkPositionIndexes(0, count, len);
        for (int idx = 0; idx < count; idx++) {
            int b = bytes[idx] & 255;
            sb.append(hexChars[b]);
            sb.append(hexChars[b | 256]);
        }
    }
}
