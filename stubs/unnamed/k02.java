/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the effect that applies an item's frame rate setting.
 */
package unnamed;

public class k02 {
    public final nv0 a;
    public final boolean b;

    public k02(nv0 a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
