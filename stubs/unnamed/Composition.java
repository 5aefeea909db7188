/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: a composition and its builder: sequences b, frame rate c, effects d.
 */
package unnamed;

public class Composition {
    public ImmutableList b;
    public UnsetFrameRate c;
    public Effects d;
    public boolean e;
    public boolean f;

    public Composition a() {
        Composition composition = new Composition();
        composition.b = b;
        composition.c = c;
        composition.d = d;
        composition.e = e;
        composition.f = f;
        return composition;
    }
}
