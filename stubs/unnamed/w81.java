/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the clipping configuration.
 */
package unnamed;

public class w81 {
    public final u81 a;

    public w81(u81 a) {
        this.a = a;
    }
}
