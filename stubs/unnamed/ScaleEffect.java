/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the scaling effect to a width and height (-1 keeps the aspect ratio).
 */
package unnamed;

public class ScaleEffect {
    public final int a;
    public final int b;

    public ScaleEffect(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
