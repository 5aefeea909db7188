/*
 * Stand-in for media3 Transformer (not served by any registry), under the short name the app's
 * code calls: the edited media item builder.
 */
package unnamed;

public class gc0 {
    public c91 a;
    public long d;
    public int e;
    public nc0 f;
    public nv0 g;
    public fz0 h;
}
