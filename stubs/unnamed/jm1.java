/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the scaling effect to a width and height (-1 keeps the aspect ratio).
 */
package unnamed;

public class jm1 {
    public final int a;
    public final int b;

    public jm1(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
