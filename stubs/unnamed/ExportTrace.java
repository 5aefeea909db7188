/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the trace hook run before an export starts.
 */
package unnamed;

public class ExportTrace {
    public static void b() {
    }
}
