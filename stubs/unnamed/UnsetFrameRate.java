/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the frame rate settings of an item (j0) and of a composition (k0), both unset.
 */
package unnamed;

public class UnsetFrameRate extends FrameRate {
    public static final UnsetFrameRate j0 = new UnsetFrameRate();
    public static final UnsetFrameRate k0 = j0;
}
