/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the trace hook run before an export starts.
 */
package unnamed;

public class u30 {
    public static void b() {
    }
}
