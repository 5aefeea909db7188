/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the frame rate settings of an item (j0) and of a composition (k0), both unset.
 */
package unnamed;

public class pt0 extends nv0 {
    public static final pt0 j0 = new pt0();
    public static final pt0 k0 = j0;
}
