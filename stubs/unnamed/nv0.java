/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the frame rate setting of an edited item; i0 is unset.
 */
package unnamed;

public class nv0 {
    public static final nv0 i0 = new nv0();
}
