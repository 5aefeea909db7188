/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: an edited item sequence: items a and track types b; c and d keep audio and video.
 */
package unnamed;

public class ic0 {
    public final fz0 a;
    public final kz0 b;
    public final boolean c = true;
    public final boolean d = true;

    public ic0(y8 builder) {
        a = fz0.k(((dz0) builder.Y).items);
        b = (kz0) builder.Z;
    }
}
