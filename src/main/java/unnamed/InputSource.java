/*
 * A source of input bytes.
 */
package unnamed;

public interface InputSource {
}
