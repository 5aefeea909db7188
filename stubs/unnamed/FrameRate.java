/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the frame rate setting of an edited item; i0 is unset.
 */
package unnamed;

public class FrameRate {
    public static final FrameRate i0 = new FrameRate();
}
