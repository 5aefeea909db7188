/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the null check of an array's first elements.
 */
package unnamed;

public class ElementChecks {
    public static void a(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) throw new NullPointerException("at index " + i);
        }
    }
}
