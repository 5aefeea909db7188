/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the empty audio processor list.
 */
package unnamed;

public class od0 {
    public static final od0 X = new od0();
}
