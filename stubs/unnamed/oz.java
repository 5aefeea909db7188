/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: a composition and its builder: sequences b, frame rate c, effects d.
 */
package unnamed;

public class oz {
    public fz0 b;
    public pt0 c;
    public nc0 d;
    public boolean e;
    public boolean f;

    public oz a() {
        oz composition = new oz();
        composition.b = b;
        composition.c = c;
        composition.d = d;
        composition.e = e;
        composition.f = f;
        return composition;
    }
}
