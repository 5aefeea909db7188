/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the effect that applies an item's frame rate setting.
 */
package unnamed;

public class FrameRateEffect {
    public final FrameRate a;
    public final boolean b;

    public FrameRateEffect(FrameRate a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
