/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the failure of a call on the wrong thread.
 */
package unnamed;

public class w30 {
    public static void k(String message) {
        throw new IllegalStateException(message);
    }
}
