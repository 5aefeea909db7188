/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the non-negative check of a capacity.
 */
package unnamed;

public class w63 {
    public static void a(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
}
