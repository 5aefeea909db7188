/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: a media item.
 */
package unnamed;

public class c91 {
    public final String a;
    public final w81 c;
    public final z81 b;
    public final y81 d;
    public final f91 e;
    public final a91 f;

    public c91(String a, w81 c, z81 b, y81 d, f91 e, a91 f) {
        this.a = a;
        this.c = c;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
