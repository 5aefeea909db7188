/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the empty media metadata.
 */
package unnamed;

public class f91 {
    public static final f91 C = new f91();
}
