/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the failure of a call on the wrong thread.
 */
package unnamed;

public class WrongThreadFailure {
    public static void k(String message) {
        throw new IllegalStateException(message);
    }
}
