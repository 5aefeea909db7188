/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the empty request metadata.
 */
package unnamed;

public class a91 {
    public static final a91 a = new a91();
}
