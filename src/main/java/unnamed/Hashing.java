/*
 * Hash folding: adds a value's hash to the seed, then multiplies.
 */
package unnamed;

public abstract class Hashing {
    public static int combine(int seed, int multiplier, Object value) {
        return (seed + value.hashCode()) * multiplier;
    }
}
