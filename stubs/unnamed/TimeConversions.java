/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: milliseconds to microseconds, keeping the unset time.
 */
package unnamed;

public class TimeConversions {
    public static long y(long ms) {
        return ms == -9223372036854775807L || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }
}
