/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the live configuration.
 */
package unnamed;

public class y81 {
    public final x81 a;

    public y81(x81 a) {
        this.a = a;
    }
}
