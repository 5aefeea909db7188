/*
 * The digits an encoder writes.
 */
package unnamed;

public final class CharAlphabet {
    public final char[] chars;

    public CharAlphabet(char[] chars) {
        this.chars = chars;
    }
}
