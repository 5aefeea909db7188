/*
 * Maps an item to another, or to null to drop it.
 */
package unnamed;

public interface Transformer {
    Object transform(Object value);
}
