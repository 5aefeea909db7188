/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the non-negative check of a capacity.
 */
package unnamed;

public class CapacityChecks {
    public static void a(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
}
