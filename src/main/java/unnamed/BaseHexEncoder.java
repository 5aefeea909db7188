/*
 * Base of the encoders that turn bytes into text over an alphabet, with optional padding.
 */
package unnamed;

import java.io.IOException;

public abstract class BaseHexEncoder {
    public final CharAlphabet alphabet;
    public final Character paddingChar;

    public BaseHexEncoder(CharAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void appendHex(StringBuilder sb, byte[] bytes, int count) throws IOException;
}
